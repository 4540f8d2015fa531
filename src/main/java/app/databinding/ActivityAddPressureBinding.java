/*
 * Holds direct references to the views of the blood pressure entry screen, so callers reach them
 * without findViewById. The constructor stores each view as given, and getRoot hands back the top
 * LinearLayout for use as the screen's content.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Binding for the blood pressure add screen (activity_add_blood), built by
 * AddPressureActivity.createBinding.
 */
public final class ActivityAddPressureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView diaText;
  /**
   * This field, pulsePicker and systolicPicker are NumberPickers from the
   * com.shawnlin.numberpicker library, not the platform picker.
   */
  @NonNull
  public final NumberPicker diastolicPicker;
  @NonNull
  public final TextView noteAction;
  @NonNull
  public final RecyclerView progressRecyclerView;
  @NonNull
  public final TextView pulText;
  @NonNull
  public final NumberPicker pulsePicker;
  @NonNull
  public final AppCompatButton saveButton;
  @NonNull
  public final CardView statusBackground;
  @NonNull
  public final TextView statusDescText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView sysText;
  @NonNull
  public final NumberPicker systolicPicker;
  @NonNull
  public final TextView timeText;

  public ActivityAddPressureBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView diaText, @NonNull NumberPicker diastolicPicker,
      @NonNull TextView noteAction, @NonNull RecyclerView progressRecyclerView,
      @NonNull TextView pulText, @NonNull NumberPicker pulsePicker,
      @NonNull AppCompatButton saveButton, @NonNull CardView statusBackground,
      @NonNull TextView statusDescText, @NonNull TextView statusText, @NonNull TextView sysText,
      @NonNull NumberPicker systolicPicker, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.diaText = diaText;
    this.diastolicPicker = diastolicPicker;
    this.noteAction = noteAction;
    this.progressRecyclerView = progressRecyclerView;
    this.pulText = pulText;
    this.pulsePicker = pulsePicker;
    this.saveButton = saveButton;
    this.statusBackground = statusBackground;
    this.statusDescText = statusDescText;
    this.statusText = statusText;
    this.sysText = sysText;
    this.systolicPicker = systolicPicker;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same rootView object passed to the constructor.
    return rootView;
  }
}
