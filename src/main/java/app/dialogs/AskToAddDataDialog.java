package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pritevik.diabetesapp.R;

import kotlin.jvm.functions.Function0;

/**
 * Shown when a history has no records yet: offers to add the first one. listener runs on Add.
 */
public final class AskToAddDataDialog extends DialogFragment {
    public Function0 listener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bs_ask_to_add_title)
                .setMessage(R.string.bs_ask_to_add_message)
                .setNegativeButton(R.string.bs_cancel, null)
                .setPositiveButton(R.string.bs_add, (dialog, which) -> {
                    if (this.listener != null) {
                        this.listener.invoke();
                    }
                })
                .create();
    }
}
