/*
 * Binds one RecyclerView row for each BloodSugarConditionModel in BaseAdapter's mDatas. Each row
 * shows a state label taken from R.array.state_arrays, a switch for enable, and four range views
 * filled from the model's unit options. Clicks are wrapped in ItemClickListener, which passes the
 * row's model back through onEdit or onToggle, so the adapter never changes data itself.
 */
package app.bloodsugar.target;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.R;

import app.base.BaseAdapter;
import app.databinding.BloodSugarTargetBinding;
import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.TypeModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 目標値設定画面の設定一覧
 */
public final class ConditionAdapter extends BaseAdapter {
	/**
	 * Called with the row's model when the state label is clicked, which is ItemClickListener kind
	 * 0.
	 */
	public final kotlin.jvm.functions.Function1 onEdit;
	public final kotlin.jvm.functions.Function1 onToggle;

	/**
	 * 目標値設定画面の設定一覧
	 * @param context
	 * @param onToggle	On/Offボタンを切り替えたとき用の処理
	 * @param onEdit	目標値編集画面を開く
	 */
	public ConditionAdapter(Context context, TargetChangeClickHandler onToggle, TargetChangeClickHandler onEdit) {
		super(context);
		this.onToggle = onToggle;
		this.onEdit = onEdit;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
		// the layout params resolve.
		BloodSugarTargetBinding binding = BloodSugarTargetBinding.bind(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_blood_sugar_target_change_condition, parent, false));
		return new ConditionViewHolder(binding);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		ConditionViewHolder holder = (ConditionViewHolder) viewHolder;
		Object item = this.mDatas.get(position);
		Intrinsics.checkNotNullExpressionValue(item, "mDatas[position]");
		BloodSugarConditionModel data = (BloodSugarConditionModel) item;
		BloodSugarTargetBinding binding = (BloodSugarTargetBinding) holder.binding;
		TextView stateText = binding.stateText;
		Context context = holder.context;
		// data.state must be an index inside state_arrays; a larger value throws
		// ArrayIndexOutOfBoundsException during binding.
		stateText.setText(context.getResources().getStringArray(R.array.state_arrays)[data.state]);
		SwitchCompat switchAction = binding.switchAction;
		boolean enable = data.enable;
		switchAction.setChecked(enable);
		// editText is the same view as stateText, so the pencil icon and the edit click both land
		// on the state label.
		TextView editText = binding.stateText;
		View typeLayout = binding.typeLayout;
		float alpha;
		// Both branches set visibility, icon and alpha, so a recycled row keeps nothing from its
		// last item. A disabled row hides the bars and dims to 0.5.
		if (enable) {
			typeLayout.setVisibility(View.VISIBLE);
			editText.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ic_baseline_mode_edit_outline_24,
					0,
					0,
					0
			);
			alpha = 1.0F;
		} else {
			typeLayout.setVisibility(View.GONE);
			editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			alpha = 0.5F;
		}
		holder.itemView.setAlpha(alpha);
		
		// Type codes pick the target view: 1 is low, 2 normal, 3 pre-diabetes and 4 diabetes, and
		// other codes are skipped. Only type 3 gets black instead of white. If a type repeats, the
		// later entry wins because setData runs again.
		for (TypeModel it : (ArrayList<TypeModel>) data.getUnitOptions(context)) {
			if (it.type == 1) {
				binding.lowView.setData(
						it,
						ContextCompat.getColor(context, R.color.white));
			}
			int type = it.type;
			if (type == 2) {
				binding.normalView.setData(
						it,
						ContextCompat.getColor(context, R.color.white));
			}
			if (type == 3) {
				int black = ContextCompat.getColor(context, R.color.black);
				binding.preDiabetesView.setData(it, black);
			}
			if (type == 4) {
				binding.diabetesView.setData(
						it,
						ContextCompat.getColor(context, R.color.white));
			}
		}
		
		// Listeners are rebuilt on every bind, so a recycled row reports its current item and not
		// an earlier one.
		editText.setOnClickListener(new ItemClickListener(this, data, 0));
		switchAction.setOnClickListener(new ItemClickListener(this, data, 1));
	}
}
