/*
 * Toggles an item's selected flag when its chip is tapped and asks the adapter to rebind that row,
 * so onBindViewHolder redraws the outline and text color. Taps change nothing while the adapter is
 * closable.
 */
package app.chips;

import android.view.View;

import app.glucose.model.NoteModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChipClickListener implements View.OnClickListener {
    public final ChipAdapter adapter;

    public final NoteModel itemPair;

    public final int position;

    public ChipClickListener(ChipAdapter this$0, NoteModel itemPair, int position) {
        this.adapter = this$0;
        this.itemPair = itemPair;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ChipAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NoteModel itemPair = this.itemPair;
        Intrinsics.checkNotNullParameter(itemPair, "$itemPair");

        if (!this$0.closable) {
            itemPair.selected = !itemPair.selected;

            // Only the position captured at bind time is refreshed; no other rows are redrawn.
            this$0.notifyItemChanged(this.position);
        }
    }
}
