/*
 * For each record list passed to invoke, a fresh instance holds the list. invokeSuspend shows the
 * empty view only when the list has no items, stores the list as the activity's allRecords and
 * then reapplies the filter. A null list changes nothing.
 */
package app.history;

import android.view.View;

import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HistoryActivityBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Each instance captures only the history activity; records is set by create.
 */
public final class HistoryListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object records;
    public final BloodSugarHistoryActivity historyActivity;

    @Override
    public final Object invoke(Object records, Object continuation) {
        return ((HistoryListUpdater) create((List) records, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.records;
        Unit unit = Unit.INSTANCE;
        if (list != null) {
            // The cast means any List implementation other than ArrayList throws
            // ClassCastException here.
            ArrayList arrayList = (ArrayList) list;
            boolean isEmpty = arrayList.isEmpty();
            BloodSugarHistoryActivity bloodSugarHistoryActivity = this.historyActivity;
            ((HistoryActivityBinding) bloodSugarHistoryActivity.getBinding()).emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // allRecords is replaced before applyFilter runs, so anything applyFilter reads from
            // allRecords is already this emission's list.
            bloodSugarHistoryActivity.allRecords = arrayList;
            BloodSugarHistoryActivity.applyFilter(bloodSugarHistoryActivity);
        }
        return unit;
    }

    public HistoryListUpdater(BloodSugarHistoryActivity bloodSugarHistoryActivity, Continuation continuation) {
        super(2, continuation);
        this.historyActivity = bloodSugarHistoryActivity;
    }

    @Override
    public final Continuation create(Object records, Continuation continuation) {
        HistoryListUpdater historyListUpdater = new HistoryListUpdater(this.historyActivity, continuation);
        historyListUpdater.records = records;
        return historyListUpdater;
    }
}
