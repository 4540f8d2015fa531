/*
 * Holds the views of one BMI history row: value, height, weight and weight unit, note, date,
 * status label and card, and an edit icon. The constructor stores them as given, and getRoot
 * returns the RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a BMI history row (item_bmi_history), built by HistoryAdapter for view type 1.
 */
public final class BmiItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView bmiValueText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final ImageView editAction;
  @NonNull
  public final TextView heightValueText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final MaterialCardView statusView;
  @NonNull
  public final TextView weightUnitText;
  @NonNull
  public final TextView weightValueText;

  /**
   * Seven of the nine arguments after the root are TextViews. Two swapped TextViews still compile
   * and would make each field point at the other's view, so keep the field order.
   */
  public BmiItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bmiValueText,
      @NonNull TextView dateText, @NonNull ImageView editAction,
      @NonNull TextView heightValueText, @NonNull TextView noteText, @NonNull TextView statusText,
      @NonNull MaterialCardView statusView, @NonNull TextView weightUnitText,
      @NonNull TextView weightValueText) {
    this.rootView = rootView;
    this.bmiValueText = bmiValueText;
    this.dateText = dateText;
    this.editAction = editAction;
    this.heightValueText = heightValueText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.statusView = statusView;
    this.weightUnitText = weightUnitText;
    this.weightValueText = weightValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
