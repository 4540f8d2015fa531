/*
 * One Function1 class serves four actions of the note editing screen, picked by kind at
 * construction. Every call reads the activity's ChipAdapter and its ARG_TYPE extra. Kind 0 expects
 * the removed NoteModel as its argument. Kind 2 shows CreateNoteDialog and wires a kind-1 listener
 * as its callback, so typed text comes back into invoke as a String. Kinds 2 and 3 ignore the
 * argument. The deletion and the final save run as coroutines in the view model's scope.
 */
package notes;

import android.view.View;

import com.pritevik.diabetesapp.ui.note.UpdateNoteActivity;

import java.util.ArrayList;

import app.chips.ChipAdapter;
import app.glucose.model.NoteModel;
import app.glucose.tasks.NoteRepository;
import app.glucose.tasks.InsertNotesJob;
import app.glucose.tasks.DeleteNoteJob;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Actions of the note editing screen. Kind 0 removes the closed chip's note, 1 adds the text typed
 * in CreateNoteDialog, 2 opens that dialog, 3 stores the list in its order and closes the screen.
 */
public final class NoteClickListener extends Lambda implements Function1 {
    public final UpdateNoteActivity activity;
    public final int kind;

    public NoteClickListener(UpdateNoteActivity activity, int kind) {
        // super(1) declares arity 1 to Lambda, matching the single argument invoke takes.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UpdateNoteActivity activity = this.activity;
        ChipAdapter adapter = activity.getMyAdapter();
        // Falls back to note type 1 when the screen was started without ARG_TYPE. Only kind 1 uses
        // the value, as the type of each new note.
        int type = activity.getIntent().getIntExtra("ARG_TYPE", 1);
        switch (this.kind) {
            case 0:
                // The chip leaves the list and the adapter refreshes at once, while DeleteNoteJob
                // receives the same note object in the view model's scope.
                adapter.items.remove((NoteModel) obj);
                adapter.notifyDataSetChanged();
                BuildersKt.launch(ViewModelKt.getViewModelScope(activity.mViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteNoteJob(activity.mViewModel, (NoteModel) obj, null));
                return Unit.INSTANCE;
            case 1:
                adapter.items.add(new NoteModel((String) obj, type));
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 2: {
                CreateNoteDialog dialog = new CreateNoteDialog();
                dialog.show(activity.getSupportFragmentManager(), "CreateNoteDialog");
                // The kind-1 callback turns the text the dialog hands back into a new NoteModel of
                // this screen's type.
                dialog.callback = new NoteClickListener(activity, 1);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 2 saves. The adapter items are copied into a new list
            // before the job starts, so InsertNotesJob keeps the current order even if the adapter
            // list changes afterwards.
            default: {
                NoteRepository repository = activity.mViewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertNotesJob(repository, new ArrayList(adapter.items), null));
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
