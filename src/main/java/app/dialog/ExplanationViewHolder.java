package app.dialog;

import app.databinding.ItemTypeBinding;
import app.base.BaseViewHolder;

/**
 * Adds nothing to BaseViewHolder beyond taking an ItemTypeBinding.
 */
public final class ExplanationViewHolder extends BaseViewHolder {
    public ExplanationViewHolder(ItemTypeBinding binding) {
        super(binding);
    }
}
