/*
 * Wraps an inflated fragment_info tree, holding seven article cards in a ScrollView and a frame
 * that hosts the native ad. bind fills an array from a parallel id array, throwing at the first
 * card it cannot find, then looks up the ad frame. It builds the binding only after all eight
 * views are found.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.info.InfoView;

/**
 * Binding of fragment_info: the seven article cards and the native ad container.
 */
public final class InfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final InfoView info1;

  @NonNull
  public final InfoView info2;

  @NonNull
  public final InfoView info3;

  @NonNull
  public final InfoView info4;

  @NonNull
  public final InfoView info5;

  @NonNull
  public final InfoView info6;

  @NonNull
  public final InfoView info7;

  @NonNull
  public final FrameLayout nativeInfoAds;

  public InfoBinding(@NonNull ScrollView rootView, @NonNull InfoView info1,
      @NonNull InfoView info2, @NonNull InfoView info3, @NonNull InfoView info4,
      @NonNull InfoView info5, @NonNull InfoView info6, @NonNull InfoView info7,
      @NonNull FrameLayout nativeInfoAds) {
    this.rootView = rootView;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    this.info7 = info7;
    this.nativeInfoAds = nativeInfoAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // Array position i holds the id of field info(i+1). The constructor call below depends on this
    // order, so reordering the ids would assign the cards to the wrong fields.
    int[] ids = {R.id.info1, R.id.info2, R.id.info3, R.id.info4, R.id.info5, R.id.info6, R.id.info7};
    InfoView[] infos = new InfoView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      infos[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (infos[i] == null) {
        // Stops at the first missing card, so the later cards and the ad frame are not looked up
        // at all.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Looked up only after all seven cards have been found.
    FrameLayout nativeInfoAds = ViewBindings.findChildViewById(rootView, R.id.native_info_ads);
    if (nativeInfoAds == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.native_info_ads)));
    }
    // Passes infos[0] to infos[6] in order as info1 to info7. The root must be a ScrollView, or
    // this cast throws ClassCastException.
    return new InfoBinding((ScrollView) rootView, infos[0], infos[1], infos[2], infos[3], infos[4],
        infos[5], infos[6], nativeInfoAds);
  }
}
