/*
 * Holds direct references to the views of one history row, so a holder can fill the texts, the
 * status card and the edit icon without looking views up again. The constructor takes every view
 * already inflated and stores each in a final field. Nothing here inflates views or checks ids.
 * getRoot hands back the RelativeLayout, which is the view an adapter uses as the row.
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
 * Binding for a blood pressure history row (item_history), built by HistoryAdapter for view types
 * other than 0 and 1.
 */
public final class PulseItemBinding implements ViewBinding {
  @NonNull
  public final ImageView editAction;
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView diaValueText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView pulValueText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView sysValueText;
  @NonNull
  public final MaterialCardView statusView;

  public PulseItemBinding(@NonNull ImageView editAction, @NonNull RelativeLayout rootView,
      @NonNull TextView dateText, @NonNull TextView diaValueText, @NonNull TextView noteText,
      @NonNull TextView pulValueText, @NonNull TextView statusText, @NonNull TextView sysValueText,
      @NonNull MaterialCardView statusView) {
    this.editAction = editAction;
    this.rootView = rootView;
    this.dateText = dateText;
    this.diaValueText = diaValueText;
    this.noteText = noteText;
    this.pulValueText = pulValueText;
    this.statusText = statusText;
    this.sysValueText = sysValueText;
    this.statusView = statusView;
  }

  /**
   * Returns the same RelativeLayout that was given to the constructor; it does not create a new
   * view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
