/*
 * Binds the blood pressure overview layout. inflate builds the view tree and looks up each
 * required child by id in a fixed order. It then either returns a binding holding all of them or
 * throws, naming the first id it could not find. The constructor only stores references, and
 * getRoot returns the LinearLayout root.
 */
package app.databinding;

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
 * Binding for the blood pressure overview (activity_tracker). inflate fails as soon as a required
 * view is absent.
 */
public final class ActivityTrackerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView addTrackerAction;
  @NonNull
  public final BarChart chart;
  @NonNull
  public final TextView classifyText;
  @NonNull
  public final TextView diaValueText;
  @NonNull
  public final ImageView nextAction;
  @NonNull
  public final ImageView previousAction;
  @NonNull
  public final TextView pulValueText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView sysValueText;
  @NonNull
  public final TextView viewMoreAction;

  /**
   * Stores the root and the ten child views as passed, in this parameter order.
   */
  public ActivityTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTrackerAction, @NonNull BarChart chart, @NonNull TextView classifyText,
      @NonNull TextView diaValueText, @NonNull ImageView nextAction,
      @NonNull ImageView previousAction, @NonNull TextView pulValueText,
      @NonNull RecyclerView recyclerView, @NonNull TextView sysValueText,
      @NonNull TextView viewMoreAction) {
    this.rootView = rootView;
    this.addTrackerAction = addTrackerAction;
    this.chart = chart;
    this.classifyText = classifyText;
    this.diaValueText = diaValueText;
    this.nextAction = nextAction;
    this.previousAction = previousAction;
    this.pulValueText = pulValueText;
    this.recyclerView = recyclerView;
    this.sysValueText = sysValueText;
    this.viewMoreAction = viewMoreAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root unattached, so the caller
    // decides where it goes. The root must be a LinearLayout, or the cast in the return statement
    // throws ClassCastException.
    View rootView = inflater.inflate(R.layout.activity_tracker, null, false);
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. For
    // example, if add_tracker_action and chart are found but classify_text is not, id holds
    // R.id.classify_text when control reaches the throw. Later lookups are skipped.
    missingId: {
      id = R.id.add_tracker_action;
      TextView addTrackerAction = ViewBindings.findChildViewById(rootView, id);
      if (addTrackerAction == null) {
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
      id = R.id.dia_value_text;
      TextView diaValueText = ViewBindings.findChildViewById(rootView, id);
      if (diaValueText == null) {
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
      id = R.id.pul_value_text;
      TextView pulValueText = ViewBindings.findChildViewById(rootView, id);
      if (pulValueText == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.sys_value_text;
      TextView sysValueText = ViewBindings.findChildViewById(rootView, id);
      if (sysValueText == null) {
        break missingId;
      }
      id = R.id.view_more_action;
      TextView viewMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAction == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeed, so every argument here is non-null.
      return new ActivityTrackerBinding((LinearLayout) rootView, addTrackerAction, chart,
          classifyText, diaValueText, nextAction, previousAction, pulValueText, recyclerView,
          sysValueText, viewMoreAction);
    }
    // Converts the numeric id into its resource name for the message. The local String and the
    // block label share the name missingId, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
