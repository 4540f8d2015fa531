/*
 * Routes a click on an adapter row to the adapter's callbacks: kind 0 sends the captured model to
 * onEdit, and any other kind sends it to onToggle. ConditionAdapter makes one of these for each
 * clickable view on each bind.
 */
package app.bloodsugar.target;

import android.view.View;

import app.glucose.model.BloodSugarConditionModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

	public final BloodSugarConditionModel data;

	public final ConditionAdapter adapter;

	public final int kind;

	public ItemClickListener(ConditionAdapter adapter, BloodSugarConditionModel item, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.data = item;
	}

	@Override
	public final void onClick(View p0) {
		// Every kind other than 0 toggles, not just 1.
		switch (this.kind) {
			case 0:
				onEditClicked(this.adapter, this.data);
				break;
			default:
				onToggleClicked(this.adapter, this.data);
				break;
		}
	}

	public static final void onEditClicked(
			final ConditionAdapter this$0,
			final BloodSugarConditionModel $data) {

		// A null adapter or model throws here, before the callback runs.
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter($data, "$data");
		this$0.onEdit.invoke($data);
	}

	public static final void onToggleClicked(
			final ConditionAdapter this$0,
			final BloodSugarConditionModel $data) {

		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter($data, "$data");
		this$0.onToggle.invoke($data);
	}
}
