/*
 * Holds typed references to the views of the history layout and builds them by inflating it.
 * inflate looks up each required child by id in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name. When all are found it returns one object whose
 * fields point at those views, and getRoot hands back the top-level LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.diabetesapp.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NativeAdBinding nativeBottom;

  @NonNull
  public final LinearLayout nativeBottomContainer;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdBinding nativeBottom, @NonNull LinearLayout nativeBottomContainer,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nativeBottom = nativeBottom;
    this.nativeBottomContainer = nativeBottomContainer;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent with attachToRoot false returns the inflated root itself, not attached to
    // any view hierarchy.
    View rootView = inflater.inflate(R.layout.activity_history, null, false);
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.native_bottom;
      View nativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (nativeBottom == null) {
        break missingId;
      }
      // The included ad section gets its own binding, and its bind throws in the same way if any
      // of its required children is missing.
      NativeAdBinding binding_nativeBottom = NativeAdBinding.bind(nativeBottom);

      id = R.id.nativeBottomContainer;
      LinearLayout nativeBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeBottomContainer == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other class raises
      // ClassCastException instead.
      return new ActivityHistoryBinding((LinearLayout) rootView, binding_nativeBottom,
          nativeBottomContainer, noDataText, recyclerView);
    }
    // Reached only by a break, so id holds the first required view not found: for example
    // no_data_text when the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
