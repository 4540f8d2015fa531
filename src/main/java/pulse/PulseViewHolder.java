package pulse;

import app.base.BaseViewHolder;
import app.databinding.PulseItemBinding;

/**
 * Row holder for blood pressure history items, created by HistoryAdapter for the pressure view type.
 */
public final class PulseViewHolder extends BaseViewHolder {
    public PulseViewHolder(PulseItemBinding binding) {
        super(binding);
    }
}
