/*
 * A two-argument coroutine body that, when run, asks StartupHolder's splash pool to load ads for
 * the captured context and listener, passing 25000 and 2. create copies the context and listener
 * into a new instance bound to the given continuation. invoke builds such an instance and runs its
 * body at once.
 */
package app.ads;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.ads.inters.IntersAdPool;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class SplashAdLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AdEventListener listener;

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the value resumed with is a failure result, as suspend lambdas require.
        ResultKt.throwOnFailure(o);
        // The shared pool is read when the task runs, not when it is built. If none is set yet,
        // nothing is loaded.
        final IntersAdPool splashPool = StartupHolder.splashPool;
        if (splashPool != null) {
            splashPool.loadAds(this.context, 25000L, 2, this.listener);
        }
        return Unit.INSTANCE;
    }

    public SplashAdLoadTask(Context context, AdEventListener listener, Continuation continuation) {
        // Arity 2 matches the Function2 interface this class implements.
        super(2, continuation);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new SplashAdLoadTask(context, listener, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument only reaches create, which does not use it. The body's return value
        // is discarded and Unit is returned.
        SplashAdLoadTask task = (SplashAdLoadTask) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
