/*
 * Keeps the language screen's native ad in step with the language pool's status for as long as the
 * coroutine runs. invokeSuspend starts collectLatest on the pool's status flow and hands each
 * status to LanguageAdSuspendLambda. It then reports suspension, or returns Unit once collection
 * has ended.
 */
package language;

import app.ads5.AdUnits;
import app.language.LanguageAdSuspendLambda;

import com.pritevik.diabetesapp.ui.language.LanguageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Collects the language native pool's status into LanguageAdSuspendLambda for the screen's lifetime. */
public final class LoadLanguageAdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 on the first run. It is set to 1 before collecting, so a later resumption skips
     * straight to returning Unit.
     */
    public int label;
    public final LanguageActivity activity;

    public LoadLanguageAdTask(LanguageActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh task for the same activity with the new continuation. The incoming value
        // is not read.
        return new LoadLanguageAdTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadLanguageAdTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When resumed with a failure result, this rethrows it before anything else runs.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // collectLatest cancels the handler still working on an older status as soon as a
            // newer one arrives, so only the latest status is fully handled. Passing null gives
            // the lambda no completion of its own, and the COROUTINE_SUSPENDED result is passed up
            // unchanged.
            if (FlowKt.collectLatest(AdUnits.nativeLanguagePool.statusFlow, new LanguageAdSuspendLambda(activity, null), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // Reached either on resumption or when collection ends without ever suspending.
        return Unit.INSTANCE;
    }
}
