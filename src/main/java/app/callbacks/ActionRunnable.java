package app.callbacks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.ads.BaseAdPool;
import app.databinding.FeedbackDialogBinding;
import app.feedback.FeedbackDialog;

import com.fenvano.ads.openapp.AppOpenManager;

/**
 * The app's delayed Runnable. Kinds 5 and 8: after the splash ad,
 * preload the app-open pool. Kind 7: once the feedback dialog is up, focus its note field and open
 * the keyboard.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 5 || kind == 8) {
            BaseAdPool.loadAds$default(AppOpenManager.currentAd, (Context) target, 0L, 0, null, 14);
            return;
        }
        EditText noteEditText = ((FeedbackDialogBinding) ((FeedbackDialog) target).getBinding()).noteEditText;
        noteEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) noteEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(noteEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
