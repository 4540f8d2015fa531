/*
 * Robolectric tests of the notes screen UpdateNoteActivity, checked through the database rows that
 * BloodSugarScreens.rows returns, one string per row with columns joined by "|". addNote opens
 * CreateNoteDialog, types the text and saves; the dialog it returns is still added only when the
 * save was refused. The first test reaches the notes screen from a reading's SelectNoteDialog and
 * follows the new note back into the saved reading. The other two cover empty input, removal by
 * close icon, and drag reordering within a row and across rows, each stored in the order shown on
 * save.
 */
package com.pritevik.diabetesapp.ui.note;

import static com.pritevik.diabetesapp.ui.BloodSugarScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.glucose.model.NoteModel;
import app.databinding.ActivityUpdateNoteBinding;
import notes.CreateNoteDialog;
import notes.SelectNoteDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateNoteActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    private static ActivityUpdateNoteBinding binding(UpdateNoteActivity notes) {
        return (ActivityUpdateNoteBinding) notes.getBinding();
    }

    /** Opens CreateNoteDialog from the add button, types the text and saves; the dialog is left as it is. */
    private static CreateNoteDialog addNote(UpdateNoteActivity notes, String text) {
        AppTestSupport.idle(1100);
        binding(notes).addAction.performClick();
        AppTestSupport.idle(1100);
        // The dialog is looked up by the tag CreateNoteDialog on the activity's own fragment
        // manager, and is null if the click did not show it.
        CreateNoteDialog dialog = (CreateNoteDialog) notes.getSupportFragmentManager().findFragmentByTag("CreateNoteDialog");
        dialog.getBinding().noteEditText.setText(text);
        dialog.getBinding().saveAction.performClick();
        AppTestSupport.idle(100);
        return dialog;
    }

    private static Chip chip(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers idle before using this.
        return (Chip) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aNoteAddedOnTheNotesScreenIsStoredAndChosenForTheReading() {
        BloodSugarAddActivity add = Robolectric.buildActivity(BloodSugarAddActivity.class).setup().get();
        AppTestSupport.idle(1100);
        add.getBinding().noteAction.performClick();
        AppTestSupport.idle(1100);
        SelectNoteDialog select = (SelectNoteDialog) add.getSupportFragmentManager().findFragmentByTag("SelectNoteDialog");
        // With no notes stored, the selection dialog starts empty.
        assertEquals(0, select.getAdapter().getItemCount());
        select.getBinding().editAction.performClick();
        UpdateNoteActivity notes = AppTestSupport.startNext(add, UpdateNoteActivity.class);
        // The ARG_TYPE of 3 passed from the dialog is the type the note is stored with, as the
        // "Tired|3" row below shows.
        assertEquals(3, notes.getIntent().getIntExtra("ARG_TYPE", 0));
        // A saved note closes its dialog, so isAdded() being false means the save was accepted.
        assertFalse(addNote(notes, "Tired").isAdded());
        AppTestSupport.idle(1100);
        binding(notes).saveAction.performClick();
        assertTrue(notes.isFinishing());
        // The note reaches note_model only after the notes screen is saved, and that save also
        // finishes the screen.
        AppTestSupport.await(() -> rows("SELECT title, type FROM note_model").equals(Arrays.asList("Tired|3")));

        // The selection dialog, still open under the notes screen, picks up the stored note
        // without being reopened.
        AppTestSupport.await(() -> select.getAdapter().getItemCount() == 1);
        AppTestSupport.idle(100);
        chip(select.getBinding().recyclerView, 0).performClick();
        select.getBinding().saveAction.performClick();
        AppTestSupport.idle(100);
        // Clicking the chip selects it, and the dialog's save hands the selection to the add
        // screen's notes list.
        assertEquals(Arrays.asList(new NoteModel("Tired", 3)), add.notes);
        // opened again, the dialog starts with the record's notes chosen
        AppTestSupport.idle(1100);
        add.getBinding().noteAction.performClick();
        AppTestSupport.idle(100);
        SelectNoteDialog again = (SelectNoteDialog) add.getSupportFragmentManager().findFragmentByTag("SelectNoteDialog");
        AppTestSupport.await(() -> again.getAdapter().getItemCount() == 1);
        // On reopening, the note already in add.notes is marked selected.
        assertTrue(((NoteModel) again.getAdapter().items.get(0)).selected);
        again.getBinding().cancelAction.performClick();
        add.getBinding().saveButton.performClick();
        AppTestSupport.await(() -> rows("SELECT notes FROM blood_sugar_model").size() == 1);
        // The saved reading keeps its notes in the notes column, so the title appearing in that
        // text shows the note went with it.
        assertTrue(rows("SELECT notes FROM blood_sugar_model").get(0).contains("Tired"));
    }

    @Test
    public void anEmptyNoteIsRefusedAndRemovalAndDraggedOrderAreStored() {
        UpdateNoteActivity notes = Robolectric.buildActivity(UpdateNoteActivity.class, new Intent().putExtra("ARG_TYPE", 3)).setup().get();
        // an empty note is refused and the dialog stays open
        CreateNoteDialog empty = addNote(notes, "");
        // A refused save leaves the dialog added, so cancel is pressed to close it before the next
        // note.
        assertTrue(empty.isAdded());
        AppTestSupport.idle(1100);
        empty.getBinding().cancelAction.performClick();
        AppTestSupport.idle(100);
        // A twenty-character title is accepted like the short ones.
        assertFalse(addNote(notes, "twenty characters!!!").isAdded());
        assertFalse(addNote(notes, "Run").isAdded());
        assertFalse(addNote(notes, "Coffee").isAdded());
        AppTestSupport.idle(1100);
        binding(notes).saveAction.performClick();
        // Three notes were accepted and one refused, so three rows are expected.
        AppTestSupport.await(() -> rows("SELECT title FROM note_model").size() == 3);

        // opened again it lists the stored notes
        UpdateNoteActivity again = Robolectric.buildActivity(UpdateNoteActivity.class, new Intent().putExtra("ARG_TYPE", 3)).setup().get();
        // A new instance loads its notes from the database asynchronously, so the test waits for
        // the adapter count.
        AppTestSupport.await(() -> again.getMyAdapter().getItemCount() == 3);
        AppTestSupport.idle(100);
        RecyclerView list = binding(again).recyclerView;
        // the close icon removes the note at once
        chip(list, 1).performCloseIconClick();
        // Position 1 holds Run, and its removal reaches the table without pressing save; rowid
        // order keeps the insertion order of the two that remain.
        AppTestSupport.await(() -> rows("SELECT title FROM note_model ORDER BY rowid").equals(Arrays.asList("twenty characters!!!", "Coffee")));
        AppTestSupport.idle(100);

        // drag the first chip past the second
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        View first = chip(list, 0);
        View second = chip(list, 1);
        long t = SystemClock.uptimeMillis();
        float y = first.getTop() + first.getHeight() / 2f;
        float x = first.getLeft() + first.getWidth() / 2f;
        // The down event comes first, so the helper has a starting touch point when startDrag is
        // called for position 0.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        helper.startDrag(list.findViewHolderForAdapterPosition(0));
        // by moves the first chip's right edge 2 px past the second's. For example, if first ends
        // at 100 and second at 250, by is 152. Math.min(step, 2) / 2 gives offsets of 0.5, 1, 1
        // and 1 times by across the four events, the last being the up.
        float by = second.getRight() - first.getRight() + 2;
        for (int step = 1; step <= 4; step++) {
            AppTestSupport.idle(50);
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * step, step < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x + by * Math.min(step, 2) / 2, y, 0));
        }
        // After the up, the helper commits the move, so the adapter's items read Coffee before
        // twenty characters!!!.
        AppTestSupport.idle(1100);
        List<String> order = new ArrayList<>();
        for (Object n : again.getMyAdapter().items) order.add(((NoteModel) n).title);
        assertEquals(Arrays.asList("Coffee", "twenty characters!!!"), order);
        binding(again).saveAction.performClick();
        // Saving rewrites the rows so that rowid order matches the order shown, with type 3 kept.
        AppTestSupport.await(() -> rows("SELECT title, type FROM note_model ORDER BY rowid").equals(Arrays.asList("Coffee|3", "twenty characters!!!|3")));
    }

    @Test
    public void aNoteDraggedAcrossRowsIsStoredInTheOrderShown() {
        // Seven notes of type 3 are inserted directly, enough for the chips to wrap onto more than
        // one row, which the assertion below relies on.
        for (String title : new String[]{"Apple", "Banana", "Cherry", "Dates", "Eggs", "Figs", "Grapes"}) {
            storage.DatabaseFactory.create(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                    .execSQL("INSERT INTO note_model (title, type) VALUES (?, 3)", new Object[]{title});
        }
        UpdateNoteActivity notes = Robolectric.buildActivity(UpdateNoteActivity.class, new Intent().putExtra("ARG_TYPE", 3)).setup().get();
        AppTestSupport.await(() -> notes.getMyAdapter().getItemCount() == 7);
        AppTestSupport.idle(100);
        RecyclerView list = binding(notes).recyclerView;
        View grapes = chip(list, 6);
        View apple = chip(list, 0);
        assertTrue("Grapes stands on a later row", grapes.getTop() > apple.getBottom());
        // drag Grapes onto Apple, through the rows between
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        long t = SystemClock.uptimeMillis();
        float x = grapes.getLeft() + grapes.getWidth() / 2f;
        float y = grapes.getTop() + grapes.getHeight() / 2f;
        // The offsets aim 4 px above and to the left of Apple's top-left corner, so the dragged
        // chip lands before Apple. For example, Grapes at (300, 120) and Apple at (10, 10) give dx
        // = -294 and dy = -114.
        float dx = apple.getLeft() - grapes.getLeft() - 4;
        float dy = apple.getTop() - grapes.getTop() - 4;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        helper.startDrag(list.findViewHolderForAdapterPosition(6));
        for (int step = 1; step <= 9; step++) {
            AppTestSupport.idle(50);
            // f climbs in eighths from 1/8 to 8/8 over steps 1 to 8 and stays at 1 for the up at
            // step 9, so the drag passes through the rows between in even steps.
            float f = Math.min(step, 8) / 8f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * step, step < 9 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x + dx * f, y + dy * f, 0));
        }
        AppTestSupport.idle(1100);
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) shown.add(list.getChildAt(i));
        // Children are sorted by top, then by left, so the chips are read in screen order, which
        // child index does not promise.
        shown.sort((a, b) -> a.getTop() != b.getTop() ? a.getTop() - b.getTop() : a.getLeft() - b.getLeft());
        List<String> order = new ArrayList<>();
        for (View v : shown) order.add(((Chip) v).getText().toString());
        assertEquals(Arrays.asList("Grapes", "Apple", "Banana", "Cherry", "Dates", "Eggs", "Figs"), order);
        binding(notes).saveAction.performClick();
        // The stored rowid order must equal the order read off the screen.
        AppTestSupport.await(() -> rows("SELECT title FROM note_model ORDER BY rowid").equals(order));
    }
}
