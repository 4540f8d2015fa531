/*
 * Shows a two-button update prompt driven by the app_update remote config value. initViews parses
 * that value with HealthClassifier.parseEntry. Only when it yields a config are the cancel and OK
 * buttons given debounced UpdateButtonListener handlers with actions 0 and 1. The same
 * updateConfig is read by those handlers and by onDismiss, which ends the process for a forced
 * update. If parsing returns null, the buttons get no handlers and dismissal behaves like a plain
 * dialog.
 */
package app.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pritevik.diabetesapp.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.databinding.DualButtonBinding;

import app.health.DebouncedClickListener;
import app.health.HealthClassifier;

import app.ui.base.BaseDialogFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialog extends BaseDialogFragment {
    public final Activity activity;
    /**
     * Null until initViews gets a parsed config; onDismiss checks it before reading the type.
     */
    public UpdateConfig updateConfig;

    /**
     * Used when the system re-creates the dialog; cancel then acts on the attached activity.
     */
    public UpdateDialog() {
        this.activity = null;
    }

    /**
     * The activity must be non-null. Cancel calls finishAffinity on the attached one for forced
     * updates.
     */
    public UpdateDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the root LinearLayout gets no layout params from one.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_update, null, false);
        // id tracks the view being looked up, so the exception names whichever button is missing.
        int id = R.id.update_cancel;
        Button cancelButton = (Button) ViewBindings.findChildViewById(inflate, R.id.update_cancel);
        if (cancelButton != null) {
            id = R.id.update_ok;
            Button okButton = (Button) ViewBindings.findChildViewById(inflate, R.id.update_ok);
            if (okButton != null) {
                // Cancel becomes firstButton and OK becomes secondButton.
                return new DualButtonBinding((LinearLayout) inflate, cancelButton, okButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        String json = remoteConfig.getString("app_update");
        // A null result leaves updateConfig unset and both buttons without handlers.
        UpdateConfig parseEntry = HealthClassifier.parseEntry(json);
        if (parseEntry != null) {
            this.updateConfig = parseEntry;
            Button cancelButton = ((DualButtonBinding) getBinding()).firstButton;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.updateCancel");
            DebouncedClickListener.attach(cancelButton, new UpdateButtonListener(this, 0));
            Button okButton = ((DualButtonBinding) getBinding()).secondButton;
            Intrinsics.checkNotNullExpressionValue(okButton, "binding.updateOk");
            DebouncedClickListener.attach(okButton, new UpdateButtonListener(this, 1));
        }
    }

    // A forced update closes the app once the dialog goes away; a rotation only re-creates it.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        UpdateConfig config = this.updateConfig;
        if (config != null) {
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            } else if (Intrinsics.areEqual(config.updateType, "force") && !requireActivity().isChangingConfigurations()) {
                // System.exit does not return, so super.onDismiss below runs only when the process
                // is not being ended.
                System.exit(-1);
            }
        }
        super.onDismiss(dialogInterface);
    }
}
