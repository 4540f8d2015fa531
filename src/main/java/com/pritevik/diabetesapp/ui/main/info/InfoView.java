/*
 * A card row that inflates item_info into itself and shows an InfoModel's colour, icon and title,
 * as the home row does. It also makes the row clickable, and each click carries the bound model.
 */
package com.pritevik.diabetesapp.ui.main.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glucose.model.InfoModel;
import app.health.DebouncedClickListener;
import app.ui.callback.ActionLambda;

import com.pritevik.diabetesapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;

public final class InfoView extends LinearLayout {

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_info, this);
    }

    /**
     * The cloud offset follows the home row: pos times -20 px, so pos 2 gives -40 px.
     */
    public final void bindItem(InfoModel data, int pos) {
        ((MaterialCardView)this.findViewById(R.id.card_view)).setCardBackgroundColor(data.color);
        ((ImageView)this.findViewById(R.id.icon_image)).setImageResource(data.icon);
        ((TextView)this.findViewById(R.id.title_text)).setText(data.title);
        ((ImageView)this.findViewById(R.id.cloud_image)).setTranslationX(pos * -20f);
        this.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.colorBgView));
        this.setBackground(null);
        // The click action captures this call's data, so after a rebind a click acts on the item
        // bound last; the debounce wrapper handles click timing.
        DebouncedClickListener.attach(this, new ActionLambda(this, 3, data));
    }
}
