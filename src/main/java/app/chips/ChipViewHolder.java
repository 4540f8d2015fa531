/*
 * Holds the Chip found by R.id.chip in an item_chip row. It also keeps a background color slot
 * that ChipTouchHelper.clearView restores after a drag when the slot is non-null.
 */
package app.chips;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.R;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class ChipViewHolder extends RecyclerView.ViewHolder implements DraggableHolder {
    public final Chip chip;
    public ColorStateList originalBackgroundColor;

    public ChipViewHolder(View item) {
        super(item);
        // The lookup runs once per holder and the chip is reused across binds; a layout without
        // R.id.chip fails the null check here.
        View findViewById = item.findViewById(R.id.chip);
        Intrinsics.checkNotNullExpressionValue(findViewById, "item.findViewById(R.id.chip)");
        this.chip = (Chip) findViewById;
    }
}
