/*
 * Wraps one RelativeLayout and exposes no children; the constructor stores it unchecked and
 * getRoot returns the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RelativeContainerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
