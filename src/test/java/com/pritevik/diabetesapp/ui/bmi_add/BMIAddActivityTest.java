/*
 * Robolectric tests for the BMI add screen. They check the live category while typing, saving with
 * a picked date, time and note, and the units set in Your data. Results are read back from
 * bmi_model through rows() or a direct query on the shared AppDatabase instance.
 */
package com.pritevik.diabetesapp.ui.bmi_add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;

import app.health.HealthClassifier;
import databinding.ActivityYourDataBinding;
import databinding.BmiAddBinding;
import notes.SelectNoteDialog;

@RunWith(RobolectricTestRunner.class)
public class BMIAddActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /** The category follows each edit; 175 cm and 70 kg is normal weight and is what gets saved. */
    @Test
    public void liveCategoryOf175cmAnd70kgThenSaved() {
        BMIAddActivity add = Robolectric.buildActivity(BMIAddActivity.class).setup().get();
        BmiAddBinding b = (BmiAddBinding) add.getBinding();
        AppTestSupport.idle(1100);
        // With nothing stored, the screen shows cm and kg and starts with 175 in the height field.
        assertEquals("cm", b.heightUnitText.getText().toString());
        assertEquals("kg", b.weightUnitText.getText().toString());
        assertEquals("175", b.heightEditText.getText().toString());
        b.weightEditText.setText("80");
        // 80 / 1.75² = 26.1, past the normal-weight top of 24.9.
        assertEquals("Overweight", b.statusText.getText().toString());
        b.weightEditText.setText("70");
        assertEquals("Normal weight", b.statusText.getText().toString());
        assertEquals("BMI from 18.5 to 24.9", b.statusDescText.getText().toString());

        // Tapping the status block must show the fragment tagged ExplanationDialog.
        b.statusBackground.performClick();
        AppTestSupport.idle(100);
        assertNotNull(add.getSupportFragmentManager().findFragmentByTag("ExplanationDialog"));

        // an empty field saves nothing and keeps the screen open
        b.heightEditText.setText("");
        b.saveButton.performClick();
        AppTestSupport.idle(100);
        assertFalse(add.isFinishing());
        assertEquals("Normal weight", b.statusText.getText().toString());

        b.heightEditText.setText("175");
        // Idling a second keeps this save click apart from the previous one.
        AppTestSupport.idle(1100);
        b.saveButton.performClick();
        assertTrue(add.isFinishing());
        AppTestSupport.await(() -> rows().equals("175/70"));
    }

    /** The date, time and notes picked on the screen are saved with the record. */
    @Test
    public void pickedDateTimeAndNotesAreSavedWithTheRecord() {
        BMIAddActivity add = Robolectric.buildActivity(BMIAddActivity.class).setup().get();
        BmiAddBinding b = (BmiAddBinding) add.getBinding();
        SupportSQLiteDatabase db = AppDatabase.instance.getOpenHelper().getWritableDatabase();
        // Two notes with types 2 and 1 are written straight to note_model. The picker below lists
        // only one of them, and the saved record must hold "after run" and not "coffee".
        db.execSQL("INSERT INTO note_model (title, type) VALUES (?, ?)", new Object[]{"after run", 2});
        db.execSQL("INSERT INTO note_model (title, type) VALUES (?, ?)", new Object[]{"coffee", 1});
        AppTestSupport.idle(1100);

        b.dateText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MARCH is 2. The screen shows the date as dd/MM/yyyy.
        date.updateDate(2024, Calendar.MARCH, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(1100);
        assertEquals("05/03/2024", b.dateText.getText().toString());
        b.timeText.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(1100);
        assertEquals("14:30", b.timeText.getText().toString());

        b.noteAction.performClick();
        AppTestSupport.idle(100);
        SelectNoteDialog notes = (SelectNoteDialog) add.getSupportFragmentManager().findFragmentByTag("SelectNoteDialog");
        AppTestSupport.await(() -> notes.getAdapter().getItemCount() == 1);
        RecyclerView chips = notes.getBinding().recyclerView;
        // The chip list is measured and laid out by hand at 1000×500 so the view holder at
        // position 0 exists to be clicked.
        chips.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 1000, 500);
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.idle(1100);
        notes.getBinding().saveAction.performClick();
        AppTestSupport.idle(1100);

        b.saveButton.performClick();
        AppTestSupport.await(() -> !rows().isEmpty());
        // The date column holds epoch milliseconds, read with getLong and formatted to the minute
        // to check that both the picked date and the picked time were kept.
        try (Cursor c = db.query("SELECT date, notes FROM bmi_model")) {
            c.moveToFirst();
            assertEquals("2024-03-05 14:30", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(c.getLong(0))));
            assertTrue(c.getString(1), c.getString(1).contains("after run") && !c.getString(1).contains("coffee"));
        }
    }

    /** The units saved in Your data reach the BMI screen through the main screen, and convert. */
    @Test
    public void unitsFromYourDataAreShownAndConverted() {
        YourDataActivity data = Robolectric.buildActivity(YourDataActivity.class).setup().get();
        ActivityYourDataBinding d = (ActivityYourDataBinding) data.getBinding();
        d.maleButton.setChecked(true);
        d.ageInput.setText("40");
        d.heightInput.setText("5.74");
        // Position 1 of each spinner is the unit later shown as ft and lb.
        d.heightUnitSpinner.setSelection(1);
        d.weightInput.setText("154");
        d.weightUnitSpinner.setSelection(1);
        AppTestSupport.idle(1100);
        d.saveButton.performClick();
        // Saving Your data moves to the main screen, and the test waits until
        // HealthClassifier.heightUnit reads "ft" before opening the add screen.
        AppTestSupport.startNext(data, MainActivity.class);
        AppTestSupport.await(() -> "ft".equals(HealthClassifier.heightUnit));

        BMIAddActivity add = Robolectric.buildActivity(BMIAddActivity.class).setup().get();
        BmiAddBinding b = (BmiAddBinding) add.getBinding();
        assertEquals("ft", b.heightUnitText.getText().toString());
        assertEquals("lb", b.weightUnitText.getText().toString());
        b.heightEditText.setText("5.74");
        b.weightEditText.setText("154");
        // 174.96 cm and 69.85 kg: BMI 22.9
        assertEquals("Normal weight", b.statusText.getText().toString());
    }

    /**
     * Joins each saved record as height/weight in bmiId order, comma-separated, e.g.
     * "175/70,160/100". An empty table gives "".
     */
    private static String rows() {
        StringBuilder s = new StringBuilder();
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT height, weight FROM bmi_model ORDER BY bmiId")) {
            while (c.moveToNext()) {
                s.append(s.length() > 0 ? "," : "").append(c.getString(0)).append('/').append(c.getString(1));
            }
        }
        return s.toString();
    }
}
