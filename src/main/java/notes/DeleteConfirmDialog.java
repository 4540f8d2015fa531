/*
 * A confirmation dialog built as an AlertDialog with a title, a cancel button and a delete button,
 * where only the delete button runs the caller-supplied onConfirmListener.
 */
package notes;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pritevik.diabetesapp.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks before a record is deleted. onConfirmListener runs when the user confirms.
 */
public final class DeleteConfirmDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * A plain field set by the caller, so a fragment recreated by the system starts with it null.
     * The null check below then makes delete only close the dialog.
     */
    public Function0 onConfirmListener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bs_delete_title)
                .setNegativeButton(R.string.bs_cancel, null)
                .setPositiveButton(R.string.bs_delete, (dialog, which) -> {
                    if (this.onConfirmListener != null) {
                        this.onConfirmListener.invoke();
                    }
                })
                .create();
    }
}
