/*
 * Holds one filter row's ItemFilterBloodBinding, which FilterAdapter casts back when binding.
 */
package app.filter;

import app.databinding.ItemFilterBloodBinding;

import app.base.BaseViewHolder;

public final class FilterItemViewHolder extends BaseViewHolder {
    public FilterItemViewHolder(ItemFilterBloodBinding binding) {
        super(binding);
    }
}
