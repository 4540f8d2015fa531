package app.history;

import androidx.fragment.app.y_2;

import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;

import java.util.List;

import app.callbacks.ActionListener;
import app.dialogs.AskToAddDataDialog;

import gb.f_2;

import kb.p_2;

import pa.s_2;

import ub.v_2;

// Offers to add data when the history is empty, then stops the collection.
public final class HistoryEmptyCheck extends f_2 implements p_2 {
    public Object records;
    public final BloodSugarHistoryActivity historyActivity;
    public final v_2 loader;
    public final BloodSugarHistoryActivity targetActivity;

    @Override
    public final Object f(Object obj, Object obj2) {
        // A fresh instance is built for each emitted list, so records belongs to one emission
        // only.
        return ((HistoryEmptyCheck) a((List) obj, (eb.d_2) obj2)).o(bb.g_2.a);
    }

    @Override
    public final Object o(Object obj) {
        s_2.Z(obj);
        List list = (List) this.records;
        bb.g_2 unit = bb.g_2.a;
        // A null list does nothing: no dialog is shown and the loader keeps running.
        if (list != null) {
            if (list.isEmpty()) {
                AskToAddDataDialog askToAddDataDialog = new AskToAddDataDialog();
                y_2 activity = this.historyActivity;
                askToAddDataDialog.b0(activity.n(), "AskToAddDataDialog");
                // The listener is given both activities under action 2.
                askToAddDataDialog.listener = new ActionListener(2, activity, this.targetActivity);
            }
            // This runs for empty and non-empty lists alike. So the emptiness check happens once,
            // on the first non-null list.
            f9.g_2.d(this.loader.l(), null);
        }
        return unit;
    }

    public HistoryEmptyCheck(BloodSugarHistoryActivity historyActivity2, v_2 loader, BloodSugarHistoryActivity targetActivity, eb.d_2 continuation) {
        super(2, continuation);
        this.historyActivity = historyActivity2;
        this.loader = loader;
        this.targetActivity = targetActivity;
    }

    @Override
    public final eb.d_2 a(Object obj, eb.d_2 continuation) {
        v_2 loader = this.loader;
        BloodSugarHistoryActivity targetActivity = this.targetActivity;
        HistoryEmptyCheck historyEmptyCheck = new HistoryEmptyCheck(this.historyActivity, loader, targetActivity, continuation);
        historyEmptyCheck.records = obj;
        return historyEmptyCheck;
    }
}
