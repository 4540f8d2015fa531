/*
 * Focus callback that EditTargetDialog.initViews attaches to the low, normal and diabetes inputs
 * with indexes 0, 1 and 2.
 */
package app.ui.target;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TargetFocusListener implements View.OnFocusChangeListener {
    /**
     * All three indexes run the same code, so the index only tells the instances apart.
     */
    public final int index;
    public final EditTargetDialog owner;

    public TargetFocusListener(EditTargetDialog editTargetDialog, int index) {
        this.index = index;
        this.owner = editTargetDialog;
    }

    // Re-validates the target values whenever one of the input fields gains focus.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditTargetDialog editTargetDialog = this.owner;
        // Losing focus does nothing. The result of validateInput is ignored, so the visible
        // effects are the refreshed labels, the error marks and, for out-of-range values, the
        // toast.
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(editTargetDialog, "this$0");
                if (hasFocus) {
                    editTargetDialog.validateInput();
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(editTargetDialog, "this$0");
                if (hasFocus) {
                    editTargetDialog.validateInput();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(editTargetDialog, "this$0");
                if (hasFocus) {
                    editTargetDialog.validateInput();
                    return;
                }
                return;
            }
        }
    }
}
