package app.ads;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.ads.inters.IntersAdPool;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class DelayedScheduleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AdEventListener config;

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // The shared pool is read when the task runs, not when it is built. If none is set yet,
        // nothing is scheduled.
        final IntersAdPool scheduler = StartupHolder.scheduler;
        if (scheduler != null) {
            scheduler.loadAds(this.context, 25000L, 2, this.config);
        }
        return Unit.INSTANCE;
    }

    public DelayedScheduleTask(Context context, AdEventListener config, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.config = config;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new DelayedScheduleTask(context, config, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call builds a fresh task and runs it at once. The caller always gets Unit back,
        // whatever invokeSuspend returns.
        DelayedScheduleTask task = (DelayedScheduleTask) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
