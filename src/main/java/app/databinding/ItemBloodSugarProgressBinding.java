/*
 * Holds one progress row's title, description, indicator image and card, under a RelativeLayout
 * root that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of item_blood_sugar_progress. */
public final class ItemBloodSugarProgressBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView desc;
    public final ImageView indicator;
    public final TextView title;
    public final MaterialCardView view;

    /**
     * The field named view is the MaterialCardView, not the root; getRoot returns rootView.
     */
    public ItemBloodSugarProgressBinding(RelativeLayout rootView, TextView desc, ImageView indicator, TextView title, MaterialCardView view) {
        this.rootView = rootView;
        this.desc = desc;
        this.indicator = indicator;
        this.title = title;
        this.view = view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
