/*
 * Binds an already inflated blood sugar target layout. bind takes its root view, finds eight
 * required children by id, and wraps them with the root in one object whose public fields give
 * callers typed access. Four of the children are TargetChangeView instances; the rest are two
 * texts, a switch and a table layout. The lookups run in a fixed order, and the first absent id
 * ends the search with a NullPointerException naming that id, so a partly matching layout never
 * yields a binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.blood_sugar_target_change.TargetChangeView;

public final class BloodSugarTargetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TargetChangeView diabetesView;

  @NonNull
  public final TargetChangeView lowView;

  @NonNull
  public final TargetChangeView normalView;

  @NonNull
  public final TargetChangeView preDiabetesView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final SwitchCompat switchAction;

  @NonNull
  public final TableLayout typeLayout;

  /**
   * The constructor stores the given views as they are and does no lookups or checks, so callers
   * using it directly must pass views from the matching layout.
   */
  public BloodSugarTargetBinding(@NonNull RelativeLayout rootView, @NonNull TextView descText,
      @NonNull TargetChangeView diabetesView, @NonNull TargetChangeView lowView,
      @NonNull TargetChangeView normalView, @NonNull TargetChangeView preDiabetesView,
      @NonNull TextView stateText, @NonNull SwitchCompat switchAction,
      @NonNull TableLayout typeLayout) {
    this.rootView = rootView;
    this.descText = descText;
    this.diabetesView = diabetesView;
    this.lowView = lowView;
    this.normalView = normalView;
    this.preDiabetesView = preDiabetesView;
    this.stateText = stateText;
    this.switchAction = switchAction;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodSugarTargetBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the message after a break names the view that was
    // missing.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.desc_text;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.diabetes_view;
      // Each cast assumes the view under this id has the expected class; a different widget type
      // raises ClassCastException rather than the missing-view error.
      TargetChangeView diabetesView = (TargetChangeView) ViewBindings.findChildViewById(rootView, id);
      if (diabetesView == null) {
        break missingId;
      }

      id = R.id.low_view;
      TargetChangeView lowView = (TargetChangeView) ViewBindings.findChildViewById(rootView, id);
      if (lowView == null) {
        break missingId;
      }

      id = R.id.normal_view;
      TargetChangeView normalView = (TargetChangeView) ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.pre_diabetes_view;
      TargetChangeView preDiabetesView = (TargetChangeView) ViewBindings.findChildViewById(rootView, id);
      if (preDiabetesView == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.switch_action;
      SwitchCompat switchAction = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchAction == null) {
        break missingId;
      }

      id = R.id.type_layout;
      TableLayout typeLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed, and it becomes the value
      // getRoot returns.
      return new BloodSugarTargetBinding((RelativeLayout) rootView, descText, diabetesView,
          lowView, normalView, preDiabetesView, stateText, switchAction, typeLayout);
    }
    // Example: if desc_text and diabetes_view are found but low_view is not, id is still low_view
    // here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
