/*
 * Holds the views of the BMI add screen. It has no inflate or bind method, so whoever builds it
 * must find every view first and pass them all in. The constructor takes fifteen views but fills
 * seventeen fields, because heightInput and weightInput are second names for heightEditText and
 * weightEditText. Text typed into either name's field is therefore read back through the other
 * name.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the BMI add screen (activity_bmi_add), built by BMIAddActivity.createBinding. The
 * save listener reads the two EditTexts as weightInput and heightInput.
 */
public final class BmiAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final EditText heightEditText;
  @NonNull
  public final EditText heightInput;
  @NonNull
  public final TextView heightText;
  @NonNull
  public final TextView heightUnitText;
  @NonNull
  public final TextView noteAction;
  @NonNull
  public final RecyclerView progressRecyclerView;
  @NonNull
  public final AppCompatButton saveButton;
  @NonNull
  public final CardView statusBackground;
  @NonNull
  public final TextView statusDescText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final EditText weightEditText;
  @NonNull
  public final EditText weightInput;
  @NonNull
  public final TextView weightText;
  @NonNull
  public final TextView weightUnitText;

  /**
   * No EditText arguments exist for heightInput or weightInput; their values are derived from
   * heightEditText and weightEditText in the body below.
   */
  public BmiAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull EditText heightEditText, @NonNull TextView heightText,
      @NonNull TextView heightUnitText, @NonNull TextView noteAction,
      @NonNull RecyclerView progressRecyclerView, @NonNull AppCompatButton saveButton,
      @NonNull CardView statusBackground, @NonNull TextView statusDescText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull EditText weightEditText,
      @NonNull TextView weightText, @NonNull TextView weightUnitText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.heightEditText = heightEditText;
    // This is the same EditText object as heightEditText, not a separate field. A listener reading
    // heightInput sees exactly what was typed into heightEditText.
    this.heightInput = heightEditText;
    this.heightText = heightText;
    this.heightUnitText = heightUnitText;
    this.noteAction = noteAction;
    this.progressRecyclerView = progressRecyclerView;
    this.saveButton = saveButton;
    this.statusBackground = statusBackground;
    this.statusDescText = statusDescText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.weightEditText = weightEditText;
    // This aliases weightEditText in the same way. Replacing one of the two fields without the
    // other would split the save listener from the view the user edits.
    this.weightInput = weightEditText;
    this.weightText = weightText;
    this.weightUnitText = weightUnitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
