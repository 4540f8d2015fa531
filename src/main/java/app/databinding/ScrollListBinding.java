/*
 * Combines a NestedScrollView root, a RecyclerView and a nested BloodSugarTargetBinding, so
 * callers reach the target section's views through targetChange. The constructor stores all three
 * unchanged, and getRoot returns the scroll view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BloodSugarTargetBinding targetChange;

  @NonNull
  public final RecyclerView recyclerView;

  public ScrollListBinding(@NonNull NestedScrollView rootView,
      @NonNull BloodSugarTargetBinding targetChange, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.targetChange = targetChange;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
