package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;

import app.glucose.model.BloodSugarModel;
import app.glucose.tasks.DeleteRecordJob;
import app.glucose.tasks.RecordRepository;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Confirm callback of the delete and ask-to-add dialogs. kind picks the branch and how owner and
 * payload are cast: 1 deletes the blood sugar reading payload and closes the add screen owner, 2
 * opens the add screen through the history screen payload.
 */
public final class ActionListener extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActionListener(int kind, Object owner, Object payload) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                BloodSugarAddActivity activity = (BloodSugarAddActivity) this.owner;
                RecordRepository repository = (RecordRepository) activity.viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRecordJob(repository, (BloodSugarModel) this.payload, null));
                // RESULT_OK tells the history screen that the list changed.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                BloodSugarHistoryActivity history = (BloodSugarHistoryActivity) this.payload;
                history.addTrackerLauncher.launch(new Intent((Context) this.owner, BloodSugarAddActivity.class));
                return Unit.INSTANCE;
            }
            case 3: {
                // Deletes the BMI record payload and closes the BMI add screen owner.
                com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity activity = (com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity) this.owner;
                app.glucose.tasks.BmiRepository repository = (app.glucose.tasks.BmiRepository) activity.viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.glucose.tasks.DeleteBmiJob(repository, (app.glucose.model.BmiModel) this.payload, null));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 4: {
                // Deletes the blood pressure record payload and closes the pressure add screen owner.
                com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity activity = (com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity) this.owner;
                app.glucose.tasks.TrackerRepository repository = (app.glucose.tasks.TrackerRepository) activity.viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.glucose.tasks.DeleteTrackerJob(repository, (app.glucose.model.TrackerModel) this.payload, null));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 6:
                // BMI overview with no records: opens the BMI add screen through its launcher.
                com.pritevik.diabetesapp.ui.bmi.AlertUtils.openAddScreen((com.pritevik.diabetesapp.ui.bmi.BMIActivity) this.owner);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
