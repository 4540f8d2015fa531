/*
 * A card row that inflates item_home into itself and fills the card colour, icon and title from an
 * InfoModel. Its cloud image shifts further left the later the row sits.
 */
package com.pritevik.diabetesapp.ui.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glucose.model.InfoModel;

import com.pritevik.diabetesapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;

public final class HomeView extends LinearLayout {

    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_home, this);
    }

    /**
     * The cloud image moves 20 px left for each position: pos 0 stays put and pos 3 moves to -60
     * px.
     */
    public final void bindItem(InfoModel item, int pos) {
        ((MaterialCardView)this.findViewById(R.id.card_view)).setCardBackgroundColor(item.color);
        ((ImageView)this.findViewById(R.id.icon_image)).setImageResource(item.icon);
        ((TextView)this.findViewById(R.id.title_text)).setText(item.title);
        ((ImageView)this.findViewById(R.id.cloud_image)).setTranslationX(pos * -20f);
        // The later setBackground(null) replaces the colour drawable set here, so the view ends
        // with no background of its own.
        this.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.colorBgView));
        this.setBackground(null);
    }
}
