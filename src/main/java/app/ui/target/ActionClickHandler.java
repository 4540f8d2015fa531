/*
 * Handles clicks on the edit-target dialog's buttons as a one-argument Kotlin function. The index
 * set at construction picks the action. Index 0 parses the three editable targets, validates them
 * through the owning dialog, passes them to its save listener and closes the dialog. Any other
 * index only closes the dialog. invoke receives the clicked View, forwards it to handleClick and
 * returns Unit.
 */
package app.ui.target;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import adsize.KeyboardUtils;

import kotlin.Unit;

import com.pritevik.diabetesapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionClickHandler extends Lambda implements Function1 {
    /**
     * Set once per instance. EditTargetDialog.initViews builds index 0 for the save button and 1
     * for the close icon.
     */
    public final int index;
    public final EditTargetDialog owner;

    public ActionClickHandler(EditTargetDialog editTargetDialog, int index) {
        super(1);
        this.index = index;
        this.owner = editTargetDialog;
    }

    // index 0 saves the entered targets, any other index just closes the dialog.
    public final void handleClick(View view) {
        EditTargetDialog editTargetDialog = this.owner;
        switch (this.index) {
            case 0:
                // Throws NullPointerException if the view is null.
                Intrinsics.checkNotNullParameter(view, "it");
                try {
                    Intrinsics.checkNotNullParameter(editTargetDialog, "<this>");
                    View rootView = editTargetDialog.getView();
                    if (rootView != null) {
                        FragmentActivity activity = editTargetDialog.getActivity();
                        if (activity != null) {
                            KeyboardUtils.hideKeyboard(activity, rootView);
                        }
                    }
                    // The error marks are cleared before parsing, so if parsing below fails, only
                    // the toast from showInputError remains visible.
                    editTargetDialog.getBinding().lowView.maxEditText.setBackgroundResource(R.drawable.bg_edit_text);
                    editTargetDialog.getBinding().normalView.maxEditText.setBackgroundResource(R.drawable.bg_edit_text);
                    editTargetDialog.getBinding().diabetesView.maxEditText.setBackgroundResource(R.drawable.bg_edit_text);
                    // Empty or non-numeric text throws NumberFormatException, which the catch
                    // below handles. In that case validateInput is never reached.
                    float maxLow = Float.parseFloat(editTargetDialog.getBinding().lowView.maxEditText.getText().toString());
                    float maxNormal = Float.parseFloat(editTargetDialog.getBinding().normalView.maxEditText.getText().toString());
                    float maxDiabetes = Float.parseFloat(editTargetDialog.getBinding().diabetesView.maxEditText.getText().toString());
                    // validateInput parses the same fields again and checks their range and order.
                    // Only when it returns true are the values parsed here, for example (70, 140,
                    // 200), sent to the listener and the dialog closed.
                    if (editTargetDialog.validateInput()) {
                        Function3 listener = editTargetDialog.onSaveListener;
                        if (listener != null) {
                            listener.invoke(maxLow, maxNormal, maxDiabetes);
                        }
                        editTargetDialog.dismiss();
                    }
                    return;
                } catch (java.lang.Exception unused) {
                    editTargetDialog.showInputError();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                editTargetDialog.dismiss();
                return;
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical. A non-View argument fails the cast with ClassCastException.
        switch (this.index) {
            case 0:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
