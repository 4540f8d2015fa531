/*
 * Holds one type row's note label, status label and status card, under a RelativeLayout root that
 * getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of item_type. */
public final class ItemTypeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView noteText;
    public final TextView statusText;
    public final MaterialCardView statusView;

    /**
     * noteText and statusText share a type, so passing them in reverse order compiles and swaps
     * what each field points at.
     */
    public ItemTypeBinding(RelativeLayout rootView, TextView noteText, TextView statusText, MaterialCardView statusView) {
        this.rootView = rootView;
        this.noteText = noteText;
        this.statusText = statusText;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
