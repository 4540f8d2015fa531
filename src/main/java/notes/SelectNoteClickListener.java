/*
 * Handles the three buttons of SelectNoteDialog, one listener instance per kind, all sharing the
 * dialog passed in. Kind 1 starts the note editor and forwards the dialog's ARG_TYPE argument as
 * the extra the editor reads. Any kind above 1 collects the adapter items whose selected flag is
 * set, in adapter order, and passes them to onNotesSelected before dismissing the dialog.
 */
package notes;

import android.content.Intent;

import com.pritevik.diabetesapp.ui.note.UpdateNoteActivity;

import java.util.ArrayList;

import app.glucose.model.NoteModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Buttons of SelectNoteDialog. Kind 0 closes it, 1 opens the note editor for the dialog's note
 * type, 2 hands the selected notes to onNotesSelected and closes it.
 */
public final class SelectNoteClickListener extends Lambda implements Function1 {
    public final SelectNoteDialog dialog;
    public final int kind;

    public SelectNoteClickListener(SelectNoteDialog dialog, int kind) {
        super(1);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        SelectNoteDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 1: {
                Intent intent = new Intent(dialog.requireContext(), UpdateNoteActivity.class);
                // requireArguments throws if the dialog was created without arguments. getInt
                // returns 0 when ARG_TYPE is missing from them.
                intent.putExtra("ARG_TYPE", dialog.requireArguments().getInt("ARG_TYPE"));
                dialog.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                ArrayList selected = new ArrayList();
                for (Object item : dialog.getAdapter().items) {
                    if (((NoteModel) item).selected) {
                        selected.add(item);
                    }
                }
                // With no listener the selection is dropped, but the dialog still closes.
                if (dialog.onNotesSelected != null) {
                    dialog.onNotesSelected.invoke(selected);
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
