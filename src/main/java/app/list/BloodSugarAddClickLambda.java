/*
 * One Function1 class whose int type selects among the blood sugar add screen's actions. invoke
 * handles three kinds of argument: type 0 gets the notes list chosen in the note dialog, type 7
 * gets the new state index from the state dialog, and every other type gets the clicked View and
 * goes to handleClick. handleClick opens the note, time, date and state pickers, switches units,
 * launches the target change screen, or saves. Saving reads the activity's calendar, notes,
 * stateIndex, unit and edit text, which the pickers write back into beforehand.
 */
package app.list;

import app.glucose.tasks.RecordRepository;
import app.glucose.tasks.InsertRecordJob;
import app.glucose.tasks.UpdateRecordJob;

import adsize.AdHelper;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Unit;

import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.blood_sugar_target_change.BloodSugarTargetChangeActivity;

import constants.DefaultValues;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import notes.SelectNoteDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import app.settings.AppPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.glucose.model.BloodSugarModel;

import app.databinding.BloodSugarAddBinding;

import app.dialogs.StateDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BloodSugarAddClickLambda extends Lambda implements Function1 {
    /**
     * Types 0 and 7 are callbacks created inside handleClick. The other types are click actions.
     */
    public final int type;
    public final BloodSugarAddActivity activity;

    public BloodSugarAddClickLambda(BloodSugarAddActivity bloodSugarAddActivity, int type) {
        super(1);
        this.type = type;
        this.activity = bloodSugarAddActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, since this Function1's result carries no value.
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        BloodSugarAddActivity bloodSugarAddActivity = this.activity;
        switch (type) {
            case 0:
                ArrayList notes = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(notes, "it");
                // This replaces the activity's list reference rather than merging, so notes the
                // user deselected drop out.
                bloodSugarAddActivity.notes = notes;
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            case 4:
                handleClick((View) obj);
                return unit;
            case 5:
                handleClick((View) obj);
                return unit;
            case 6:
                handleClick((View) obj);
                return unit;
            case 7:
                // Any Number is accepted and unboxed to int. The progress view is redrawn before
                // the status, both after the index changes.
                bloodSugarAddActivity.stateIndex = ((Number) obj).intValue();
                bloodSugarAddActivity.refreshProgress();
                bloodSugarAddActivity.updateStatus();
                return unit;
            case 8:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }

    public final void handleClick(View view) {
        int type = this.type;
        // Starts at 1, meaning empty. Only case 6 sets it to 0.
        int inputEmpty = 1;
        final BloodSugarAddActivity bloodSugarAddActivity = this.activity;
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                SelectNoteDialog selectNoteDialog = SelectNoteDialog.newInstance(bloodSugarAddActivity.notes, 3);
                selectNoteDialog.show(bloodSugarAddActivity.getSupportFragmentManager(), "SelectNoteDialog");
                // The dialog's listener is a type 0 instance, so the chosen list comes back
                // through invoke into activity.notes.
                selectNoteDialog.onNotesSelected = new BloodSugarAddClickLambda(bloodSugarAddActivity, 0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                bloodSugarAddActivity.getClass();
                AddActivityTimeListener addActivityTimeListener = new AddActivityTimeListener(bloodSugarAddActivity, 0);
                Calendar calendar = bloodSugarAddActivity.calendar;
                // The picker opens at the calendar's current hour and minute in 12-hour display
                // (last argument false). AddActivityTimeListener type 0 writes the result back to
                // this activity.
                new TimePickerDialog(bloodSugarAddActivity, addActivityTimeListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                bloodSugarAddActivity.getClass();
                AddActivityDateListener addActivityDateListener = new AddActivityDateListener(bloodSugarAddActivity, 0);
                Calendar calendar2 = bloodSugarAddActivity.calendar;
                // Calendar's zero-based month is passed straight through, which is the form
                // DatePickerDialog takes. AddActivityDateListener type 0 stores the chosen date.
                new DatePickerDialog(bloodSugarAddActivity, addActivityDateListener, calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH)).show();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                // Cases 4 and 5 only change the unit. The save step later reads the result from
                // activity.unit.
                bloodSugarAddActivity.changeUnit(DefaultValues.UNIT_MG_DL);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                bloodSugarAddActivity.changeUnit(DefaultValues.UNIT_MMOL_L);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                // An empty edit text leaves inputEmpty at 1, and the tap does nothing. Any text,
                // even non-numeric, goes on to save.
                if (((BloodSugarAddBinding) bloodSugarAddActivity.getBinding()).bsEditText.getText().toString().length() != 0) {
                    inputEmpty = 0;
                }
                if (inputEmpty == 0) {
                    AdHelper.showAd(bloodSugarAddActivity);
                    String unit = bloodSugarAddActivity.unit;
                    Intrinsics.checkNotNullParameter(unit, "value");
                    // AppPrefs.preferences must have been set up before this point. Otherwise the
                    // Kotlin uninitialized-property exception is thrown before anything is saved.
                    SharedPreferences preferences = AppPrefs.preferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    // The current unit is stored under the AppPrefs.bsUnit key before the record
                    // is built. apply writes it without blocking.
                    editor.putString(AppPrefs.bsUnit.getFirst(), unit);
                    editor.apply();
                    final BloodSugarModel bloodSugarModel = bloodSugarAddActivity.trackerRecord;
                    final ViewModelLazy viewModelLazy = bloodSugarAddActivity.viewModel;
                    final Calendar calendar3 = bloodSugarAddActivity.calendar;
                    // When a record is being edited, the new model keeps that record's id and goes
                    // to UpdateRecordJob. Otherwise InsertRecordJob takes it.
                    if (bloodSugarModel != null) {
                        RecordRepository recordRepository = (RecordRepository) viewModelLazy.getValue();
                        String value = ((BloodSugarAddBinding) bloodSugarAddActivity.getBinding()).bsEditText.getText().toString();
                        Date time = calendar3.getTime();
                        ArrayList notes = bloodSugarAddActivity.notes;
                        int state = bloodSugarAddActivity.stateIndex;
                        String recordUnit = bloodSugarAddActivity.unit;
                        Intrinsics.checkNotNullExpressionValue(time, "time");
                        int bloodSugarId = bloodSugarModel.bloodSugarId;
                        Intrinsics.checkNotNullParameter(value, "value");
                        Intrinsics.checkNotNullParameter(recordUnit, "unit");
                        Intrinsics.checkNotNullParameter(notes, "notes");
                        // Editing record id 12 with text 5.6 in mmol/L builds BloodSugarModel(12,
                        // "5.6", unit, state, time, notes). The value stays a String.
                        BloodSugarModel bloodSugarModel2 = new BloodSugarModel(bloodSugarId, value, recordUnit, state, time, notes);
                        recordRepository.getClass();
                        // The update is launched in the repository's viewModelScope with
                        // CoroutineStart.DEFAULT, so it is scheduled here rather than run inline.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(recordRepository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateRecordJob(recordRepository, bloodSugarModel2, null));
                    } else {
                        RecordRepository recordRepository2 = (RecordRepository) viewModelLazy.getValue();
                        String value2 = ((BloodSugarAddBinding) bloodSugarAddActivity.getBinding()).bsEditText.getText().toString();
                        Date time2 = calendar3.getTime();
                        ArrayList notes2 = bloodSugarAddActivity.notes;
                        int state2 = bloodSugarAddActivity.stateIndex;
                        String recordUnit2 = bloodSugarAddActivity.unit;
                        Intrinsics.checkNotNullExpressionValue(time2, "time");
                        // A new record is built with id 0 and handed to InsertRecordJob.
                        BloodSugarModel bloodSugarModel3 = new BloodSugarModel(0, value2, recordUnit2, state2, time2, notes2);
                        recordRepository2.getClass();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(recordRepository2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertRecordJob(recordRepository2, bloodSugarModel3, null));
                    }
                    // RESULT_OK tells the opener that a save happened.
                    bloodSugarAddActivity.setResult(Activity.RESULT_OK);
                    // finish follows the launch without waiting for the job to complete.
                    bloodSugarAddActivity.finish();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // The default branch covers every type not listed, such as 9. The switch runs case
                // 8 below only for type 8, despite its place in the source.
                ActivityResultLauncher launcher = bloodSugarAddActivity.resultLauncher;
                String unit = bloodSugarAddActivity.unit;
                Intrinsics.checkNotNullParameter(unit, "unit");
                Intent intent = new Intent(bloodSugarAddActivity, (Class<?>) BloodSugarTargetChangeActivity.class);
                // The current unit travels to the target change screen as the ARG_UNIT string
                // extra.
                intent.putExtra("ARG_UNIT", unit);
                launcher.launch(intent);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                int stateIndex = bloodSugarAddActivity.stateIndex;
                StateDialog stateDialog = new StateDialog();
                Bundle bundle = new Bundle();
                // The dialog starts from the current stateIndex. Its listener is a type 7
                // instance, which writes the picked index back and redraws the screen.
                bundle.putInt("ARG_STATE", stateIndex);
                stateDialog.setArguments(bundle);
                stateDialog.show(bloodSugarAddActivity.getSupportFragmentManager(), "StateDialog");
                stateDialog.stateListener = new BloodSugarAddClickLambda(bloodSugarAddActivity, 7);
                return;
        }
    }
}
