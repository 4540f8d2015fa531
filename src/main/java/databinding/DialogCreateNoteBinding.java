/*
 * Holds the note-creation dialog's root view, its note text field and its cancel and save buttons,
 * all passed in by the caller. Nothing is looked up or checked here, and none of the fields is
 * annotated, so a null argument is stored as given.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_create_note. */
public final class DialogCreateNoteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatButton cancelAction;
    public final EditText noteEditText;
    public final AppCompatButton saveAction;

    /**
     * The fields are final, so the views stay fixed for the lifetime of this binding.
     */
    public DialogCreateNoteBinding(LinearLayout rootView, AppCompatButton cancelAction, EditText noteEditText, AppCompatButton saveAction) {
        this.rootView = rootView;
        this.cancelAction = cancelAction;
        this.noteEditText = noteEditText;
        this.saveAction = saveAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
