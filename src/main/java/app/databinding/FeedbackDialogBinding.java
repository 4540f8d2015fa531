/*
 * Stores the dialog's root LinearLayout and three child views as given, and getRoot returns that
 * root for the dialog's content view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_feedback: the note field, the send button and the close icon.
 */
public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final AppCompatButton saveAction;

  public FeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelAction,
      @NonNull EditText noteEditText, @NonNull AppCompatButton saveAction) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.noteEditText = noteEditText;
    this.saveAction = saveAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
