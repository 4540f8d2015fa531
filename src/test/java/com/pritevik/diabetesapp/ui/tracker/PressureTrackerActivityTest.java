/*
 * Robolectric test of the blood-pressure tracker opened from the home card. The add helper saves
 * records through the add screen and returns RESULT_OK to the tracker. The test then checks the
 * chart, the list and the figure card, which steps through Max, Min, Average and Latest with next
 * and previous. It also checks that the view-more action and the history menu item both open the
 * history screen.
 */
package com.pritevik.diabetesapp.ui.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;
import com.pritevik.diabetesapp.ui.pressure_history.HistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.ActivityAddPressureBinding;
import app.databinding.ActivityTrackerBinding;

@RunWith(RobolectricTestRunner.class)
public class PressureTrackerActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /** Home's card opens the tracker; two records added from it give max, min, average, latest. */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show the list below the chart
    public void homeCardOpensTrackerWhoseFiguresCycleOverTwoAddedRecords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle(1100);
        main.findViewById(R.id.blood_pressure_tracker).performClick();
        PressureTrackerActivity tracker = AppTestSupport.startNext(main, PressureTrackerActivity.class);
        ActivityTrackerBinding b = (ActivityTrackerBinding) tracker.getBinding();
        AppTestSupport.idle(1100);
        // With no records the figure card shows "0".
        assertEquals("0", b.sysValueText.getText().toString());

        add(tracker, 150, 85, 70);
        add(tracker, 115, 75, 91);
        // Two chart entries mean both records reached the tracker.
        AppTestSupport.await(() -> b.chart.getData() != null && b.chart.getData().getDataSetByIndex(0).getValues().size() == 2);
        // Each figure is its own maximum across the records: systolic and diastolic come from
        // 150/85, but the pulse 91 comes from the second record.
        assertFigures(b, "Max", "150", "85", "91");
        // the list below shows both records, and a row opens its record for editing
        AppTestSupport.idle(100);
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        View row = b.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("150/85", ((TextView) row.findViewById(R.id.sys_value_text)).getText() + "/" + ((TextView) row.findViewById(R.id.dia_value_text)).getText());
        row.findViewById(R.id.edit_action).performClick();
        AddPressureActivity edit = AppTestSupport.startNext(tracker, AddPressureActivity.class);
        // The list's edit action opens the add screen preloaded with that row's record.
        assertEquals(150, ((ActivityAddPressureBinding) edit.getBinding()).systolicPicker.getValue());
        b.nextAction.performClick();
        // The minima are likewise taken per figure: 115 and 75 from one record, 70 from the other.
        assertFigures(b, "Min", "115", "75", "70");
        b.nextAction.performClick();
        // (150+115)/2 = 132.5 is shown as 132, and (70+91)/2 = 80.5 as 80, so the half is dropped;
        // (85+75)/2 gives 80.
        assertFigures(b, "Average", "132", "80", "80");
        b.nextAction.performClick();
        // Latest is the record added last.
        assertFigures(b, "Latest", "115", "75", "91");
        b.nextAction.performClick();
        // Next after Latest wraps round to Max, and previous from Max wraps back to Latest.
        assertEquals("Max", b.classifyText.getText().toString());
        b.previousAction.performClick();
        assertEquals("Latest", b.classifyText.getText().toString());

        b.viewMoreAction.performClick();
        // The view-more action and the history menu item must each start the history screen.
        AppTestSupport.startNext(tracker, HistoryActivity.class);
        shadowOf(tracker).clickMenuItem(R.id.action_history);
        AppTestSupport.startNext(tracker, HistoryActivity.class);
    }

    /**
     * The label is also the failure message, so a wrong value names the figure that failed.
     */
    private static void assertFigures(ActivityTrackerBinding b, String label, String sys, String dia, String pulse) {
        assertEquals(label, b.classifyText.getText().toString());
        assertEquals(label, sys, b.sysValueText.getText().toString());
        assertEquals(label, dia, b.diaValueText.getText().toString());
        assertEquals(label, pulse, b.pulValueText.getText().toString());
    }

    private static void add(PressureTrackerActivity tracker, int sys, int dia, int pulse) {
        tracker.findViewById(R.id.add_tracker_action).performClick();
        // The tracker starts the add screen for a result; the test builds it from that intent
        // because Robolectric does not launch it.
        Intent intent = shadowOf(tracker).getNextStartedActivityForResult().intent;
        AddPressureActivity add = Robolectric.buildActivity(AddPressureActivity.class, intent).setup().get();
        AppTestSupport.idle(1100);
        ActivityAddPressureBinding ab = (ActivityAddPressureBinding) add.getBinding();
        ab.systolicPicker.setValue(sys);
        ab.diastolicPicker.setValue(dia);
        ab.pulsePicker.setValue(pulse);
        ab.saveButton.performClick();
        assertTrue(add.isFinishing());
        // The RESULT_OK is handed back to the tracker with the same intent, as a return from the
        // add screen would do.
        shadowOf(tracker).receiveResult(intent, Activity.RESULT_OK, null);
    }
}
