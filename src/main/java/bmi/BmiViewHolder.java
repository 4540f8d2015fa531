package bmi;

import app.base.BaseViewHolder;
import app.databinding.BmiItemBinding;

/**
 * Row holder for BMI history items, created by HistoryAdapter when viewType is 1.
 */
public final class BmiViewHolder extends BaseViewHolder {
    public BmiViewHolder(BmiItemBinding binding) {
        super(binding);
    }
}
