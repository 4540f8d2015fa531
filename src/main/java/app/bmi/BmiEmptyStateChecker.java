/*
 * Runs as a coroutine block that receives a list of BMI records and, if the list is empty, shows a
 * dialog asking the user to add data. Each invocation goes through create, which copies the
 * activity and scope into a fresh instance holding the received list, and then runs invokeSuspend
 * at once. After one non-null list has been handled, the whole scope's job is cancelled, so the
 * check stops after the first real delivery.
 */
package app.bmi;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ActionListener;

import com.pritevik.diabetesapp.ui.bmi.BMIActivity;

import kotlin.coroutines.Continuation;

import app.dialogs.AskToAddDataDialog;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.JobKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class BmiEmptyStateChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BMIActivity activity;
    public final CoroutineScope scope;
    /**
     * The received list, set by create before invokeSuspend runs; it is null until then.
     */
    public Object data;

    @Override
    public final Object invokeSuspend(Object o) {
        Unit unit = Unit.INSTANCE;
        List<?> list = (List<?>) this.data;
        if (list == null) {
            // A null delivery returns early without cancelling the scope, so the check keeps
            // waiting for a real list.
            return unit;
        }
        /* 当列表为空时弹出引导对话框 */
        if (list.isEmpty()) {
            AskToAddDataDialog dialog = new AskToAddDataDialog();
            FragmentActivity host = activity;
            dialog.show(host.getSupportFragmentManager(), "AskToAddDataDialog");
            // The listener is attached after show() has been called, and it is given action code 6
            // with the activity as its target.
            dialog.listener = new ActionListener(6, activity, null);
        }
        // Cancelling the scope's context job means later lists are not checked, even if records
        // are deleted afterwards.
        JobKt.cancel(scope.getCoroutineContext(), null);
        return unit;
    }

    public BmiEmptyStateChecker(BMIActivity activity, CoroutineScope scope, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // Each call builds a new instance through create so the list is stored per invocation
        // rather than on the shared original.
        return ((BmiEmptyStateChecker) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        BmiEmptyStateChecker cont = new BmiEmptyStateChecker(activity, scope, continuation);
        cont.data = data;
        return cont;
    }
}
