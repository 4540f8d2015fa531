/*
 * Holds one RelativeLayout and nothing else; getRoot returns exactly the view the constructor
 * received, which it stores without any check.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleRelativeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public SimpleRelativeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
