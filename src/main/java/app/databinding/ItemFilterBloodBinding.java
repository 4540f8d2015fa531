/*
 * Holds one filter option row's card, status label and record count label, under a RelativeLayout
 * root that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of item_filter_blood. */
public final class ItemFilterBloodBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final TextView numberOfRecordText;
    public final TextView statusText;

    /**
     * numberOfRecordText and statusText are both TextViews, so the compiler does not check their
     * order.
     */
    public ItemFilterBloodBinding(RelativeLayout rootView, MaterialCardView cardView, TextView numberOfRecordText, TextView statusText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.numberOfRecordText = numberOfRecordText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
