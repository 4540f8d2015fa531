/*
 * Function3 bound to one activity and one condition. Its three arguments arrive as Numbers and are
 * narrowed to float, so an Integer 180 becomes 180.0f.
 */
package app.bloodsugar.target;

import app.glucose.model.BloodSugarConditionModel;
import app.glucose.tasks.ConditionRepository;
import app.glucose.tasks.SaveConditionJob;

import com.pritevik.diabetesapp.ui.blood_sugar_target_change.BloodSugarTargetChangeActivity;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Takes the three edited target values, copies the item with them and saves the copy through
 * SaveConditionJob.
 */
public final class TargetValuesSaver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
	public final BloodSugarTargetChangeActivity activity;
	public final BloodSugarConditionModel item;

	public TargetValuesSaver(BloodSugarTargetChangeActivity activity, BloodSugarConditionModel item) {
		super(3);
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final Object invoke(Object low, Object normal, Object diabetes) {
		float maxLow = ((Number) low).floatValue();
		float maxNormal = ((Number) normal).floatValue();
		float maxDiabetes = ((Number) diabetes).floatValue();
		// The repository comes from the activity's viewModel and also supplies the scope that the
		// save runs in.
		ConditionRepository repository = (ConditionRepository) this.activity.viewModel.getValue();
		// The floats go into copy in the order low, normal, diabetes, with false and 99 passed as
		// given.
		BloodSugarConditionModel updated = BloodSugarConditionModel.copy(this.item, maxLow, maxNormal, maxDiabetes, false, 99);
		// launch returns before the save finishes; each invoke starts its own job, so two calls
		// save twice.
		BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveConditionJob(repository, updated, null));
		return kotlin.Unit.INSTANCE;
	}
}
