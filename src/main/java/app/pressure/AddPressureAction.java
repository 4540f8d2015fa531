/*
 * Acts as a Function1 callback for AddPressureActivity, where kind picks the action. Kind 0
 * receives the list chosen in the notes dialog and stores it on the activity, and kind 1 opens
 * that dialog with a kind-0 instance as its result callback. Kinds 2 and 3 open time and date
 * pickers preset from the activity's calendar, and any other kind saves the reading from the three
 * number pickers. Saving updates the existing tracker under its id or inserts a new one in the
 * repository's view-model scope, then reports success and finishes the activity.
 */
package app.pressure;

import app.glucose.tasks.InsertTrackerJob;
import app.glucose.tasks.UpdateTrackerJob;
import app.glucose.tasks.TrackerRepository;
import app.glucose.model.TrackerModel;
import app.databinding.ActivityAddPressureBinding;
import app.list.AddActivityDateListener;
import app.list.AddActivityTimeListener;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Unit;

import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;

import java.util.ArrayList;
import java.util.Calendar;

import notes.SelectNoteDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ActivityUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddPressureAction extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke and handleClick. Kind 0 is handled in invoke and is never
     * passed to handleClick.
     */
    public final int kind;
    public final AddPressureActivity activity;

    public final void handleClick(View view) {
        int kind = this.kind;
        AddPressureActivity activity = this.activity;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                SelectNoteDialog dialog = SelectNoteDialog.newInstance(activity.notes, 1);
                dialog.show(activity.getSupportFragmentManager(), "SelectNoteDialog");
                // Set after show(), which commits the fragment asynchronously, so the callback is
                // in place before the user can confirm a selection.
                dialog.onNotesSelected = new AddPressureAction(activity, 0);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                AddActivityTimeListener timeListener = new AddActivityTimeListener(activity, 2);
                Calendar calendar = activity.calendar;
                // False shows a 12-hour clock.
                TimePickerDialog timePickerDialog = new TimePickerDialog(activity, timeListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                AddActivityDateListener dateListener = new AddActivityDateListener(activity, 2);
                Calendar calendar = activity.calendar;
                // MONTH is zero-based, as DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                TrackerModel trackerModel = activity.tracker;
                ViewModelLazy viewModel = activity.viewModel;
                Calendar calendar = activity.calendar;
                // A non-null tracker means an existing record is being edited and not created.
                if (trackerModel != null) {
                    TrackerRepository repository = (TrackerRepository) viewModel.getValue();
                    int systolic = ((ActivityAddPressureBinding) activity.getBinding()).systolicPicker.getValue();
                    int diastolic = ((ActivityAddPressureBinding) activity.getBinding()).diastolicPicker.getValue();
                    int pulse = ((ActivityAddPressureBinding) activity.getBinding()).pulsePicker.getValue();
                    // Keeps trackerId so the update targets the same record, and takes fresh
                    // values from the pickers, the activity calendar and the current notes.
                    trackerModel = new TrackerModel(
                            trackerModel.trackerId,
                            systolic,
                            diastolic,
                            pulse,
                            calendar.getTime(),
                            activity.notes
                    );

                    BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTrackerJob(repository, trackerModel, null));
                } else {
                    TrackerRepository repository = (TrackerRepository) viewModel.getValue();
                    int systolic = ((ActivityAddPressureBinding) activity.getBinding()).systolicPicker.getValue();
                    int diastolic = ((ActivityAddPressureBinding) activity.getBinding()).diastolicPicker.getValue();
                    int pulse = ((ActivityAddPressureBinding) activity.getBinding()).pulsePicker.getValue();
                    // Passes 0 as the id, where the edit branch passes the existing trackerId.
                    TrackerModel newReading = new TrackerModel(0, systolic, diastolic, pulse, calendar.getTime(), activity.notes);

                    BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertTrackerJob(repository, newReading, null));
                }
                // Runs right after launch without waiting for the insert or update coroutine.
                // RESULT_OK is set before finish so the calling screen receives it.
                ActivityUtils.onRecordSaved(activity);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Function1 must return a value, so Unit stands for none. obj is cast by kind: an
        // ArrayList of notes for 0 and a View for every other kind.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ArrayList notes = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(notes, "it");
                this.activity.notes = notes;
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
            default:
                handleClick((View) obj);
                return unit;
        }
    }

    public AddPressureAction(AddPressureActivity activity, int kind) {
        // super(1) gives the Lambda an arity of one, matching Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
