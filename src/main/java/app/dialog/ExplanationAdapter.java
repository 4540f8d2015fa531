package app.dialog;

import app.databinding.ExplanationItemBinding;
import app.list.base.BaseViewHolder;

/**
 * Adds nothing to BaseViewHolder beyond taking an ExplanationItemBinding.
 */
public final class ExplanationAdapter extends BaseViewHolder {
    public ExplanationAdapter(ExplanationItemBinding binding) {
        super(binding);
    }
}
