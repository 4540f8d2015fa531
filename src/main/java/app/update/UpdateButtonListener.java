/*
 * Handles the two buttons of UpdateDialog through invoke, which casts its argument to View and
 * calls onButtonClick. Action 0 calls finishAffinity for a forced update and otherwise just
 * dismisses. Any other action opens the store listing through HealthClassifier when the dialog is
 * attached.
 */
package app.update;

import android.content.Context;
import android.view.View;

import app.health.HealthClassifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Action 0 handles the cancel button, any other action the update button.
public final class UpdateButtonListener extends Lambda implements Function1 {
    public final int action;
    public final UpdateDialog dialog;

    public final void onButtonClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                UpdateDialog updateDialog = this.dialog;
                // A detached dialog has no context, so the config check is skipped and only the
                // dismiss below runs.
                if (updateDialog.getContext() != null) {
                    UpdateConfig updateConfig = updateDialog.updateConfig;
                    if (updateConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    } else if (Intrinsics.areEqual(updateConfig.updateType, "force")) {
                        updateDialog.requireActivity().finishAffinity();
                    } else {
                        updateDialog.dismiss();
                    }
                }
                // Runs on every path, so dismissal also reaches UpdateDialog.onDismiss, which
                // exits the process for a forced update unless the activity is changing
                // configuration.
                updateDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = this.dialog.getContext();
                if (context != null) {
                    HealthClassifier.openPlayStoreListing(context);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                onButtonClick((View) view);
                return unit;
            default:
                onButtonClick((View) view);
                return unit;
        }
    }

    public UpdateButtonListener(UpdateDialog updateDialog, int action) {
        super(1);
        this.action = action;
        this.dialog = updateDialog;
    }
}
