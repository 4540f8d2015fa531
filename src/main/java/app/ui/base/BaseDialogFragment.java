package app.ui.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.q_2;

import com.google.android.gms.internal.ads.pv0;

import app.tasks.g_2;

import pa.s_2;

/**
 * Dialog base whose binding is created each time the dialog is built, not when the fragment is
 * created.
 */
public abstract class BaseDialogFragment<VBinding extends f2.a_2> extends q_2 {
    public f2.a_2 binding;

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
    }

    @Override
    public Dialog Z(Bundle bundle) {
        // initViews and setupListeners run right after the binding exists and before the dialog is
        // returned, so getBinding fails if either is reached earlier.
        f2.a_2 createBinding = createBinding();
        s_2.r("<set-?>", createBinding);
        this.binding = createBinding;
        initViews();
        setupListeners();
        this.v0 = true;
        Dialog dialog = this.A0;
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        pv0 builder = new pv0(R());
        View view = getBinding().a();
        ((g_2) builder.c).i = view;
        return builder.g();
    }

    @Override
    public final void K() {
        this.W = true;
    }

    @Override
    public final void E() {
        super.E();
    }

    @Override
    public void M() {
        Window window;
        super.M();
        onDialogResume();
        Dialog dialog = this.A0;
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // Color 0 is fully transparent, so only the layout's own background is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void O(View view, Bundle bundle) {
        s_2.r("view", view);
    }

    public abstract f2.a_2 createBinding();

    public final f2.a_2 getBinding() {
        f2.a_2 current = this.binding;
        if (current != null) {
            return current;
        }
        s_2.a0("binding");
        throw null;
    }

    public void initViews() {
    }

    public void onDialogResume() {
    }

    public void setupListeners() {
    }
}
