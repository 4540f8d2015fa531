/*
 * Wraps an inflated fragment_home tree, holding its three tracker cards and the frame that hosts
 * the native ad. bind looks the children up one by one, each check nested inside the previous one.
 * It reassigns id before every lookup, so if any child is missing, control falls out of the
 * nesting with id naming that child.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.home.HomeView;

/**
 * Binding of fragment_home: the three tracker cards and the native ad container.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeView bloodPressureTracker;

  @NonNull
  public final HomeView bloodSugarTracker;

  @NonNull
  public final FrameLayout nativeInfoAds;

  @NonNull
  public final HomeView weightBmi;

  public HomeBinding(@NonNull LinearLayout rootView, @NonNull HomeView bloodPressureTracker,
      @NonNull HomeView bloodSugarTracker, @NonNull FrameLayout nativeInfoAds,
      @NonNull HomeView weightBmi) {
    this.rootView = rootView;
    this.bloodPressureTracker = bloodPressureTracker;
    this.bloodSugarTracker = bloodSugarTracker;
    this.nativeInfoAds = nativeInfoAds;
    this.weightBmi = weightBmi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The lookup order is blood pressure, blood sugar, ad frame, then weight BMI. When several
    // views are missing, only the first one in this order is reported.
    int id = R.id.blood_pressure_tracker;
    HomeView bloodPressureTracker = ViewBindings.findChildViewById(rootView, id);
    if (bloodPressureTracker != null) {
      id = R.id.blood_sugar_tracker;
      HomeView bloodSugarTracker = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarTracker != null) {
        id = R.id.native_info_ads;
        FrameLayout nativeInfoAds = ViewBindings.findChildViewById(rootView, id);
        if (nativeInfoAds != null) {
          id = R.id.weight_bmi;
          HomeView weightBmi = ViewBindings.findChildViewById(rootView, id);
          if (weightBmi != null) {
            // This point is reached only after all four lookups have returned non-null. The root
            // must also be a LinearLayout, or this cast throws.
            return new HomeBinding((LinearLayout) rootView, bloodPressureTracker, bloodSugarTracker,
                nativeInfoAds, weightBmi);
          }
        }
      }
    }
    // Reached from any failed lookup. The message uses getResourceName on the last id assigned,
    // which is the view that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
