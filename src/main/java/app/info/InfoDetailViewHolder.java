package app.info;

import app.base.BaseViewHolder;
import app.databinding.TextLayoutBinding;

/**
 * MultiTypeAdapter.onCreateViewHolder creates this holder only when viewType is 2.
 */
public final class InfoDetailViewHolder extends BaseViewHolder {
    public InfoDetailViewHolder(TextLayoutBinding binding) {
        super(binding);
    }
}
