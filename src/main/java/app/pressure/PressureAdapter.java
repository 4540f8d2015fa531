package app.pressure;

import app.databinding.ImageCardBinding;

import app.base.BaseViewHolder;

/**
 * Only passes the binding to BaseViewHolder. It adds no behaviour.
 */
public final class PressureAdapter extends BaseViewHolder {
    public PressureAdapter(ImageCardBinding binding) {
        super(binding);
    }
}
