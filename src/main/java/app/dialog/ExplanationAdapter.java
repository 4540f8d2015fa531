package app.dialog;

import app.databinding.ItemTypeBinding;
import app.base.BaseViewHolder;

/**
 * Adds nothing to BaseViewHolder beyond taking an ItemTypeBinding.
 */
public final class ExplanationAdapter extends BaseViewHolder {
    public ExplanationAdapter(ItemTypeBinding binding) {
        super(binding);
    }
}
