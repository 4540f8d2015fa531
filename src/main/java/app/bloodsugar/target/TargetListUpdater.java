/*
 * Coroutine body that shows a new list of target conditions. create stores the list in a fresh
 * instance, and invokeSuspend does the work: it caches the list, keeps the entries whose unit
 * equals the activity's unit, shows the first match in the fixed header above the list, and hands
 * the rest, sorted, to the adapter.
 */
package app.bloodsugar.target;

import android.view.View;

import app.base.BaseAdapter;
import app.databinding.ScrollListBinding;
import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.TypeModel;
import app.health.HealthClassifier;
import app.history.ClickActions;
import app.util.TargetTimingComparator;

import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.blood_sugar_target_change.BloodSugarTargetChangeActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 目標値のリストを画面に反映する
 */
public final class TargetListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	/**
	 * Set only by create; holds the list that the run will show.
	 */
	public Object conditions;
	public final BloodSugarTargetChangeActivity activity;

	/**
	 * 目標値のリストを画面に反映する
	 */
	public TargetListUpdater(BloodSugarTargetChangeActivity activity, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object list, Object completion) {
		// Builds a fresh instance holding the list, then runs its body with Unit as the result.
		return ((TargetListUpdater) create((List) list, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		TargetListUpdater updater = new TargetListUpdater(this.activity, completion);
		updater.conditions = value;
		return updater;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Throws if result is a failed Result rather than a value.
		ResultKt.throwOnFailure(result);
		List<BloodSugarConditionModel> list = (List<BloodSugarConditionModel>) this.conditions;
		ArrayList<BloodSugarConditionModel> allConditions;
		// Only an ArrayList is shown; any other List type, or null, ends the run with the cache,
		// header and adapter unchanged.
		if (list instanceof ArrayList) {
			allConditions = (ArrayList<BloodSugarConditionModel>) list;
		} else {
			allConditions = null;
		}
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		if (allConditions == null) {
			return unit;
		}
		// The cache gets the full list, every unit included, before any filtering.
		HealthClassifier.rangeCache = allConditions;
		BloodSugarTargetChangeActivity activity = this.activity;
		BaseAdapter adapter = activity.adapter;
		// Throws UninitializedPropertyAccessException if the activity has not set its adapter yet.
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
			throw null;
		}
		adapter.clearItems();
		ArrayList<BloodSugarConditionModel> dataList = new ArrayList<>();
		for (BloodSugarConditionModel element : allConditions) {
			// areEqual also counts two null units as a match.
			if (Intrinsics.areEqual(element.unit, activity.unit)) {
				dataList.add(element);
			}
		}
		// At least one condition must match the unit, or get(0) throws IndexOutOfBoundsException.
		// Example: [A mg, B mmol, C mg, D mg] with unit mg gives header A, and the adapter gets C
		// and D.
		BloodSugarConditionModel header = dataList.get(0);
		((ScrollListBinding) activity.getBinding()).targetChange.switchAction.setVisibility(View.GONE);
		((ScrollListBinding) activity.getBinding()).targetChange.descText.setVisibility(View.VISIBLE);
		((ScrollListBinding) activity.getBinding()).targetChange.stateText.setOnClickListener(new ClickActions(activity, 2, header));
		// Same type mapping as ConditionAdapter: 1 low, 2 normal, 3 pre-diabetes in black, 4
		// diabetes; other codes are skipped.
		for (TypeModel it : (ArrayList<TypeModel>) header.getUnitOptions(activity)) {
			if (it.type == 1) {
				((ScrollListBinding) activity.getBinding()).targetChange.lowView.setData(it, ContextCompat.getColor(activity, R.color.white));
			}
			int type = it.type;
			if (type == 2) {
				((ScrollListBinding) activity.getBinding()).targetChange.normalView.setData(it, ContextCompat.getColor(activity, R.color.white));
			}
			if (type == 3) {
				((ScrollListBinding) activity.getBinding()).targetChange.preDiabetesView.setData(it, ContextCompat.getColor(activity, R.color.black));
			}
			if (type == 4) {
				((ScrollListBinding) activity.getBinding()).targetChange.diabetesView.setData(it, ContextCompat.getColor(activity, R.color.white));
			}
		}
		// The header entry is removed so it is not listed twice. The rest is sorted with
		// TargetTimingComparator(4).
		dataList.remove(0);
		BaseAdapter adapter1 = activity.adapter;
		if (adapter1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
			throw null;
		}
		// sortedWith returns a new sorted list and leaves dataList in source order.
		adapter1.setItems(CollectionsKt.sortedWith(dataList, new TargetTimingComparator(4)));
		return unit;
	}
}
