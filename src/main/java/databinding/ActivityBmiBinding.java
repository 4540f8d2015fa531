/*
 * Inflates activity_bmi with no parent and gathers its root LinearLayout and thirteen child views
 * into one immutable holder. inflate looks up each child by id in a fixed order inside a labelled
 * block. The first lookup that returns null breaks out of the block with id still holding that
 * child's id, and the method then throws an exception naming it. The constructor runs only after
 * every lookup has succeeded, so a binding built by inflate never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.pritevik.diabetesapp.R;

/**
 * Binding for the BMI overview (activity_bmi). inflate fails as soon as a required view is absent.
 */
public final class ActivityBmiBinding implements ViewBinding {
  /**
   * Comes from casting the inflated root, so activity_bmi must have a LinearLayout as its top
   * element; any other root type makes inflate throw ClassCastException when it builds the
   * binding.
   */
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView addTrackerAction;
  @NonNull
  public final TextView bmiValueText;
  @NonNull
  public final BarChart chart;
  @NonNull
  public final TextView classifyText;
  @NonNull
  public final TextView heightUnitText;
  @NonNull
  public final TextView heightValueText;
  @NonNull
  public final TextView moreButton;
  @NonNull
  public final ImageView nextAction;
  @NonNull
  public final ImageView previousAction;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView viewMoreAction;
  @NonNull
  public final TextView weightUnitText;
  @NonNull
  public final TextView weightValueText;

  /**
   * Stores each view exactly as given and checks nothing. Callers other than inflate must make
   * sure none of the arguments is null themselves.
   */
  public ActivityBmiBinding(@NonNull LinearLayout rootView, @NonNull TextView addTrackerAction,
      @NonNull TextView bmiValueText, @NonNull BarChart chart, @NonNull TextView classifyText,
      @NonNull TextView heightUnitText, @NonNull TextView heightValueText,
      @NonNull TextView moreButton, @NonNull ImageView nextAction,
      @NonNull ImageView previousAction, @NonNull RecyclerView recyclerView,
      @NonNull TextView viewMoreAction, @NonNull TextView weightUnitText,
      @NonNull TextView weightValueText) {
    this.rootView = rootView;
    this.addTrackerAction = addTrackerAction;
    this.bmiValueText = bmiValueText;
    this.chart = chart;
    this.classifyText = classifyText;
    this.heightUnitText = heightUnitText;
    this.heightValueText = heightValueText;
    this.moreButton = moreButton;
    this.nextAction = nextAction;
    this.previousAction = previousAction;
    this.recyclerView = recyclerView;
    this.viewMoreAction = viewMoreAction;
    this.weightUnitText = weightUnitText;
    this.weightValueText = weightValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a detached tree whose root layout
    // params are not resolved against any container. The caller decides where the returned root
    // goes.
    View rootView = inflater.inflate(R.layout.activity_bmi, null, false);
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Every failed lookup breaks out of this block to the throw below it. Falling through to the
    // end of the block never happens, because the block ends with a return.
    missingId: {
      id = R.id.add_tracker_action;
      TextView addTrackerAction = ViewBindings.findChildViewById(rootView, id);
      if (addTrackerAction == null) {
        break missingId;
      }
      id = R.id.bmi_value_text;
      TextView bmiValueText = ViewBindings.findChildViewById(rootView, id);
      if (bmiValueText == null) {
        break missingId;
      }
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      id = R.id.classify_text;
      TextView classifyText = ViewBindings.findChildViewById(rootView, id);
      if (classifyText == null) {
        break missingId;
      }
      id = R.id.height_unit_text;
      TextView heightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitText == null) {
        break missingId;
      }
      id = R.id.height_value_text;
      TextView heightValueText = ViewBindings.findChildViewById(rootView, id);
      if (heightValueText == null) {
        break missingId;
      }
      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }
      id = R.id.next_action;
      ImageView nextAction = ViewBindings.findChildViewById(rootView, id);
      if (nextAction == null) {
        break missingId;
      }
      id = R.id.previous_action;
      ImageView previousAction = ViewBindings.findChildViewById(rootView, id);
      if (previousAction == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.view_more_action;
      TextView viewMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAction == null) {
        break missingId;
      }
      id = R.id.weight_unit_text;
      TextView weightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitText == null) {
        break missingId;
      }
      id = R.id.weight_value_text;
      TextView weightValueText = ViewBindings.findChildViewById(rootView, id);
      if (weightValueText == null) {
        break missingId;
      }
      // This cast is the only check that the root really is a LinearLayout.
      return new ActivityBmiBinding((LinearLayout) rootView, addTrackerAction, bmiValueText, chart,
          classifyText, heightUnitText, heightValueText, moreButton, nextAction, previousAction,
          recyclerView, viewMoreAction, weightUnitText, weightValueText);
    }
    // Resolves the failed id to its resource name in package:type/entry form, for example an id
    // named chart gives "com.pritevik.diabetesapp:id/chart", so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
