/*
 * Binds an already inflated formula card layout so callers can read and update its views through
 * typed fields. bind searches below the given root for seven ids in a fixed order and stops with a
 * NullPointerException naming the first id it cannot find. The root itself must be a
 * RelativeLayout. The stored views cover the formula, the min and max value texts, the editable
 * max field, and the status text and status card.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.diabetesapp.R;
import com.google.android.material.card.MaterialCardView;

public final class FormulaCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView formulaText;

  @NonNull
  public final EditText maxEditText;

  @NonNull
  public final TextView maxValueText;

  @NonNull
  public final TextView minValueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialCardView statusView;

  public FormulaCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView formulaText,
      @NonNull EditText maxEditText, @NonNull TextView maxValueText,
      @NonNull TextView minValueText, @NonNull TextView statusText,
      @NonNull MaterialCardView statusView) {
    this.rootView = rootView;
    this.formulaText = formulaText;
    this.maxEditText = maxEditText;
    this.maxValueText = maxValueText;
    this.minValueText = minValueText;
    this.statusText = statusText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormulaCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the message built after the block relies on it still
    // holding the failing id.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.formula_text;
      TextView formulaText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formulaText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // main_layout must be present and must be a LinearLayoutCompat for bind to succeed.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.max_edit_text;
      // The max field is an EditText, so the user can change its text, unlike the value and status
      // TextViews.
      EditText maxEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (maxEditText == null) {
        break missingId;
      }

      id = R.id.max_value_text;
      TextView maxValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxValueText == null) {
        break missingId;
      }

      id = R.id.min_value_text;
      TextView minValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minValueText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_view;
      // A status_view of any class other than MaterialCardView makes this cast throw
      // ClassCastException instead of the missing-view exception.
      MaterialCardView statusView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root, cast to RelativeLayout, becomes
      // getRoot's result.
      return new FormulaCardBinding((RelativeLayout) rootView, formulaText, maxEditText, maxValueText, minValueText, statusText, statusView);
    }
    // Example: a layout lacking max_value_text passes the first three checks and breaks at the
    // fourth, so the message names max_value_text and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
