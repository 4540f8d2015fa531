/*
 * Dialog fragment that collects a free-text feedback note. The base class calls createBinding to
 * inflate and bind the layout and setupListeners to wire it. The save button gets a
 * FeedbackClickAction in mode 0, which e-mails the note, and the close icon gets one in mode 1,
 * which only dismisses the dialog.
 */
package app.feedback;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.callbacks.ActionRunnable;
import androidx.appcompat.widget.AppCompatButton;

import app.databinding.FeedbackDialogBinding;
import app.health.DebouncedClickListener;
import app.ui.base.BaseDialogFragment;

import com.pritevik.diabetesapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialog extends BaseDialogFragment<FeedbackDialogBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_feedback, (ViewGroup) null, false);
        // id is set before each lookup, so the exception below names the first required child that
        // is missing.
        int id = R.id.cancel_action;
        ImageView cancelAction = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cancel_action);
        if (cancelAction != null) {
            id = R.id.note_edit_text;
            EditText noteEditText = (EditText) ViewBindings.findChildViewById(inflate, R.id.note_edit_text);
            if (noteEditText != null) {
                id = R.id.save_action;
                AppCompatButton saveAction = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.save_action);
                if (saveAction != null) {
                    return new FeedbackDialogBinding((LinearLayout) inflate, cancelAction, noteEditText, saveAction);
                }
            }
        }
        // A layout lacking any of the three views fails here rather than later with a null binding
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupListeners() {
        AppCompatButton saveAction = ((FeedbackDialogBinding) getBinding()).saveAction;
        Intrinsics.checkNotNullExpressionValue(saveAction, "binding.saveAction");
        // Both actions hold this fragment, so they reach its binding, context and dismiss when
        // clicked.
        DebouncedClickListener.attach(saveAction, new FeedbackClickAction(this, 0));
        ImageView cancelAction = ((FeedbackDialogBinding) getBinding()).cancelAction;
        Intrinsics.checkNotNullExpressionValue(cancelAction, "binding.cancelAction");
        DebouncedClickListener.attach(cancelAction, new FeedbackClickAction(this, 1));
        // ActionRunnable(7, this) is posted to the main thread and runs 1.5 seconds after the
        // listeners are wired.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(7, this), 1500L);
    }
}
