/*
 * Robolectric test of the pressure history list over records saved through the add screen. The add
 * helper builds an add screen, sets its wheels and saves. rows() reads tracker_model directly.
 * row() forces the list to lay out and returns one item view. openRow taps a row's edit action and
 * builds the edit screen from the intent that history started, because Robolectric does not launch
 * started activities by itself. The single test lists the records, edits one, deletes another, and
 * after each change checks both the table and the list shown by history.
 */
package com.pritevik.diabetesapp.ui.pressure_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.data.local.AppDatabase;
import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ActivityAddPressureBinding;
import app.databinding.ActivityHistoryBinding;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void setUp() {
        // The exact row strings awaited below need an empty database at the start.
        AppTestSupport.reset();
    }

    /** The history lists the records; a row opens the edit screen, which updates that record, then deletes it after a confirm. */
    @Test
    public void listsRecordsAndARowEditsAndDeletesIt() {
        add(150, 85, 70);
        add(115, 75, 91);
        // The order in the string is insertion order, since rows() sorts by trackerId.
        AppTestSupport.await(() -> rows().equals("150/85/70,115/75/91"));

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ActivityHistoryBinding h = (ActivityHistoryBinding) history.getBinding();
        // The adapter fills after the screen is built, so its count is polled.
        AppTestSupport.await(() -> history.mAdapter.getItemCount() == 2);
        assertEquals(View.GONE, h.noDataText.getVisibility());
        View first = row(h.recyclerView, 0);
        assertEquals("150", text(first, R.id.sys_value_text));
        // The pulse is shown with its label and unit, and the category uses the same words as the
        // add screen: 150/85 is stage 1 and 115/75 is normal.
        assertEquals("Pulse: 70 bpm", text(first, R.id.pul_value_text));
        assertEquals("Hypertension stage 1", text(first, R.id.status_text));
        assertEquals("Normal", text(row(h.recyclerView, 1), R.id.status_text));

        // The edit screen opened from the first row must show its title and have the wheels
        // preloaded with that record's 150/85/70.
        AddPressureActivity edit = openRow(history, first);
        ActivityAddPressureBinding b = (ActivityAddPressureBinding) edit.getBinding();
        assertEquals("Edit record", edit.getSupportActionBar().getTitle().toString());
        assertEquals(150, b.systolicPicker.getValue());
        assertEquals(85, b.diastolicPicker.getValue());
        assertEquals(70, b.pulsePicker.getValue());
        b.systolicPicker.setValue(135);
        b.saveButton.performClick();
        assertTrue(edit.isFinishing());
        // After the save there are still two rows in the same order, with only the systolic value
        // changed, so the record was updated in place rather than added.
        AppTestSupport.await(() -> rows().equals("135/85/70,115/75/91"));
        // The history list must refresh while it stays open; row() lays it out again so the holder
        // reflects the new data.
        AppTestSupport.await(() -> "135".equals(text(row(h.recyclerView, 0), R.id.sys_value_text)));

        AddPressureActivity delete = openRow(history, row(h.recyclerView, 1));
        shadowOf(delete).clickMenuItem(R.id.action_delete);
        AppTestSupport.idle(50);
        // The delete confirmation is a dialog fragment with this tag; its positive button confirms
        // the delete.
        DialogFragment dialog = (DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("CreateNoteDialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(50);
        assertTrue(delete.isFinishing());
        // Only the edited record is left, and the list then drops to one item.
        AppTestSupport.await(() -> rows().equals("135/85/70"));
        AppTestSupport.await(() -> history.mAdapter.getItemCount() == 1);
    }

    private static AddPressureActivity openRow(HistoryActivity history, View row) {
        row.findViewById(R.id.edit_action).performClick();
        // History starts the edit screen for a result. The intent tells the edit screen which
        // record to load, as the preloaded wheels above show.
        Intent intent = shadowOf(history).getNextStartedActivityForResult().intent;
        AddPressureActivity edit = Robolectric.buildActivity(AddPressureActivity.class, intent).setup().get();
        AppTestSupport.idle(1100);
        return edit;
    }

    private static View row(RecyclerView list, int position) {
        // A 3000-pixel height is enough to lay out both rows, so either position has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A screen built without an intent makes a new record. This helper does not wait for the row,
     * so callers await rows() afterwards.
     */
    private static void add(int sys, int dia, int pulse) {
        AddPressureActivity add = Robolectric.buildActivity(AddPressureActivity.class).setup().get();
        ActivityAddPressureBinding b = (ActivityAddPressureBinding) add.getBinding();
        b.systolicPicker.setValue(sys);
        b.diastolicPicker.setValue(dia);
        b.pulsePicker.setValue(pulse);
        AppTestSupport.idle(1100);
        b.saveButton.performClick();
    }

    /**
     * Each row becomes "sys/dia/pul", comma-separated in trackerId order; the string is empty when
     * there are no rows.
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
