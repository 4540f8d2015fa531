/*
 * Wraps one blood sugar row binding for the history list, leaving all behaviour to the base
 * holder.
 */
package app.history;

import app.databinding.BloodSugarItemBinding;

import app.base.BaseViewHolder;

public final class BloodSugarViewHolder extends BaseViewHolder {
    public BloodSugarViewHolder(BloodSugarItemBinding bloodSugarItemBinding) {
        super(bloodSugarItemBinding);
    }
}
