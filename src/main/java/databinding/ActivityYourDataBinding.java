/*
 * Wraps an already inflated activity_your_data tree, holding the gender buttons, the age, height
 * and weight fields, the two unit spinners and the save button. bind fetches all eight children
 * through required, which throws at the first id it cannot find. Java evaluates arguments left to
 * right, so when several views are missing, the one reported is the first in argument order,
 * starting with female_button.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.diabetesapp.R;

/**
 * Binding of activity_your_data: gender buttons, age, height and weight with their unit spinners,
 * and the save button.
 */
public final class ActivityYourDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CompoundButton femaleButton;

  @NonNull
  public final CompoundButton maleButton;

  @NonNull
  public final EditText ageInput;

  @NonNull
  public final EditText heightInput;

  @NonNull
  public final Spinner heightUnitSpinner;

  @NonNull
  public final EditText weightInput;

  @NonNull
  public final Spinner weightUnitSpinner;

  @NonNull
  public final Button saveButton;

  public ActivityYourDataBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundButton femaleButton, @NonNull CompoundButton maleButton,
      @NonNull EditText ageInput, @NonNull EditText heightInput,
      @NonNull Spinner heightUnitSpinner, @NonNull EditText weightInput,
      @NonNull Spinner weightUnitSpinner, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.ageInput = ageInput;
    this.heightInput = heightInput;
    this.heightUnitSpinner = heightUnitSpinner;
    this.weightInput = weightInput;
    this.weightUnitSpinner = weightUnitSpinner;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourDataBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or this cast throws ClassCastException. Each required call
    // infers its view type from the matching constructor parameter, so a child of the wrong class
    // also fails here with ClassCastException.
    return new ActivityYourDataBinding((LinearLayout) rootView,
        required(rootView, R.id.female_button), required(rootView, R.id.male_button),
        required(rootView, R.id.age_input), required(rootView, R.id.height_input),
        required(rootView, R.id.height_unit_spinner), required(rootView, R.id.weight_input),
        required(rootView, R.id.weight_unit_spinner), required(rootView, R.id.save_button));
  }

  /**
   * Returns the child with this id, typed to whatever the caller expects. A null result becomes a
   * NullPointerException whose message carries the resource name of the id, so the view is never
   * handed on as null.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
