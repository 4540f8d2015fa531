package app.pressure;

import app.databinding.ImageCardBinding;

import app.base.BaseViewHolder;

/**
 * Holder of one ProgressModel row (adapter_progress) on the BMI and blood pressure add screens.
 * Only passes the binding to BaseViewHolder. It adds no behaviour.
 */
public final class ProgressCardViewHolder extends BaseViewHolder {
    public ProgressCardViewHolder(ImageCardBinding binding) {
        super(binding);
    }
}
