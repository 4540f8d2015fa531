package app.chips;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.R;
import com.google.android.material.chip.Chip;

import pa.s_2;

public final class ChipViewHolder extends RecyclerView.ViewHolder implements SelectableHolder {
    public final Chip chip;
    /**
     * Stays null unless assigned elsewhere. clearView restores the background only when it is set.
     */
    public ColorStateList originalBackgroundColor;

    public ChipViewHolder(View item) {
        super(item);
        View findViewById = item.findViewById(R.id.chip);
        s_2.q("item.findViewById(R.id.chip)", findViewById);
        // Throws ClassCastException if R.id.chip in the inflated layout is not a Chip.
        this.chip = (Chip) findViewById;
    }
}
