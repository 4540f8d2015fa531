/*
 * Holds the views of one blood sugar history row: value, unit, state, status text and card, date,
 * note and an edit icon. getRoot returns the RelativeLayout root for the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of item_bs_history. */
public final class BloodSugarItemBinding implements ViewBinding {
    public final ImageView editAction;
    public final RelativeLayout rootView;
    public final TextView bsUnitText;
    public final TextView bsValueText;
    public final TextView dateText;
    public final TextView noteText;
    public final TextView stateValueText;
    public final TextView statusText;
    public final MaterialCardView statusView;

    /**
     * Unlike the other bindings here, the edit ImageView comes before the root in this
     * constructor. The two differ in type, so swapping them fails to compile. A swap among the six
     * TextViews does compile.
     */
    public BloodSugarItemBinding(ImageView editAction, RelativeLayout rootView, TextView bsUnitText, TextView bsValueText, TextView dateText, TextView noteText, TextView stateValueText, TextView statusText, MaterialCardView statusView) {
        this.editAction = editAction;
        this.rootView = rootView;
        this.bsUnitText = bsUnitText;
        this.bsValueText = bsValueText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.stateValueText = stateValueText;
        this.statusText = statusText;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
