/*
 * Pairs a LinearLayout root with a CheckView; the constructor stores the two views as given,
 * without checking them, and getRoot returns the layout for placing in a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritevik.diabetesapp.utils.view.custom.CheckView;

public final class CheckViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckView checkView;

  public CheckViewBinding(@NonNull LinearLayout rootView, @NonNull CheckView checkView) {
    this.rootView = rootView;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
