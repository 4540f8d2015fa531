/*
 * Drives drag-to-reorder for chips: all four drag directions are allowed and no swipe directions.
 * Each onMove forwards the two adapter positions to the ItemMoveListener, which in ChipAdapter
 * reorders the list. applyTranslation lifts the dragged view above its siblings and stores its
 * earlier elevation in a view tag. clearView reads that tag back, resets the translation and
 * restores the chip's background and outline. getScrollAmount computes an auto-scroll step that
 * grows with how far the drag overshoots and how long it has lasted.
 */
package app.chips;

import android.content.res.ColorStateList;
import android.view.View;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.R;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drag helper routines for chip items.
 */
public final class ChipTouchHelper extends ItemTouchHelper.Callback {

    /**
     * Ease-in curve t^5 stays near zero for small t, so scrolling starts slowly; t = 0.5 gives
     * about 0.03.
     */
    public static final Interpolator scrollInterpolator = t -> t * t * t * t * t;
    /**
     * Ease-out curve (t-1)^5 + 1 rises fast and then flattens; t = 0.25 gives about 0.76.
     */
    public static final Interpolator dragInterpolator = t -> (t - 1.0F) * (t - 1.0F) * (t - 1.0F) * (t - 1.0F) * (t - 1.0F) + 1.0F;

    public final ItemMoveListener callback;
    /**
     * -1 means the dimension has not been read yet; getScrollAmount loads it on its first call and
     * caches it here.
     */
    public int maxDragScroll = -1;


    public ChipTouchHelper(ChipAdapter callback) {
        super();
        this.callback = callback;
    }


    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        View itemView = viewHolder.itemView;

        // The elevation is restored only when applyTranslation stored a Float at the start of this
        // drag.
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float value = (Float) tag;
            ViewCompat.setElevation(itemView, value);
        }

        // Clearing the tag lets the next drag record a fresh original elevation.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);

        ChipViewHolder chipHolder = (ChipViewHolder) viewHolder;

        ColorStateList backgroundColor = chipHolder.originalBackgroundColor;
        Chip chip = chipHolder.chip;

        // A null saved color leaves the background as it is; the outline is removed either way,
        // which also hides any selection outline set during bind.
        if (backgroundColor != null) {
            chip.setChipBackgroundColor(backgroundColor);
        }
        chip.setChipStrokeWidth(0.0F);
        chip.setChipStrokeColorResource(android.R.color.transparent);
    }

    public static void applyTranslation(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        if (isCurrentlyActive) {
            Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
            // A null tag means this is the first active frame of the drag, so elevation is raised
            // and recorded once; later frames only translate.
            if (tag == null) {
                Float oriValue = ViewCompat.getElevation(itemView);
                int childCount = recyclerView.getChildCount();

                // Lift the dragged item above every other child
                float maxValue = 0.0F;
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    if (childAt != itemView) {

                        float z = ViewCompat.getElevation(childAt);

                        if (z > maxValue) {
                            maxValue = z;
                        }
                    }
                }

                // One above the highest sibling elevation keeps the dragged chip drawn on top;
                // siblings at 0 and 4 give the dragged view 5.
                ViewCompat.setElevation(itemView, maxValue + 1);
                itemView.setTag(R.id.item_touch_helper_previous_elevation, oriValue);
            }
        }

        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    public final int getScrollAmount(RecyclerView recyclerView, int travelTime, int desiredScrollAmount, long duration) {
        if (this.maxDragScroll == -1)  {
            this.maxDragScroll = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }

        int maxDragScroll = this.maxDragScroll;
        int signum = (int) Math.signum(desiredScrollAmount);
        float timeRatio = 1.0F;
        // Example with travelTime 1000, desiredScrollAmount 250, duration 500 and a cached max of
        // 20: the ratio 0.25 eases to about 0.76, giving 15. The time ratio 0.25 eases to about
        // 0.001, giving 0. With a duration over 2000 the time ratio stays 1 and the step is the
        // full 15.
        float min = Math.min(timeRatio, (Math.abs(desiredScrollAmount) * 1.0F) / travelTime);
        int result = (int) (dragInterpolator.getInterpolation(min) * (signum * maxDragScroll));
        if (duration <= 2000) {
            timeRatio = duration / 2000.0F;
        }

        int scrollResult = (int) (scrollInterpolator.getInterpolation(timeRatio) * result);

        // When scaling truncates to zero, a positive desired amount still returns 1 and any other
        // amount returns -1.
        int result2 = -1;
        if (scrollResult != 0) {
            result2 = scrollResult;
        }
        else if (desiredScrollAmount > 0) {
            result2 = 1;
        }

        return result2;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so no swipe directions are enabled and onSwiped is left empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Positions are read at the moment of the move, and returning true tells ItemTouchHelper
        // the move was applied.
        this.callback.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
