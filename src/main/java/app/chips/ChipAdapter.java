/*
 * Binds a list of NoteModel items to Material chips in a RecyclerView and reorders that list when
 * a drag reports a move. Each bind styles the chip from the item's selected flag and the adapter's
 * closable mode. It then attaches a ChipClickListener for tapping and a ClickActions for the close
 * icon. ChipTouchHelper calls onItemMove while dragging, so the row order on screen follows the
 * backing list's order.
 */
package app.chips;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import app.glucose.model.NoteModel;
import app.history.ClickActions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter that shows a list of items as chips.
 */
public final class ChipAdapter extends RecyclerView.Adapter implements ItemMoveListener {
    /**
     * Backing list of NoteModel elements; onItemMove removes and inserts in place, so the list
     * passed in must be mutable.
     */
    public final List items;
    /**
     * When true, chips show a close icon, taps do not toggle selection, and the selection outline
     * is suppressed.
     */
    public final boolean closable;

    public Function1 listener;

    public ChipAdapter(ArrayList items, boolean closable) {
        this.items = items;
        this.closable = closable;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ChipViewHolder holder = (ChipViewHolder) viewHolder;

        // Elements are cast to NoteModel, so any other element type throws here at bind time.
        NoteModel item = (NoteModel) this.items.get(position);

        String title = item.title;
        final Chip chip = holder.chip;
        chip.setText(title);
        chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(chip.getContext(), R.color.colorSubBgView2)));
        chip.setChipStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(chip.getContext(), R.color.colorPrimary)));

        int textColor;
        // A selected chip gets a 5-pixel outline in the primary color and gray text, and an
        // unselected one gets no outline and black text.
        if (item.selected) {
            chip.setChipStrokeWidth(5.0F);
            textColor = ContextCompat.getColor(chip.getContext(), R.color.gray);
        } else {
            chip.setChipStrokeWidth(0.0F);
            textColor = ContextCompat.getColor(chip.getContext(), R.color.black);
        }
        chip.setTextColor(textColor);

        // This block runs after the selection styling and overrides it, so in closable mode every
        // chip has no outline and gray text whatever item.selected holds.
        if (this.closable) {
            chip.setChipStrokeWidth(0.0F);
            chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.gray));

            chip.setCloseIconVisible(true);
            chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(chip.getContext(), R.color.white)));
        }
        else {
            chip.setCloseIconVisible(false);
        }

        // The click listener keeps the position passed to this bind and uses it to refresh that
        // row after a toggle.
        chip.setOnClickListener(new ChipClickListener(this, item, position));
        chip.setOnCloseIconClickListener(new ClickActions(this, 4, item));
    }

    @Override
    public final int getItemViewType(int position) {
        // There is a single view type, so every holder is a ChipViewHolder inflated from
        // item_chip.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ChipViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onItemMove(int from, int to) {
        // Remove then insert at the target index: moving from 0 to 2 in [A, B, C] leaves [B, C],
        // then inserting A at 2 gives [B, C, A].
        this.items.add(to, this.items.remove(from));
        notifyItemMoved(from, to);
    }
}
