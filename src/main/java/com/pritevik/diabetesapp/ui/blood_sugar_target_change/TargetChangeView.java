/*
 * A row view that inflates item_target_change_condition into itself and fills its card colour,
 * title and description from a TypeModel.
 */
package com.pritevik.diabetesapp.ui.blood_sugar_target_change;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritevik.diabetesapp.R;
import com.google.android.material.card.MaterialCardView;

import app.glucose.model.TypeModel;

public final class TargetChangeView extends LinearLayout {
    public TargetChangeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.item_target_change_condition, this);
    }

    /**
     * The card takes typeModel.color and the title shows typeModel.desc. The given textColor is
     * applied to both the title and the description.
     */
    public final void setData(TypeModel typeModel, int textColor) {
        ((MaterialCardView) findViewById(R.id.card_view)).setCardBackgroundColor(typeModel.color);
        ((TextView) findViewById(R.id.title)).setText(typeModel.desc);
        int type = typeModel.type;
        // Type 3 shows a fixed pre-diabetes string. Every other type shows the model's title after
        // a leading newline.
        if (type == 3) {
            ((TextView) findViewById(R.id.desc)).setText(getContext().getString(R.string.text_pre_diabetes_2));
        } else {
            ((TextView) findViewById(R.id.desc)).setText("\n" + typeModel.title);
        }
        ((TextView) findViewById(R.id.title)).setTextColor(textColor);
        ((TextView) findViewById(R.id.desc)).setTextColor(textColor);
        // Clears the layout's own background so only the card colour is visible.
        setBackground(null);
    }
}
