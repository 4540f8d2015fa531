/*
 * Holds one row's BloodSugarTargetBinding; ConditionAdapter reads its binding and context while
 * binding.
 */
package app.bloodsugar.target;

import app.base.BaseViewHolder;
import app.databinding.BloodSugarTargetBinding;

/**
 * 一行の設定を画面に表示するViewHolder
 */
public final class ConditionViewHolder extends BaseViewHolder {
	public ConditionViewHolder(BloodSugarTargetBinding bloodSugarTargetBinding) {
		super(bloodSugarTargetBinding);
	}
}
