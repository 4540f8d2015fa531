/*
 * Filters blood sugar readings by measuring timing and sums them up over a time period. Readings
 * arrive as a Flow from the RecordRepository view model and are collected twice in the lifecycle
 * scope, once by HistoryListUpdater and once by HistoryEmptyCheck. applyFilter narrows allRecords
 * to the chosen timing, sorts the result newest first, saves the choice and calls updateStats.
 * updateStats keeps the readings inside the chosen period and fills the average, lowest and
 * highest labels and the bar chart. Both choices start from AppPrefs in initViews, where the label
 * array indexed by filterIndex is also built.
 */
package com.pritevik.diabetesapp.ui.blood_sugar_history;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.pritevik.diabetesapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.databinding.HistoryActivityBinding;
import app.filter2.HistoryPeriod;
import app.glucose.model.BloodSugarModel;
import app.glucose.tasks.ConditionRepository;
import app.glucose.tasks.RecordRepository;
import app.history.ClickActions;
import app.history.DateAxisFormatter;
import app.history.FilterClickHandler;
import app.history.HistoryAdapter;
import app.history.HistoryEmptyCheck;
import app.history.HistoryListUpdater;
import app.list.SavedStateAccessor;
import app.list.ViewModelAccessor;
import app.settings.AppPrefs;
import app.ui.base.BaseActivity;
import app.ui.callback.ActionLambda;
import app.ui.target.ProviderFactory;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Blood sugar history: the readings of the chosen timing (newest first), their average, lowest
 * and highest value over the chosen period, a bar chart by date and an add button. Values are
 * shown in the unit chosen in preferences.
 */
public final class BloodSugarHistoryActivity extends BaseActivity<HistoryActivityBinding> {
    public static final int DEFAULT_VALUE2 = 0;
    /** 0 shows every reading, n the readings of timing n - 1. */
    public int filterIndex;
    /** "All" followed by state_arrays. */
    public String[] filterLabels = new String[0];
    /**
     * Unfiltered readings that applyFilter reads; applyFilter builds a new list and leaves this
     * one as it is.
     */
    public ArrayList<BloodSugarModel> allRecords = new ArrayList<>();
    /** Readings left by the timing filter, newest first. */
    public ArrayList<BloodSugarModel> records = new ArrayList<>();
    /**
     * Its code indexes both the day table in updateStats and bs_period_arrays, so both arrays
     * follow the order of the period codes.
     */
    public HistoryPeriod filterState = HistoryPeriod.All;
    /** Set when the add screen is reached through an interstitial. */
    public boolean skipNextLoad;
    /**
     * Created in initViews; applyFilter calls setItems on it, so applyFilter cannot run before
     * initViews.
     */
    public HistoryAdapter adapter;
    /**
     * Resolves RecordRepository as this activity's view model the first time getValue is called,
     * which happens in setupObservers.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecordRepository.class), new ViewModelAccessor(this, 1), new ViewModelAccessor(this, 0), new SavedStateAccessor(this, 0));
    // The list follows the database, so coming back from the add screen needs no reload.
    public final ActivityResultLauncher addTrackerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
    });

    @Override
    public final ViewBinding createBinding() {
        return HistoryActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setToolbarTitle(getString(R.string.bs_title));
        // The label array is one longer than state_arrays and puts the All label first, so a
        // label's position equals filterIndex: with four timings, index 0 is All and index 3 is
        // the third timing.
        String[] states = getResources().getStringArray(R.array.state_arrays);
        this.filterLabels = new String[states.length + 1];
        this.filterLabels[0] = getString(R.string.bs_all);
        System.arraycopy(states, 0, this.filterLabels, 1, states.length);
        // A missing preference gives 0, which shows every reading.
        this.filterIndex = AppPrefs.preferences.getInt(AppPrefs.bsFilterType.getFirst(), 0);
        // The period is stored as an int code and turned back into a HistoryPeriod; a missing
        // preference passes code 0.
        this.filterState = ProviderFactory.periodFromCode(AppPrefs.preferences.getInt(AppPrefs.bsAverageType.getFirst(), 0));
        this.adapter = new HistoryAdapter(this, new ActionLambda(this, 2, this), 0);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(this.adapter);
        BarChart chart = getBinding().chart;
        chart.getDescription().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setGranularity(1.0f);
        chart.getAxisRight().setEnabled(false);
        chart.setNoDataText(getString(R.string.text_no_data));
    }

    @Override
    public final void setupListeners() {
        getBinding().filterText.setOnClickListener(new FilterClickHandler(this, 0));
        getBinding().periodText.setOnClickListener(new FilterClickHandler(this, 1));
        getBinding().addAction.setOnClickListener(new ClickActions(this, 1, this));
    }

    @Override
    public final void setupObservers() {
        Flow records = ((RecordRepository) this.viewModel.getValue()).observeRecords();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowKt.launchIn(FlowKt.onEach(records, new HistoryListUpdater(this, null)), scope);
        // A child scope, so that HistoryEmptyCheck can stop its own collection after the first list.
        CoroutineScope emptyCheckScope = CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(JobKt.Job(JobKt.getJob(scope.getCoroutineContext()))));
        // Cancelling emptyCheckScope ends only this collection and leaves the list collection
        // running, while ending the activity's lifecycle scope cancels both through the parent
        // Job.
        FlowKt.launchIn(FlowKt.onEach(records, new HistoryEmptyCheck(this, emptyCheckScope, this, null)), emptyCheckScope);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the readings of the chosen timing, newest first, and refreshes the list, chart and
     * statistics.
     */
    public static void applyFilter(BloodSugarHistoryActivity activity) {
        // A reading passes when no timing is chosen or when its state equals filterIndex - 1; for
        // example, filterIndex 2 keeps the readings with state 1.
        ArrayList<BloodSugarModel> filtered = new ArrayList<>();
        for (BloodSugarModel model : activity.allRecords) {
            if (activity.filterIndex == 0 || model.state == activity.filterIndex - 1) {
                filtered.add(model);
            }
        }
        // Comparing second against first sorts the dates in descending order, so the newest
        // reading is at index 0.
        Collections.sort(filtered, (first, second) -> second.date.compareTo(first.date));
        activity.records = filtered;
        // Storing the index lets initViews restore the same timing filter the next time the screen
        // opens; apply writes it in the background.
        SharedPreferences.Editor editor = AppPrefs.preferences.edit();
        editor.putInt(AppPrefs.bsFilterType.getFirst(), activity.filterIndex);
        editor.apply();
        activity.getBinding().filterText.setText(activity.filterLabels[activity.filterIndex]);
        activity.adapter.setItems(filtered);
        activity.updateStats();
    }

    /**
     * Average, lowest and highest value, and the chart, over the readings of the chosen period.
     */
    public final void updateStats() {
        String unit = AppPrefs.getBsUnit();
        boolean isMgDl = constants.DefaultValues.UNIT_MG_DL.equals(unit);
        // The period code picks a day count from this table, and 0 means no limit. Code 2 gives 7
        // days, so from is now minus 7 × 86,400,000 ms and readings dated before it are left out.
        int days = new int[]{0, 3, 7, 30, 365}[this.filterState.code];
        Date from = new Date(System.currentTimeMillis() - days * 86400000L);
        ArrayList<BloodSugarModel> inPeriod = new ArrayList<>();
        for (BloodSugarModel model : this.records) {
            if (days == 0 || !model.date.before(from)) {
                // Inserting at the front reverses the newest-first list, so the chart and
                // DateAxisFormatter get the readings oldest first, from left to right.
                inPeriod.add(0, model);
            }
        }
        getBinding().periodText.setText(getResources().getStringArray(R.array.bs_period_arrays)[this.filterState.code]);
        float sum = 0.0f;
        // min starts at Float.MAX_VALUE so the first reading replaces it; when no reading falls in
        // the period, the labels show "--" instead of these starting values.
        float min = Float.MAX_VALUE;
        float max = 0.0f;
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < inPeriod.size(); i++) {
            BloodSugarModel model = inPeriod.get(i);
            // Values are stored as text; a value that does not parse as a float makes parseFloat
            // throw NumberFormatException.
            float value = Float.parseFloat(model.value);
            if (!model.unit.equals(unit)) {
                // A reading saved in a unit other than the chosen one goes through convertGlucose,
                // with the flag set by whether the chosen unit is mg/dL, before it counts toward
                // the statistics and the chart.
                value = (float) ConditionRepository.convertGlucose(null, value, !isMgDl);
            }
            sum += value;
            min = Math.min(min, value);
            max = Math.max(max, value);
            // The x value is the reading's position in inPeriod, the same list that
            // DateAxisFormatter receives.
            entries.add(new BarEntry(i, value));
        }
        String none = "--";
        getBinding().averageText.setText(getString(R.string.text_average) + ": " + (inPeriod.isEmpty() ? none : format(sum / inPeriod.size(), isMgDl)));
        getBinding().minText.setText(getString(R.string.text_min) + ": " + (inPeriod.isEmpty() ? none : format(min, isMgDl)));
        getBinding().maxText.setText(getString(R.string.text_max) + ": " + (inPeriod.isEmpty() ? none : format(max, isMgDl)));
        BarChart chart = getBinding().chart;
        // Clearing first drops the previous data, so an empty period shows the no-data text set in
        // initViews.
        chart.clear();
        if (!inPeriod.isEmpty()) {
            BarDataSet dataSet = new BarDataSet(entries, unit);
            dataSet.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
            chart.setData(new BarData(dataSet));
            chart.getXAxis().setValueFormatter(new DateAxisFormatter(0, inPeriod));
        }
        chart.invalidate();
    }

    /** mg/dL values are whole numbers, mmol/L values keep one decimal. */
    public static String format(float value, boolean isMgDl) {
        // Locale.US keeps a dot as the decimal mark on every device. For example, 99.5 in mg/dL
        // rounds to 100, and 6.04 in mmol/L prints as 6.0.
        return isMgDl ? String.valueOf(Math.round(value)) : String.format(java.util.Locale.US, "%.1f", value);
    }
}
