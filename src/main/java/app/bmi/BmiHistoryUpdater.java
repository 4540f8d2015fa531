/*
 * Receives the BMI record list in a coroutine block and refreshes the BMI screen with it. The list
 * is stored on the activity and reversed in place, and then at most three entries are put into the
 * adapter. The summary is updated, the "more" button is shown only when there are more than three
 * entries, and the chart is redrawn. As with the other coroutine blocks, invoke goes through
 * create so each delivery gets its own instance holding the list.
 */
package app.bmi;

import app.base.BaseAdapter;

import android.view.View;

import kotlin.collections.CollectionsKt;

import com.pritevik.diabetesapp.ui.bmi.BMIActivity;

import kotlin.coroutines.Continuation;

import databinding.ActivityBmiBinding;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BmiHistoryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BMIActivity activity;
    public Object data;

    @Override
    public final Object invokeSuspend(Object o) {
        List list = (List) this.data;
        if (list == null) {
            return Unit.INSTANCE;
        }

        // The cast requires the delivered list to actually be an ArrayList; any other List type
        // throws ClassCastException here.
        ArrayList entries = (ArrayList) list;

        activity.entries = entries;
        // Reverses the same list object that the activity now holds, so the summary, chart and
        // later "more" handling all see the reversed order.
        Collections.reverse(entries);

        BaseAdapter adapter = activity.adapter;
        // Clearing first stops repeated deliveries from piling up duplicate rows in the adapter.
        adapter.clearItems();

        // 只显示前 3 条记录
        List top3 = CollectionsKt.take(activity.entries, 3);

        adapter = activity.adapter;
        // Holds up to three items; a list of two entries adds both, and an empty list adds
        // nothing.
        adapter.addItems(top3);

        activity.updateSummary();

        View moreButton = ((ActivityBmiBinding) activity.getBinding()).moreButton;
        // With five entries the adapter shows three and the button is visible; with exactly three
        // the button is hidden.
        moreButton.setVisibility(activity.entries.size() > 3 ? View.VISIBLE : View.GONE);

        activity.updateChart();

        return Unit.INSTANCE;
    }

    public BmiHistoryUpdater(BMIActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((BmiHistoryUpdater) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        BmiHistoryUpdater cont = new BmiHistoryUpdater(activity, continuation);
        cont.data = data;
        return cont;
    }
}
