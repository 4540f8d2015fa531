/*
 * A coroutine that waits TIMEOUT_MS and then calls the splash's loadAds. With label 0 it starts
 * the delay, and the resume after it, with label 1, falls through to loadAds. If the scope is
 * cancelled during the delay, the resume carries that failure, so throwOnFailure stops the block
 * before loadAds runs.
 */
package splashsetup;

import com.pritevik.diabetesapp.ui.splash.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Starts the splash ads after a delay when the consent update has not started them by then. */
public final class ConsentTimeoutTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 10000 ms, so loadAds runs 10 seconds after the task starts, unless it is cancelled first.
     */
    public static final long TIMEOUT_MS = 10000L;
    public int label;
    public final SplashActivity activity;

    public ConsentTimeoutTask(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsentTimeoutTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConsentTimeoutTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(TIMEOUT_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        activity.loadAds();
        return Unit.INSTANCE;
    }
}
