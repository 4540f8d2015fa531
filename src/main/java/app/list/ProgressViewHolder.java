package app.list;

import app.base.BaseViewHolder;
import app.databinding.ItemBloodSugarProgressBinding;

/**
 * MultiTypeAdapter's onCreateViewHolder creates this holder only when viewType is 0.
 */
public final class ProgressViewHolder extends BaseViewHolder {
    public ProgressViewHolder(ItemBloodSugarProgressBinding binding) {
        super(binding);
    }
}
