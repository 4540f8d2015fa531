/*
 * Handles the two button clicks of CreateNoteDialog as a Kotlin Function1 that takes the clicked
 * View. kind chooses the action: 0 closes the dialog, and any other value tries to save the note.
 */
package notes;

import android.view.View;

import kotlin.Unit;

import databinding.DialogCreateNoteBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteDialogListener extends Lambda implements Function1 {
    public final int kind;
    public final CreateNoteDialog dialog;

    public NoteDialogListener(CreateNoteDialog dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    public final void handleClick(View view) {
        int kind = this.kind;
        CreateNoteDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                CharSequence text = ((DialogCreateNoteBinding) dialog.getBinding()).noteEditText.getText();
                // the note is saved only when it has 1 to 20 characters
                if ((1 <= (text != null ? text.length() : 0) && text.length() < 21) != false) {
                    Function1 callback = dialog.callback;
                    if (callback != null) {
                        // The text is read again from the binding and turned into a String before
                        // the callback gets it.
                        callback.invoke(((DialogCreateNoteBinding) dialog.getBinding()).noteEditText.getText().toString());
                    }
                    dialog.dismiss();
                }
                return;
        }
    }

    /**
     * Both branches do the same thing, because handleClick itself switches on kind; the result is
     * always Unit, as a Function1 caller expects.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
