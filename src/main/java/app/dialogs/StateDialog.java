package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pritevik.diabetesapp.R;

import kotlin.jvm.functions.Function1;

/**
 * Lets the user pick the measuring timing from state_arrays. It opens on ARG_STATE and hands the
 * chosen index to stateListener.
 */
public final class StateDialog extends DialogFragment {
    public static final int DEFAULT_STATE = 0;
    public Function1 stateListener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_state)
                .setSingleChoiceItems(R.array.state_arrays, requireArguments().getInt("ARG_STATE"), (dialog, which) -> {
                    if (this.stateListener != null) {
                        this.stateListener.invoke(which);
                    }
                    dismiss();
                })
                .create();
    }
}
