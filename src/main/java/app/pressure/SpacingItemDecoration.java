package app.pressure;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import t1.c1_2;
import t1.p0_2;

public final class SpacingItemDecoration extends p0_2 {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void f(Rect rect, View view, RecyclerView parent, c1_2 state) {
        super.f(rect, view, parent, state);
        // Replaces whatever super set with equal spacing on all sides. For example, 8 gives 8
        // left, top, right and bottom.
        rect.set(this.spacing, this.spacing, this.spacing, this.spacing);
    }
}
