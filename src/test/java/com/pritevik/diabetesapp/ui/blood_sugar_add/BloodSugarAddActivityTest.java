/*
 * Drives the add/edit reading screen. The first test opens it from Home through the history list
 * and saves a reading with its timing, date and time. The second edits a seeded row and then
 * deletes it. The third uses the screen on its own to check unit conversion, the status that
 * follows the value, that an empty value stores nothing, and that an opened reading is converted
 * into the preferred unit. Assertions read the database through BloodSugarScreens.rows and the
 * history adapter. Saves reach those asynchronously, which is why the tests use await and idle.
 */
package com.pritevik.diabetesapp.ui.blood_sugar_add;

import static com.pritevik.diabetesapp.ui.BloodSugarScreens.openHistoryFromHome;
import static com.pritevik.diabetesapp.ui.BloodSugarScreens.rows;
import static com.pritevik.diabetesapp.ui.BloodSugarScreens.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.dialog.ExplanationDialogFragment;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.TypeModel;
import app.settings.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarAddActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /**
     * Idles first so the show transaction commits before the lookup by tag. If no fragment has
     * that tag, the lookup returns null.
     */
    private static DialogFragment dialog(BloodSugarAddActivity add, String tag) {
        AppTestSupport.idle(100);
        return (DialogFragment) add.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not yet laid out, so callers idle
     * before reading a row.
     */
    private static String rowText(BloodSugarHistoryActivity history, int position, int id) {
        RecyclerView list = history.getBinding().recyclerView;
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void addFromHomeStoresTheReadingWithTimingDateAndTimeAndReturns() {
        BloodSugarHistoryActivity history = openHistoryFromHome();
        history.getBinding().addAction.performClick();
        AppTestSupport.idle(1500);
        BloodSugarAddActivity add = AppTestSupport.startNext(history, BloodSugarAddActivity.class);
        AppTestSupport.idle(1100);
        // A fresh add screen in mg/dL starts at 75.
        assertEquals("75", add.getBinding().bsEditText.getText().toString());
        add.getBinding().bsEditText.setText("130");

        add.getBinding().bsStateText.performClick();
        AlertDialog timing = (AlertDialog) dialog(add, "StateDialog").getDialog();
        // Position 2 in the timing list is "Before eating", and it is stored as state 2, as the
        // row check below confirms.
        timing.getListView().performItemClick(timing.getListView().getChildAt(2), 2, 2);
        assertEquals("Timing:  Before eating ", add.getBinding().bsStateText.getText().toString());

        add.getBinding().dateText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March, shown as 05/03/2024 in dd/MM/yyyy.
        date.updateDate(2024, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(100);
        add.getBinding().timeText.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(100);
        assertEquals("05/03/2024 14:30", add.getBinding().dateText.getText() + " " + add.getBinding().timeText.getText());

        add.getBinding().saveButton.performClick();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The history list reloads only after the save reaches the database, so the test waits for
        // exactly one item.
        AppTestSupport.await(() -> history.adapter.getItemCount() == 1);
        List<String> stored = rows("SELECT value, unit, state, date FROM blood_sugar_model");
        assertEquals(1, stored.size());
        // split takes a regex, so the pipe must be escaped. An unescaped "|" would split between
        // every character.
        String[] row = stored.get(0).split("\\|");
        assertEquals("130|mg/dL|2", row[0] + "|" + row[1] + "|" + row[2]);
        // The date column holds epoch milliseconds, and formatting them in the default zone gives
        // back the picked 14:30 on 5 March 2024.
        assertEquals("05/03/2024 14:30", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(Long.parseLong(row[3]))));
        AppTestSupport.idle(100);
        assertEquals("130", rowText(history, 0, R.id.bs_value_text));
        // 130 mg/dL falls in the Diabetes category.
        assertEquals("Diabetes", rowText(history, 0, R.id.status_text));
    }

    @Test
    public void aRowOpensTheEditScreenThatSavesAndDeletesIt() {
        // Seeded state 1 opens as "During fasting". The fixed timestamp lets the later query match
        // the date exactly.
        seed("100", "mg/dL", 1, 1_700_000_000_000L);
        BloodSugarHistoryActivity history = openHistoryFromHome();
        AppTestSupport.await(() -> history.adapter.getItemCount() == 1);
        AppTestSupport.idle(100);
        history.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_action).performClick();
        BloodSugarAddActivity edit = AppTestSupport.startNext(history, BloodSugarAddActivity.class);
        AppTestSupport.idle(1100);
        assertEquals("100", edit.getBinding().bsEditText.getText().toString());
        assertEquals("Timing:  During fasting ", edit.getBinding().bsStateText.getText().toString());
        edit.getBinding().bsEditText.setText("140");
        edit.getBinding().saveButton.performClick();
        // The edit keeps row id 1, the state and the date, and changes only the value from 100 to
        // 140.
        AppTestSupport.await(() -> rows("SELECT bloodSugarId, value, state, date FROM blood_sugar_model").equals(
                Collections.singletonList("1|140|1|1700000000000")));
        AppTestSupport.await(() -> ((BloodSugarModel) history.adapter.mDatas.get(0)).value.equals("140"));

        AppTestSupport.idle(100);
        history.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_action).performClick();
        BloodSugarAddActivity again = AppTestSupport.startNext(history, BloodSugarAddActivity.class);
        // Delete asks for confirmation first in a dialog tagged "CreateNoteDialog". The row count
        // just below shows nothing is removed before the positive button.
        shadowOf(again).clickMenuItem(R.id.action_delete);
        AlertDialog confirm = (AlertDialog) dialog(again, "CreateNoteDialog").getDialog();
        assertEquals(1, rows("SELECT * FROM blood_sugar_model").size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(100);
        assertTrue(again.isFinishing());
        AppTestSupport.await(() -> rows("SELECT * FROM blood_sugar_model").isEmpty());
        AppTestSupport.await(() -> history.adapter.getItemCount() == 0);
        // 0 is View.VISIBLE: the empty view shows once the last row is gone.
        assertEquals(0, history.getBinding().emptyView.getVisibility());
    }

    @Test
    public void unitSwitchConvertsStatusFollowsTheValueAndAnEmptyValueSavesNothing() {
        // Built without an intent, so it is a new reading in the preferred unit, mg/dL after
        // reset.
        BloodSugarAddActivity add = Robolectric.buildActivity(BloodSugarAddActivity.class).setup().get();
        AppTestSupport.idle(1100);
        TextView status = add.getBinding().statusText;
        assertEquals("Normal", status.getText().toString());
        // 75 mg/dL / 18 = 4.17, rounded half-up to one decimal
        add.getBinding().bsUnitMoollText.performClick();
        assertEquals("4.2", add.getBinding().bsEditText.getText().toString());
        add.getBinding().bsEditText.setText("7.3");
        assertEquals("Diabetes", status.getText().toString());
        // back to mg/dL: 7.3 * 18 = 131.4, rounded to 131
        add.getBinding().bsUnitMgDlText.performClick();
        assertEquals("131", add.getBinding().bsEditText.getText().toString());
        assertEquals("Diabetes", status.getText().toString());
        // both ways give the value back: 128 is 7.1 mmol/L, and 7.1 * 18 = 127.8 is 128
        AppTestSupport.idle(1100);
        add.getBinding().bsEditText.setText("128");
        add.getBinding().bsUnitMoollText.performClick();
        assertEquals("7.1", add.getBinding().bsEditText.getText().toString());
        add.getBinding().bsUnitMgDlText.performClick();
        assertEquals("128", add.getBinding().bsEditText.getText().toString());
        add.getBinding().bsEditText.setText("60");
        assertEquals("Low", status.getText().toString());
        // the category list marks the one the value falls in
        List<String> marked = new ArrayList<>();
        // Collects the titles of enabled categories, so exactly one is marked for 60 mg/dL.
        for (Object item : add.progressAdapter.mDatas) if (((TypeModel) item).enabled) marked.add(((TypeModel) item).title);
        assertEquals(Arrays.asList("Low"), marked);

        add.getBinding().statusBackground.performClick();
        ExplanationDialogFragment explanation = (ExplanationDialogFragment) dialog(add, "ExplanationDialog");
        // The explanation lists the four categories.
        assertEquals(4, explanation.getBinding().recyclerView.getAdapter().getItemCount());

        // a decimal point typed first reads as 0.
        add.getBinding().bsEditText.setText(".");
        assertEquals("0. Low", add.getBinding().bsEditText.getText() + " " + status.getText());
        // Clearing the value drops the status back to Low. Saving then neither finishes the screen
        // nor writes a row.
        add.getBinding().bsEditText.setText("");
        assertEquals("Low", status.getText().toString());
        add.getBinding().saveButton.performClick();
        AppTestSupport.idle(300);
        assertFalse(add.isFinishing());
        assertTrue(rows("SELECT * FROM blood_sugar_model").isEmpty());

        // a reading stored in the other unit opens converted into the screen's unit, and a save
        // keeps the chosen unit for the next reading
        Intent open = new Intent().putExtra("ARG_TRACKER", new BloodSugarModel(7, "7.1", "mmol/L", 0, new Date(0), new ArrayList()));
        BloodSugarAddActivity edit = Robolectric.buildActivity(BloodSugarAddActivity.class, open).setup().get();
        AppTestSupport.idle(1100);
        // The stored 7.1 mmol/L opens as 128 because the preferred unit is still mg/dL. The
        // earlier unit switches were never saved.
        assertEquals("128", edit.getBinding().bsEditText.getText().toString());
        edit.getBinding().bsUnitMoollText.performClick();
        edit.getBinding().saveButton.performClick();
        // Saving while mmol/L is selected stores that unit as the preference.
        assertEquals("mmol/L", AppPrefs.getBsUnit());
        BloodSugarAddActivity next = Robolectric.buildActivity(BloodSugarAddActivity.class).setup().get();
        // The next new reading starts from the default 75 mg/dL shown in mmol/L: 75 / 18 = 4.17,
        // rounded to 4.2.
        assertEquals("4.2", next.getBinding().bsEditText.getText().toString());
    }
}
