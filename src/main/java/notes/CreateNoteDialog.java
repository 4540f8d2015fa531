/*
 * A dialog where the user types a short note. createBinding inflates the layout and resolves its
 * cancel button, text field and save button. initViews attaches debounced click handlers that
 * either close the dialog or hand the text to the callback field. NoteDialogListener does the
 * length check and the dismissal.
 */
package notes;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.health.DebouncedClickListener;
import app.ui.base.BaseDialogFragment;

import com.pritevik.diabetesapp.R;

import databinding.DialogCreateNoteBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateNoteDialog extends BaseDialogFragment<DialogCreateNoteBinding> {
    public static final int DEFAULT_TYPE;
    /**
     * Receives the note text as a String on a valid save; when left null, a valid save still
     * closes the dialog without delivering the text.
     */
    public Function1 callback;

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_create_note, null, false);
        // missingId holds the id currently being looked up, so the exception names the first missing view.
        // For example, it reports note_edit_text when the cancel button exists but the edit text
        // does not.
        int missingId = R.id.cancel_action;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.cancel_action);
        if (appCompatButton != null) {
            missingId = R.id.note_edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.note_edit_text);
            if (editText != null) {
                missingId = R.id.save_action;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.save_action);
                if (appCompatButton2 != null) {
                    // The layout root is cast to LinearLayout, so changing the root view type in
                    // dialog_create_note makes this line throw ClassCastException.
                    return new DialogCreateNoteBinding((LinearLayout) inflate, appCompatButton, editText, appCompatButton2);
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id in missingId into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // app.ui.base.BaseDialogFragment
    public final void initViews() {
        AppCompatButton appCompatButton = ((DialogCreateNoteBinding) getBinding()).cancelAction;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.cancelAction");
        // Kind 0 dismisses and kind 1 validates and saves; these numbers must match the switch in
        // NoteDialogListener.
        DebouncedClickListener.attach(appCompatButton, new NoteDialogListener(this, 0));
        AppCompatButton appCompatButton2 = ((DialogCreateNoteBinding) getBinding()).saveAction;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.saveAction");
        DebouncedClickListener.attach(appCompatButton2, new NoteDialogListener(this, 1));
    }
}
