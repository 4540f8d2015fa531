/*
 * Function1 given to ConditionAdapter as onToggle or onEdit; invoke passes the model to
 * onDataClicked, whose kind picks the action. Kind 0 saves a copy with enable flipped by launching
 * SaveConditionJob in the repository's viewModelScope. Any other kind opens the activity's edit
 * dialog for that model.
 */
package app.bloodsugar.target;

import app.glucose.model.BloodSugarConditionModel;
import app.glucose.tasks.ConditionRepository;
import app.glucose.tasks.SaveConditionJob;

import com.pritevik.diabetesapp.ui.blood_sugar_target_change.BloodSugarTargetChangeActivity;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 設定画面を開く処理、表示の反映処理
 */
public final class TargetChangeClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final int kind;
	public final BloodSugarTargetChangeActivity activity;

	/**
	 * 設定画面を開く処理、表示の反映処理
	 */
	public TargetChangeClickHandler(BloodSugarTargetChangeActivity activity, int kind) {
		super(1);
		this.kind = kind;
		this.activity = activity;
	}

	public final void onDataClicked(BloodSugarConditionModel it) {
		switch (this.kind) {
			case 0: {
				/* On/Offを切り替え */
				Intrinsics.checkNotNullParameter(it, "it");
				// viewModel is read through getValue and cast to ConditionRepository, which also
				// supplies the coroutine scope.
				ConditionRepository repository = (ConditionRepository) activity.viewModel.getValue();
				BloodSugarConditionModel toggled = BloodSugarConditionModel.copy(it, 0, 0, 0, !it.enable, 63);
				// launch returns at once, and the save runs in viewModelScope, which is cancelled
				// if that view model is cleared. Example: a model with enable true is saved with
				// enable false.
				BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveConditionJob(repository, toggled, null));
				break;
			}
			default:
				/* 目標値編集画面を開く */
				Intrinsics.checkNotNullParameter(it, "it");
				activity.showEditDialog(it);
				break;
		}
	}

	@Override
	public final Object invoke(Object o) {
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		// Both cases call the same method, because the kind test happens inside onDataClicked; the
		// result is always Unit.
		switch (this.kind) {
			case 0:
				onDataClicked((BloodSugarConditionModel) o);
				return unit;
			default:
				onDataClicked((BloodSugarConditionModel) o);
				return unit;
		}
	}
}
