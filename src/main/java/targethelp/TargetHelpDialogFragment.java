/*
 * Builds a plain AlertDialog with the target help title, the help message and a single OK button.
 * The null listener means OK only dismisses the dialog.
 */
package targethelp;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pritevik.diabetesapp.R;

/**
 * Explains the target screen.
 */
public final class TargetHelpDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bs_target_help_title)
                .setMessage(R.string.bs_target_help_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
