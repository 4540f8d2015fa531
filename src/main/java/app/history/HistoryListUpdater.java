package app.history;

import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HistoryActivityBinding;

import gb.f_2;

import kb.p_2;

import pa.s_2;

/**
 * Pushes each emitted list of records onto the history screen and reapplies the current filter.
 */
public final class HistoryListUpdater extends f_2 implements p_2 {
    public Object records;
    public final BloodSugarHistoryActivity historyActivity;

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((HistoryListUpdater) a((List) obj, (eb.d_2) obj2)).o(bb.g_2.a);
    }

    @Override
    public final Object o(Object obj) {
        s_2.Z(obj);
        List list = (List) this.records;
        bb.g_2 unit = bb.g_2.a;
        if (list != null) {
            // The emitted list must be an ArrayList, or this cast throws ClassCastException.
            ArrayList arrayList = (ArrayList) list;
            boolean isEmpty = arrayList.isEmpty();
            BloodSugarHistoryActivity bloodSugarHistoryActivity = this.historyActivity;
            ((HistoryActivityBinding) bloodSugarHistoryActivity.getBinding()).emptyView.setVisibility(isEmpty ? 0 : 8);
            bloodSugarHistoryActivity.allRecords = arrayList;
            // allRecords is replaced before applyFilter runs, so the filter works on the new list.
            // A null emission keeps the old list.
            BloodSugarHistoryActivity.applyFilter(bloodSugarHistoryActivity);
        }
        return unit;
    }

    public HistoryListUpdater(BloodSugarHistoryActivity bloodSugarHistoryActivity, eb.d_2 continuation) {
        super(2, continuation);
        this.historyActivity = bloodSugarHistoryActivity;
    }

    @Override
    public final eb.d_2 a(Object obj, eb.d_2 continuation) {
        HistoryListUpdater historyListUpdater = new HistoryListUpdater(this.historyActivity, continuation);
        historyListUpdater.records = obj;
        return historyListUpdater;
    }
}
