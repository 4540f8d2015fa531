/*
 * Runs as the coroutine body of either history screen. Each public constructor picks that screen's
 * record flow and list adapter, then both delegate to the private constructor. invokeSuspend
 * collects the flow, and every non-null list replaces the adapter's items and switches the no-data
 * text. Collection continues until the flow completes or the launching scope is cancelled.
 */
package historytasks;

import android.view.View;

import com.pritevik.diabetesapp.ui.bmi_history.BMIHistoryActivity;
import com.pritevik.diabetesapp.ui.pressure_history.HistoryActivity;

import java.util.List;

import app.databinding.ActivityHistoryBinding;
import app.glucose.tasks.BmiRepository;
import app.glucose.tasks.TrackerRepository;
import app.history.HistoryAdapter;
import app.ui.base.BaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the records of a history screen (BMI or blood pressure) into its list for the screen's
 * lifetime, and shows the no-data text while there are none. A null emission (no result yet) is
 * skipped.
 */
public final class HistoryCollectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the body has run and 1 once collection has started.
     */
    public int label;
    public final BaseActivity activity;
    public final Flow records;
    public final HistoryAdapter adapter;

    public HistoryCollectTask(BMIHistoryActivity activity, Continuation completion) {
        // The flow is fetched once, when this task is constructed, and every copy made by create
        // collects that same flow object.
        this(activity, ((BmiRepository) activity.viewModel.getValue()).getAll(), activity.mAdapter, completion);
    }

    public HistoryCollectTask(HistoryActivity activity, Continuation completion) {
        this(activity, ((TrackerRepository) activity.viewModel.getValue()).observeTrackers(), activity.mAdapter, completion);
    }

    /**
     * Shared by both screens. The activity is stored as BaseActivity, so the binding is reached
     * through getBinding and cast to ActivityHistoryBinding.
     */
    private HistoryCollectTask(BaseActivity activity, Flow records, HistoryAdapter adapter, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.records = records;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the activity, flow and adapter into a fresh instance that carries the new
        // continuation. The scope value passed in is not used.
        return new HistoryCollectTask(activity, records, adapter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HistoryCollectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When resumed with a failure result, this rethrows it instead of carrying on.
        ResultKt.throwOnFailure(result);
        // A resumption with label 1 means the collect call below has finished, so there is nothing
        // left to do.
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        // Returns what collect returns, which is COROUTINE_SUSPENDED while the flow is still
        // active. That tells the caller the coroutine is suspended.
        return records.collect((FlowCollector) (value, continuation) -> {
            if (value != null) {
                List list = (List) value;
                // The list is handed to the adapter, and the no-data text then follows its size.
                // For example, an empty list shows the text, while a list of three records hides
                // it with GONE.
                adapter.setItems(list);
                ((ActivityHistoryBinding) activity.getBinding()).noDataText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
            return Unit.INSTANCE;
        }, this);
    }
}
