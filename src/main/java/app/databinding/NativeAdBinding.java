/*
 * Binds an already inflated native ad layout whose root must be a FrameLayout. bind checks, in a
 * fixed order, that eleven children exist below the root. These are the advertiser, icon, badge,
 * body, call-to-action button, headline, media view, price, ad unit content, a native ad view and
 * a shimmer container. It throws a NullPointerException naming the first absent id; once all are
 * present it returns a binding built from the root alone, with variant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.diabetesapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding implements ViewBinding {
  /**
   * variant has no effect in getRoot, whose switch has only a default branch; bind always sets it
   * to 0.
   */
  public final int variant;

  @NonNull
  public final FrameLayout rootView;

  /**
   * When built by bind, this is the same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout contentLayout;

  public NativeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every variant value, including the 0 set by bind, falls to the default branch and returns
    // rootView.
    switch (variant) {
      default:
        return rootView;
    }
  }

  /**
   * ActivityHistoryBinding.inflate also calls this for its included ad section, so a missing ad
   * view there fails inflation of that whole layout.
   */
  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the message after the block names the view that was
    // absent.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_badge;
      ImageView adBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // This cast runs after the first seven lookups and before the last four. If those seven are
      // present and the root is not a FrameLayout, it throws ClassCastException before price,
      // content, ad view or shimmer are checked.
      FrameLayout nativeAd = (FrameLayout) rootView;

      id = R.id.ad_price;
      TextView adPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Example: with all eleven ids present, the result has rootView and contentLayout pointing
      // at the same root, and variant 0.
      return new NativeAdBinding(nativeAd, nativeAd, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
