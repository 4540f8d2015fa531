/*
 * A hand-written coroutine state machine. It reads the first list emitted by the target view
 * model's observeConditions flow and stores a copy of it in HealthClassifier.rangeCache. With
 * label 0 it starts the read. If first suspends, the coroutine machinery later calls invokeSuspend
 * again with the list as result, and label 1 skips straight to storing it. create and invoke let
 * the block be launched as a two-argument suspend lambda.
 */
package pager;

import app.glucose.model.BloodSugarConditionModel;
import app.glucose.tasks.ConditionRepository;
import app.health.HealthClassifier;

import com.pritevik.diabetesapp.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** On every resume, hands the stored blood sugar targets (both units) to HealthClassifier once. */
public final class LoadTargetsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    public LoadTargetsTask(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadTargetsTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadTargetsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label changes before the suspending call, so the resume lands in the else branch
            // instead of starting a second read.
            label = 1;
            ConditionRepository targets = (ConditionRepository) activity.targetViewModel.getValue();
            result = FlowKt.first(targets.observeConditions(), this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // The list is copied, so later changes to the emitted list do not reach the cache.
        HealthClassifier.rangeCache = new ArrayList<>((List<BloodSugarConditionModel>) result);
        return Unit.INSTANCE;
    }
}
