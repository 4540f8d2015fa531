/*
 * Covers the blood sugar history screen, each time opened from Home through BloodSugarScreens.
 * Readings are seeded straight into the table first. One test checks newest-first ordering,
 * per-row unit conversion and the timing filter with its record counts. Another cycles the
 * averaging period and checks the stats and chart for each. A third checks what an empty history
 * shows. Results are read from the adapter's mDatas, the bound views and AppPrefs.
 */
package com.pritevik.diabetesapp.ui.blood_sugar_history;

import static com.pritevik.diabetesapp.ui.BloodSugarScreens.openHistoryFromHome;
import static com.pritevik.diabetesapp.ui.BloodSugarScreens.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.BarEntry;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.filter.FilterSugarDialog;
import app.glucose.model.BloodSugarModel;
import app.settings.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarHistoryActivityTest {
    /**
     * One day in milliseconds, used to place readings inside or outside each averaging period.
     */
    private static final long DAY = 86_400_000L;

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Lists the values in adapter order, so the order of the list is what gets compared.
     */
    private static List<String> listed(BloodSugarHistoryActivity history) {
        List<String> out = new ArrayList<>();
        for (Object m : history.adapter.mDatas) out.add(((BloodSugarModel) m).value);
        return out;
    }

    @Test
    public void readingsOfSeveralTimingsListedNewestFirstAndFilteredByTiming() {
        long now = System.currentTimeMillis();
        // Seeded out of time order: one, three and two hours ago. The list must sort them 7.1,
        // 150, 100 by date, newest first.
        seed("100", "mg/dL", 0, now - 3 * 3_600_000L);
        seed("7.1", "mmol/L", 2, now - 3_600_000L);
        seed("150", "mg/dL", 2, now - 2 * 3_600_000L);
        BloodSugarHistoryActivity history = openHistoryFromHome();
        AppTestSupport.await(() -> history.adapter.getItemCount() == 3);
        AppTestSupport.idle(100);
        assertEquals(Arrays.asList("7.1", "150", "100"), listed(history));
        RecyclerView list = history.getBinding().recyclerView;
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        // stored in mmol/L, shown in the chosen mg/dL
        assertEquals("128 mg/dL Timing: Before eating ", text(newest, R.id.bs_value_text) + " " + text(newest, R.id.bs_unit_text) + " " + text(newest, R.id.state_value_text));
        // 8 is View.GONE: the empty view is hidden while there are rows.
        assertEquals(8, history.getBinding().emptyView.getVisibility());

        history.getBinding().filterText.performClick();
        AppTestSupport.idle(100);
        FilterSugarDialog filter = (FilterSugarDialog) history.getSupportFragmentManager().findFragmentByTag("FilterSugarDialog");
        RecyclerView options = filter.getBinding().recyclerView;
        List<String> counts = new ArrayList<>();
        // The first four filter rows are All, Default (state 0), During fasting (state 1) and
        // Before eating (state 2). The counts come from the seeded states, and "--" marks a timing
        // with none.
        for (int i = 0; i < 4; i++) {
            View row = options.findViewHolderForAdapterPosition(i).itemView;
            counts.add(text(row, R.id.status_text) + " " + text(row, R.id.number_of_record_text));
        }
        assertEquals(Arrays.asList("All 3 records", "Default 1 records", "During fasting --", "Before eating 2 records"), counts);
        // a timing without readings can't be chosen
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping the empty timing leaves the selection on All, at position 0.
        assertEquals(0, filter.adapter.selectedPosition);
        options.findViewHolderForAdapterPosition(3).itemView.performClick();
        filter.getBinding().saveAction.performClick();
        AppTestSupport.idle(100);
        assertEquals(Arrays.asList("7.1", "150"), listed(history));
        assertEquals("Before eating", history.getBinding().filterText.getText().toString());
        // The chosen filter is kept as its row position, 3.
        assertEquals(3, AppPrefs.preferences.getInt("bs_filter_type", 0));
    }

    @Test
    public void statsAndChartFollowTheAveragingPeriod() {
        long now = System.currentTimeMillis();
        // 5.0 mmol/L counts as 90 mg/dL (5.0 * 18). The readings sit 1, 5, 20, 100 and 400 days
        // back, so each period adds one older reading.
        seed("100", "mg/dL", 0, now - DAY);
        seed("5.0", "mmol/L", 1, now - 5 * DAY);
        seed("200", "mg/dL", 0, now - 20 * DAY);
        seed("60", "mg/dL", 3, now - 100 * DAY);
        seed("300", "mg/dL", 0, now - 400 * DAY);
        BloodSugarHistoryActivity history = openHistoryFromHome();
        AppTestSupport.await(() -> history.adapter.getItemCount() == 5);
        // All: 750 / 5 = 150. Three days: 100 alone. Week: (100 + 90) / 2 = 95. Month: 390 / 3 =
        // 130. Year: 450 / 4 = 112.5, shown as 113. Bars run oldest first.
        String[] expected = {
                "All Average: 150 Min: 60 Max: 300 [300.0, 60.0, 200.0, 90.0, 100.0]",
                "3 days Average: 100 Min: 100 Max: 100 [100.0]",
                "Week Average: 95 Min: 90 Max: 100 [90.0, 100.0]",
                "Month Average: 130 Min: 90 Max: 200 [200.0, 90.0, 100.0]",
                "Year Average: 113 Min: 60 Max: 200 [60.0, 200.0, 90.0, 100.0]",
                "All Average: 150 Min: 60 Max: 300 [300.0, 60.0, 200.0, 90.0, 100.0]"};
        for (int i = 0; i < expected.length; i++) {
            // Each tap moves to the next period. After Year it wraps back to All, which is why All
            // appears twice.
            if (i > 0) history.getBinding().periodText.performClick();
            List<Float> bars = new ArrayList<>();
            for (BarEntry e : history.getBinding().chart.getData().getDataSetByIndex(0).getValues()) bars.add(e.getY());
            assertEquals(expected[i], history.getBinding().periodText.getText() + " " + history.getBinding().averageText.getText()
                    + " " + history.getBinding().minText.getText() + " " + history.getBinding().maxText.getText() + " " + bars);
        }
        // the bars are labelled with their dates, oldest first
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date(now - 400 * DAY)),
                history.getBinding().chart.getXAxis().getValueFormatter().getFormattedValue(0f));
        // After the full cycle the saved period is back at 0, All.
        assertEquals(0, AppPrefs.preferences.getInt("bs_average_type", -1));
    }

    @Test
    public void anEmptyHistoryAsksToAddAndOpensTheAddScreen() {
        BloodSugarHistoryActivity history = openHistoryFromHome();
        assertEquals(0, history.getBinding().emptyView.getVisibility());
        // With no readings the chart has no data set at all.
        assertNull(history.getBinding().chart.getData());
        DialogFragment ask = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("AskToAddDataDialog");
        assertNotNull(ask);
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(100);
        AppTestSupport.startNext(history, BloodSugarAddActivity.class);
    }
}
