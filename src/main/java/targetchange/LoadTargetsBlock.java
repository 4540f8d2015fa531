/*
 * A coroutine state machine for the target change screen. It collects the view model's
 * observeConditions flow with collectLatest and gives each emitted list to a TargetListUpdater
 * made for this activity. collectLatest cancels the updater's run for a list as soon as a newer
 * list arrives, so only the latest emission is sure to be handled in full. Label 0 starts the
 * collection and label 1 is the resume after it ends. Any other label means the block was resumed
 * without being started.
 */
package targetchange;

import com.pritevik.diabetesapp.ui.blood_sugar_target_change.BloodSugarTargetChangeActivity;

import app.bloodsugar.target.TargetListUpdater;
import app.glucose.tasks.ConditionRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects the stored target rows of both units and hands every emission to TargetListUpdater.
 */
public final class LoadTargetsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BloodSugarTargetChangeActivity activity;

    public LoadTargetsBlock(BloodSugarTargetChangeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadTargetsBlock(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTargetsBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ConditionRepository repository = (ConditionRepository) this.activity.viewModel.getValue();
                // label moves to 1 before collectLatest, so a later resume takes case 1 and does
                // not collect a second time.
                this.label = 1;
                if (FlowKt.collectLatest(repository.observeConditions(), new TargetListUpdater(this.activity, null), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
