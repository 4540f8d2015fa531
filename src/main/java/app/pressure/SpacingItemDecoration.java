/*
 * Insets every RecyclerView item by the same pixel spacing on all four sides, so neighbouring
 * items end up twice that far apart and edge items sit one spacing in from the list.
 */
package app.pressure;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        rect.set(this.spacing, this.spacing, this.spacing, this.spacing);
    }
}
