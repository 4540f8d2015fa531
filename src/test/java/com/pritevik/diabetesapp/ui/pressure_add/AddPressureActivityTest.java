/*
 * Robolectric tests for the add-pressure screen. One test moves the systolic, diastolic and pulse
 * wheels, checks the category text and then the saved row. The other picks a date, a time and a
 * note through the screen's dialogs and reads them back from tracker_model. Each test builds a
 * fresh activity after AppTestSupport.reset and reaches its views through the screen's binding. It
 * checks the database through rows() or a direct query, and uses AppTestSupport.await because the
 * screen is already finishing when the row is looked for.
 */
package com.pritevik.diabetesapp.ui.pressure_add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.data.local.AppDatabase;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.databinding.ActivityAddPressureBinding;
import notes.SelectNoteDialog;

@RunWith(RobolectricTestRunner.class)
public class AddPressureActivityTest {

    @Before
    public void setUp() {
        // The exact string matches on rows() need an empty tracker_model at the start of each
        // test.
        AppTestSupport.reset();
    }

    /** A picker moved by the user reclassifies: 150/85 is stage 1, 115/75 normal; the pickers' values are saved. */
    @Test
    public void pickerMoveUpdatesTheCategoryAndSaveStoresThePickers() {
        AddPressureActivity add = Robolectric.buildActivity(AddPressureActivity.class).setup().get();
        ActivityAddPressureBinding b = (ActivityAddPressureBinding) add.getBinding();
        // The title and category are read after this idle; "Normal" is the category the wheels
        // show before anything is moved.
        AppTestSupport.idle(1100);
        assertEquals("New record", add.getSupportActionBar().getTitle().toString());
        assertEquals("Normal", b.statusText.getText().toString());

        // Diastolic is set to 85 and systolic to one below the target, so drag only has to move
        // one step; diastolic 85 lies in the 80–89 band named by the stage-1 description.
        b.diastolicPicker.setValue(85);
        b.systolicPicker.setValue(149);
        drag(b.systolicPicker, 150);
        assertEquals("Hypertension stage 1", b.statusText.getText().toString());
        assertEquals("Systolic 130–139 or diastolic 80–89", b.statusDescText.getText().toString());

        // The same pattern as above: diastolic is set one above 75 and then dragged down, so
        // 115/75 is classified after a scroll and gives "Normal".
        b.diastolicPicker.setValue(76);
        b.systolicPicker.setValue(115);
        drag(b.diastolicPicker, 75);
        assertEquals("Normal", b.statusText.getText().toString());
        // The pulse is dragged rather than set, and the saved row must carry 81.
        drag(b.pulsePicker, 81);

        b.saveButton.performClick();
        assertTrue(add.isFinishing());
        // The exact match "115/75/81" also proves that the save wrote only one row.
        AppTestSupport.await(() -> rows().equals("115/75/81"));
    }

    /** The date, time and pressure notes picked on the screen are saved; the status card explains the categories. */
    @Test
    public void pickedDateTimeAndNotesAreSavedWithTheRecord() {
        AddPressureActivity add = Robolectric.buildActivity(AddPressureActivity.class).setup().get();
        ActivityAddPressureBinding b = (ActivityAddPressureBinding) add.getBinding();
        // The notes go into the database the screen reads: one of type 2 and one of type 1. The
        // dialog later lists one item, and only "coffee" is saved.
        SupportSQLiteDatabase db = AppDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO note_model (title, type) VALUES (?, ?)", new Object[]{"after run", 2});
        db.execSQL("INSERT INTO note_model (title, type) VALUES (?, ?)", new Object[]{"coffee", 1});
        AppTestSupport.idle(1100);

        b.statusBackground.performClick();
        AppTestSupport.idle(100);
        // Tapping the status card must add a fragment tagged ExplanationDialog.
        assertNotNull(add.getSupportFragmentManager().findFragmentByTag("ExplanationDialog"));

        b.dateText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month in updateDate is zero-based (Calendar.MARCH), and the screen shows the date
        // day first, as 05/03/2024.
        date.updateDate(2024, Calendar.MARCH, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(1100);
        assertEquals("05/03/2024", b.dateText.getText().toString());
        b.timeText.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7 and 5 are shown zero-padded as "07:05".
        time.updateTime(7, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(1100);
        assertEquals("07:05", b.timeText.getText().toString());

        b.noteAction.performClick();
        AppTestSupport.idle(100);
        SelectNoteDialog notes = (SelectNoteDialog) add.getSupportFragmentManager().findFragmentByTag("SelectNoteDialog");
        // Only the type-1 note is offered, so the count of 1 confirms the type filter.
        AppTestSupport.await(() -> notes.getAdapter().getItemCount() == 1);
        RecyclerView chips = notes.getBinding().recyclerView;
        // Without a measure and layout pass the list has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        chips.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 1000, 500);
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.idle(1100);
        // The chip tap only selects the note; saveAction hands the choice back to the add screen.
        notes.getBinding().saveAction.performClick();
        AppTestSupport.idle(1100);

        b.saveButton.performClick();
        AppTestSupport.await(() -> !rows().isEmpty());
        try (Cursor c = db.query("SELECT date, notes FROM tracker_model")) {
            c.moveToFirst();
            // The date column holds epoch milliseconds. Formatting them in the default time zone
            // must give back the picked 2024-03-05 07:05.
            assertEquals("2024-03-05 07:05", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(c.getLong(0))));
            // The notes column is a string that must name the chosen note and not the other one;
            // it is also the failure message.
            assertTrue(c.getString(1), c.getString(1).contains("coffee") && !c.getString(1).contains("after run"));
        }
    }

    /** Drags the wheel a pixel at a time, as a finger would, until it shows the wanted value. */
    static void drag(NumberPicker picker, int value) {
        // A negative scroll moves the wheel to larger values, so going from 149 to 150 uses step
        // -1.
        int step = value > picker.getValue() ? -1 : 1;
        // The loop stops at 1000 one-pixel scrolls, so a wheel that never reaches the value ends
        // here and the assert below reports it.
        for (int i = 0; i < 1000 && picker.getValue() != value; i++) {
            picker.scrollBy(0, step);
        }
        assertEquals(value, picker.getValue());
    }

    /**
     * Returns each row as "sys/dia/pul" in trackerId order, separated by commas, for example
     * "150/85/70,115/75/91", or "" when the table is empty.
     */
    private static String rows() {
        StringBuilder s = new StringBuilder();
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT sys, dia, pul FROM tracker_model ORDER BY trackerId")) {
            while (c.moveToNext()) {
                s.append(s.length() > 0 ? "," : "").append(c.getInt(0)).append('/').append(c.getInt(1)).append('/').append(c.getInt(2));
            }
        }
        return s.toString();
    }
}
