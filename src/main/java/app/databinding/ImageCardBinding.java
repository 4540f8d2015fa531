/*
 * Keeps a LinearLayoutCompat root together with an ImageView and a MaterialCardView, all stored
 * unchanged by the constructor. Callers reach the image and card through the final fields, and
 * getRoot returns the LinearLayoutCompat for adding to a parent view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  public ImageCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
