/*
 * Builds a cancelable AlertDialog around a view-binding root. onCreateDialog creates the binding,
 * runs initViews and setupListeners, then sets the root as the dialog view. onResume calls
 * onDialogResume and then clears the window background.
 */
package app.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment<VBinding extends ViewBinding> extends DialogFragment {
    public VBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // A new binding is created each time onCreateDialog runs, so the hooks always see the
        // binding of the current dialog.
        ViewBinding createBinding = createBinding();
        Intrinsics.checkNotNullParameter(createBinding, "<set-?>");
        this.binding = (VBinding) createBinding;
        initViews();
        setupListeners();
        setCancelable(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View view = getBinding().getRoot();
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        Window window;
        super.onResume();
        // onDialogResume runs before the background change, on every resume and not only the
        // first.
        onDialogResume();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // A transparent window lets only the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Final and only null-checks the view, so subclasses cannot add work here.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract ViewBinding createBinding();

    public final VBinding getBinding() {
        VBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // Throws when read before onCreateDialog has assigned the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void initViews() {
    }

    public void onDialogResume() {
    }

    public void setupListeners() {
    }
}
