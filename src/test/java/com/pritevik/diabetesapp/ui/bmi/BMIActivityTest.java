/*
 * Robolectric tests for the BMI overview screen. add() opens BMIAddActivity from the overview's
 * add button, saves a record and hands the overview a RESULT_OK by hand. The first test then steps
 * the summary through its four figures, edits a row's date and follows both links to the history.
 * The second test counts the children of the lifecycle scope's Job across repeated stop/start
 * cycles.
 */
package com.pritevik.diabetesapp.ui.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;
import com.pritevik.diabetesapp.ui.bmi_history.BMIHistoryActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;

import androidx.lifecycle.LifecycleOwnerKt;

import databinding.ActivityBmiBinding;
import databinding.BmiAddBinding;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class BMIActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /** Home's card opens the overview; two records added from it give max, min, average, latest. */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show the list below the chart
    public void homeCardOpensOverviewWhoseFiguresCycleOverTwoAddedRecords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle(1100);
        main.findViewById(R.id.weight_bmi).performClick();
        BMIActivity overview = AppTestSupport.startNext(main, BMIActivity.class);
        ActivityBmiBinding b = (ActivityBmiBinding) overview.getBinding();
        AppTestSupport.idle(1100);
        // With no records the BMI figure reads "0".
        assertEquals("0", b.bmiValueText.getText().toString());

        // weights 70 and 100: compared as text, "70" would beat "100"
        add(overview, "175", "70");
        add(overview, "160", "100");
        AppTestSupport.await(() -> overview.entries.size() == 2);
        // Max is the record with the larger weight: 100 / 1.60² = 39.06, shown as 39.1.
        assertFigures(b, "Max", "175", "100", "39.1");
        b.nextAction.performClick();
        // 70 / 1.75² = 22.86, shown as 22.9.
        assertFigures(b, "Min", "160", "70", "22.9");
        b.nextAction.performClick();
        // The average BMI is the mean of the two BMIs, (39.06 + 22.86) / 2 = 30.96 → 31.0, not the
        // BMI of the mean height and weight (about 30.3).
        assertFigures(b, "Average", "167.5", "85.0", "31.0");
        b.nextAction.performClick();
        assertFigures(b, "Latest", "160", "100", "39.1");
        // next wraps from Latest back to Max, and previous wraps the other way.
        b.nextAction.performClick();
        assertEquals("Max", b.classifyText.getText().toString());
        b.previousAction.performClick();
        assertEquals("Latest", b.classifyText.getText().toString());
        assertEquals("(cm)", b.heightUnitText.getText().toString());
        // The chart's first data set holds one point per record.
        assertEquals(2, b.chart.getData().getDataSetByIndex(0).getValues().size());
        // the list below shows both records, and a row's date action stores the picked date
        AppTestSupport.idle(100);
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        View row = b.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("70", ((TextView) row.findViewById(R.id.weight_value_text)).getText().toString());
        row.findViewById(R.id.edit_action).performClick();
        // The row's edit action opens a DatePickerDialog. updateDate takes a zero-based month, so
        // 0 is January.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.await(() -> overview.entries.stream().anyMatch(e -> e.weight.equals("70")
                && new SimpleDateFormat("dd/MM/yyyy").format(e.date).equals("15/01/2024")));

        // Both the view-more button and the history menu item must start BMIHistoryActivity.
        b.viewMoreAction.performClick();
        AppTestSupport.startNext(overview, BMIHistoryActivity.class);
        shadowOf(overview).clickMenuItem(R.id.action_history);
        AppTestSupport.startNext(overview, BMIHistoryActivity.class);
    }

    /** Coming back to the overview keeps one collector of the records, not one more each time. */
    @Test
    public void returningToTheOverviewAddsNoCollector() {
        // Counting the Job's children counts the coroutines running in the activity's
        // lifecycleScope. Three full pause/stop/restart/resume cycles must leave that count
        // unchanged, so coroutines started on start or resume must not pile up.
        ActivityController<BMIActivity> controller = Robolectric.buildActivity(BMIActivity.class).setup();
        AppTestSupport.idle(100);
        Job scope = (Job) LifecycleOwnerKt.getLifecycleScope(controller.get()).getCoroutineContext().get(Job.Key);
        int collectors = SequencesKt.count(scope.getChildren());
        for (int i = 0; i < 3; i++) {
            controller.pause().stop().restart().start().resume();
        }
        AppTestSupport.idle(100);
        assertEquals(collectors, SequencesKt.count(scope.getChildren()));
    }

    /**
     * The label doubles as the failure message, so a mismatch names the figure that was wrong.
     */
    private static void assertFigures(ActivityBmiBinding b, String label, String height, String weight, String bmi) {
        assertEquals(label, b.classifyText.getText().toString());
        assertEquals(label, height, b.heightValueText.getText().toString());
        assertEquals(label, weight, b.weightValueText.getText().toString());
        assertEquals(label, bmi, b.bmiValueText.getText().toString());
    }

    /**
     * Robolectric does not pass results between separately built activities, so the intent sent
     * for a result is replayed into a fresh BMIAddActivity, and RESULT_OK is handed back to the
     * overview by hand. The 1100 ms idle lets the add screen settle before the fields are typed.
     */
    private static void add(BMIActivity overview, String height, String weight) {
        overview.findViewById(R.id.add_tracker_action).performClick();
        Intent intent = shadowOf(overview).getNextStartedActivityForResult().intent;
        BMIAddActivity add = Robolectric.buildActivity(BMIAddActivity.class, intent).setup().get();
        AppTestSupport.idle(1100);
        BmiAddBinding ab = (BmiAddBinding) add.getBinding();
        ab.heightEditText.setText(height);
        ab.weightEditText.setText(weight);
        ab.saveButton.performClick();
        assertTrue(add.isFinishing());
        shadowOf(overview).receiveResult(intent, Activity.RESULT_OK, null);
    }
}
