/*
 * A coroutine state machine that collects the user view model's observeUsers flow for as long as
 * its scope lives. On each emission it copies the first user's height and weight units into
 * HealthClassifier's static fields. With label 0 it subscribes. The collect call returns only when
 * the flow completes or the scope is cancelled, and a resume with label 1 just ends the block.
 */
package pager;

import app.glucose.model.UserModel;
import app.glucose.tasks.UserRepository;
import app.health.HealthClassifier;

import com.pritevik.diabetesapp.ui.main.MainActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs while the main screen lives: every stored user list hands the user's height and weight
 * units to HealthClassifier, which the BMI screens read.
 */
public final class ObserveUserUnitsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    public ObserveUserUnitsTask(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveUserUnitsTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ObserveUserUnitsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here before label is checked, so cancellation or a flow
        // error ends the block.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            UserRepository users = (UserRepository) activity.userViewModel.getValue();
            FlowCollector collector = (value, continuation) -> {
                // An empty list or a non-list value leaves the previous units in place. When there
                // are several users, only the first counts.
                if (value instanceof List && !((List) value).isEmpty()) {
                    UserModel user = (UserModel) ((List) value).get(0);
                    HealthClassifier.heightUnit = user.heightUnit;
                    HealthClassifier.weightUnit = user.weightUnit;
                }
                return Unit.INSTANCE;
            };
            if (users.observeUsers().collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
