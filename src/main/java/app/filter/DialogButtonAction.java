/*
 * Routes taps on the filter dialog's buttons: mode 0 only dismisses, while any other mode hands
 * FilterAdapter.selectedPosition to the dialog's onApplyListener and then dismisses. The dialog
 * creates one instance per button, and DebouncedClickListener calls invoke with the tapped View.
 */
package app.filter;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Click handler for the dialog buttons: mode 0 closes the dialog, any other mode applies the selection first. */
public final class DialogButtonAction extends Lambda implements Function1 {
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
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // When no listener is set, the selection is dropped but the dialog still closes.
                Function1 onApplyListener = fragment.onApplyListener;
                if (onApplyListener != null) {
                    FilterAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        onApplyListener.invoke(adapter.selectedPosition);
                    } else {
                        // adapter is assigned in FilterSugarDialog.initViews, so a tap before that
                        // point throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
                fragment.dismiss();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View, so any other type fails with ClassCastException.
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
