/*
 * Runs once for each record list handed to invoke. create copies the captured activities and
 * loader scope into a fresh instance holding that list, and invokeSuspend acts on it. A null list
 * is ignored and leaves the scope running. The first non-null list, empty or not, cancels the
 * loader scope, and an empty one also opens AskToAddDataDialog on the history activity.
 */
package app.history;

import androidx.fragment.app.FragmentActivity;

import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;

import java.util.List;

import app.callbacks.ActionListener;
import app.dialogs.AskToAddDataDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

// Offers to add data when the history is empty, then stops the collection.
public final class HistoryEmptyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object records;
    public final BloodSugarHistoryActivity historyActivity;
    public final CoroutineScope loader;
    public final BloodSugarHistoryActivity targetActivity;

    @Override
    public final Object invoke(Object records, Object continuation) {
        return ((HistoryEmptyCheck) create((List) records, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the list is read.
        ResultKt.throwOnFailure(result);
        List list = (List) this.records;
        Unit unit = Unit.INSTANCE;
        if (list != null) {
            if (list.isEmpty()) {
                AskToAddDataDialog askToAddDataDialog = new AskToAddDataDialog();
                FragmentActivity activity = this.historyActivity;
                askToAddDataDialog.show(activity.getSupportFragmentManager(), "AskToAddDataDialog");
                // The listener is attached right after show; ActionListener kind 2 receives both
                // the history activity and targetActivity.
                askToAddDataDialog.listener = new ActionListener(2, activity, this.targetActivity);
            }
            CoroutineScopeKt.cancel(this.loader, null);
        }
        return unit;
    }

    public HistoryEmptyCheck(BloodSugarHistoryActivity historyActivity, CoroutineScope loader, BloodSugarHistoryActivity targetActivity, Continuation continuation) {
        // Arity 2: the list and the continuation.
        super(2, continuation);
        this.historyActivity = historyActivity;
        this.loader = loader;
        this.targetActivity = targetActivity;
    }

    @Override
    public final Continuation create(Object records, Continuation continuation) {
        CoroutineScope loader = this.loader;
        BloodSugarHistoryActivity targetActivity = this.targetActivity;
        // A new instance per emission keeps each list in its own records field.
        HistoryEmptyCheck historyEmptyCheck = new HistoryEmptyCheck(this.historyActivity, loader, targetActivity, continuation);
        historyEmptyCheck.records = records;
        return historyEmptyCheck;
    }
}
