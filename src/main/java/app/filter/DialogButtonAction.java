package app.filter;

import android.view.View;

import bb.g_2;

import kb.l_2;

import lb.f_2;

import pa.s_2;

/** Click handler for the dialog buttons: mode 0 closes the dialog, any other mode applies the selection first. */
public final class DialogButtonAction extends f_2 implements l_2 {
    public final int mode;
    public final FilterSugarDialog fragment;

    public DialogButtonAction(FilterSugarDialog fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                s_2.r("it", view);
                fragment.Y(false, false);
                return;
            default:
                s_2.r("it", view);
                // The listener is optional. Without one, the dialog still closes and the chosen
                // option is not reported.
                l_2 onApplyListener = fragment.onApplyListener;
                if (onApplyListener != null) {
                    FilterAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        // Reports the option position, where 0 means all records.
                        onApplyListener.h(adapter.selectedPosition);
                    } else {
                        s_2.a0("mAdapter");
                        throw null;
                    }
                }
                fragment.Y(false, false);
        }
    }

    @Override
    public final Object h(Object obj) {
        onClick((View) obj);
        return g_2.a;
    }
}
