/*
 * Robolectric tests for the BMI history screen. While the history is open, records are written
 * through separately built add screens. A row's edit action is then replayed into an edit screen
 * that updates the record, or deletes it once the confirm dialog is accepted. rows() reads
 * bmi_model directly, so the database and the adapter are checked apart.
 */
package com.pritevik.diabetesapp.ui.bmi_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.data.local.AppDatabase;
import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ActivityHistoryBinding;
import databinding.BmiAddBinding;

@RunWith(RobolectricTestRunner.class)
public class BMIHistoryActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /** The history lists the records (no-data text while empty); a row opens the edit screen, which updates, then deletes after a confirm. */
    @Test
    public void listsRecordsAndARowEditsAndDeletesIt() {
        BMIHistoryActivity history = Robolectric.buildActivity(BMIHistoryActivity.class).setup().get();
        ActivityHistoryBinding h = (ActivityHistoryBinding) history.getBinding();
        AppTestSupport.idle(500);
        // Before any record exists, the no-data text is visible.
        assertEquals(View.VISIBLE, h.noDataText.getVisibility());
        // records added while the history is open show up in it
        add("175", "70");
        add("160", "100");
        AppTestSupport.await(() -> rows().equals("175/70,160/100"));
        AppTestSupport.await(() -> history.mAdapter.getItemCount() == 2);
        assertEquals(View.GONE, h.noDataText.getVisibility());
        View row = row(h.recyclerView, 1);
        assertEquals("100", text(row, R.id.weight_value_text));
        // The second row is 160 cm and 100 kg: 100 / 1.60² = 39.06 → 39.1, classed Obesity class
        // II.
        assertEquals("(BMI: 39.1)", text(row, R.id.bmi_value_text));
        assertEquals("Obesity class II", text(row, R.id.status_text));

        BMIAddActivity edit = openRow(history, row);
        BmiAddBinding b = (BmiAddBinding) edit.getBinding();
        assertEquals("Edit record", edit.getSupportActionBar().getTitle().toString());
        assertEquals("160", b.heightEditText.getText().toString());
        assertEquals("100", b.weightEditText.getText().toString());
        b.weightEditText.setText("90");
        b.saveButton.performClick();
        assertTrue(edit.isFinishing());
        // The edit replaces the weight of the same row (still second by bmiId) rather than adding
        // a third.
        AppTestSupport.await(() -> rows().equals("175/70,160/90"));
        AppTestSupport.await(() -> "90".equals(text(row(h.recyclerView, 1), R.id.weight_value_text)));

        // Row 0 is the 175/70 record. The negative button leaves the screen open and nothing
        // deleted, and only the positive button finishes it and removes the row.
        BMIAddActivity delete = openRow(history, row(h.recyclerView, 0));
        shadowOf(delete).clickMenuItem(R.id.action_delete);
        confirm(delete, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(delete.isFinishing());
        shadowOf(delete).clickMenuItem(R.id.action_delete);
        confirm(delete, DialogInterface.BUTTON_POSITIVE);
        assertTrue(delete.isFinishing());
        AppTestSupport.await(() -> rows().equals("160/90"));
        AppTestSupport.await(() -> history.mAdapter.getItemCount() == 1);
    }

    /**
     * The confirm dialog is found under the tag "CreateNoteDialog". The idles before and after let
     * it show and let the click take effect.
     */
    static void confirm(Activity activity, int button) {
        AppTestSupport.idle(50);
        DialogFragment dialog = (DialogFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("CreateNoteDialog");
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        AppTestSupport.idle(50);
    }

    /**
     * Clicks the row's edit action and replays the intent sent for a result into a new
     * BMIAddActivity, idling a second before returning it.
     */
    private static BMIAddActivity openRow(BMIHistoryActivity history, View row) {
        row.findViewById(R.id.edit_action).performClick();
        Intent intent = shadowOf(history).getNextStartedActivityForResult().intent;
        BMIAddActivity edit = Robolectric.buildActivity(BMIAddActivity.class, intent).setup().get();
        AppTestSupport.idle(1100);
        return edit;
    }

    /**
     * Measures and lays out the list at 1000×3000 so the holder for the given position is bound. A
     * position not laid out returns null and fails on itemView.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * No result is delivered back to the history here; the caller waits on the database and the
     * adapter instead.
     */
    private static void add(String height, String weight) {
        BMIAddActivity add = Robolectric.buildActivity(BMIAddActivity.class).setup().get();
        BmiAddBinding b = (BmiAddBinding) add.getBinding();
        b.heightEditText.setText(height);
        b.weightEditText.setText(weight);
        AppTestSupport.idle(1100);
        b.saveButton.performClick();
    }

    /**
     * Same height/weight listing as in the add-screen test: bmiId order, comma-separated, "" when
     * empty.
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
