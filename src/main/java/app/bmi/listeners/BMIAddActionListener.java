/*
 * Handles the BMI entry screen's actions through one Function1, and the variant picks the
 * behavior. Variant 0 receives a notes list and stores it on the activity. Variant 1 opens the
 * note picker and wires a variant-0 instance as its callback, and 2 and 3 open time and date
 * pickers seeded from the activity's calendar. Any other variant saves: it reads the weight and
 * height inputs, the calendar and the notes, queues an insert or update job on the repository's
 * view-model scope, then closes the activity with RESULT_OK. invoke is the entry point and routes
 * View arguments to handleClick.
 */
package app.bmi.listeners;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Unit;

import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;

import databinding.BmiAddBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.list.AddActivityDateListener;
import app.list.AddActivityTimeListener;

import app.glucose.model.BmiModel;

import notes.SelectNoteDialog;

import app.glucose.tasks.BmiRepository;
import app.glucose.tasks.UpdateBmiJob;
import app.glucose.tasks.InsertBmiJob;

import util.ActivityUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BMIAddActionListener extends Lambda implements Function1 {
    /**
     * Any value other than 0 to 3 also takes the save path in handleClick, since that is its
     * default branch.
     */
    public final int variant;
    public final BMIAddActivity activity;

    public BMIAddActionListener(BMIAddActivity activity, int variant) {
        // Arity 1 matches Function1: invoke takes exactly one argument, either a View or a notes
        // list.
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Called from invoke with the clicked view. The view is only null-checked and never read, so
     * every action works from state held on the activity.
     */
    public final void handleClick(View view) {
        BmiModel bmiModel;
        BMIAddActivity activity = this.activity;
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // The picker starts from the current notes, and its result comes back through
                // variant 0, which replaces notes.
                SelectNoteDialog dialog = SelectNoteDialog.newInstance(activity.notes, 2);
                dialog.show(activity.getSupportFragmentManager(), "SelectNoteDialog");
                dialog.onNotesSelected = new BMIAddActionListener(activity, 0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                AddActivityTimeListener addActivityTimeListener = new AddActivityTimeListener(activity, 1);
                // The picker opens at the hour and minute now in activity.calendar, the same
                // calendar whose time becomes the record's timestamp on save.
                Calendar calendar = activity.calendar;
                // Passing false gives a 12-hour clock.
                new TimePickerDialog(activity, addActivityTimeListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                AddActivityDateListener addActivityDateListener = new AddActivityDateListener(activity, 1);
                Calendar pickerCalendar = activity.calendar;
                // MONTH is zero-based, which is what DatePickerDialog expects.
                new DatePickerDialog(activity, addActivityDateListener, pickerCalendar.get(Calendar.YEAR), pickerCalendar.get(Calendar.MONTH), pickerCalendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Saving needs both fields non-empty. Weight "70" with height "" fails the second
                // check and falls through to the final return, so nothing is saved and the screen
                // stays open. Only emptiness is checked here, and the text goes into BmiModel as
                // strings.
                if (!(((BmiAddBinding) activity.getBinding()).weightInput.getText().toString().length() == 0)) {
                    boolean heightEmpty = true;
                    if (!(((BmiAddBinding) activity.getBinding()).heightInput.getText().toString().length() == 0)) {
                        heightEmpty = false;
                    }
                    if (!heightEmpty) {
                        BmiModel editingRecord = activity.editingRecord;
                        ViewModelLazy viewModelLazy = activity.viewModel;
                        Calendar recordCalendar = activity.calendar;
                        // An edited record keeps its bmiId and goes through UpdateBmiJob. A
                        // new one is built with id 0 and goes through InsertBmiJob.
                        if (editingRecord != null) {
                            BmiRepository repository = (BmiRepository) viewModelLazy.getValue();
                            String weight = ((BmiAddBinding) activity.getBinding()).weightInput.getText().toString();
                            String height = ((BmiAddBinding) activity.getBinding()).heightInput.getText().toString();
                            // The timestamp is whatever date and time activity.calendar holds at
                            // the moment of saving.
                            Date time = recordCalendar.getTime();
                            ArrayList notes = activity.notes;
                            Intrinsics.checkNotNullExpressionValue(time, "time");
                            int recordId = editingRecord.bmiId;
                            Intrinsics.checkNotNullParameter(height, "height");
                            Intrinsics.checkNotNullParameter(weight, "weight");
                            Intrinsics.checkNotNullParameter(notes, "notes");
                            bmiModel = new BmiModel(recordId, height, weight, time, notes);
                            // launch returns at once and the job runs in the repository's
                            // viewModelScope, so the steps below do not wait for the update to
                            // finish.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBmiJob(repository, bmiModel, null));
                        } else {
                            BmiRepository repository = (BmiRepository) viewModelLazy.getValue();
                            String weight = ((BmiAddBinding) activity.getBinding()).weightInput.getText().toString();
                            String height = ((BmiAddBinding) activity.getBinding()).heightInput.getText().toString();
                            Date time = recordCalendar.getTime();
                            ArrayList notes = activity.notes;
                            Intrinsics.checkNotNullExpressionValue(time, "time");
                            bmiModel = new BmiModel(0, height, weight, time, notes);
                            // Same asynchronous hand-off as the update branch, using InsertBmiJob
                            // instead.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertBmiJob(repository, bmiModel, null));
                        }
                        // Runs for both branches, before the result is set and the activity
                        // closes.
                        ActivityUtils.onRecordSaved(activity);
                        // RESULT_OK tells the caller a reading was saved.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns Unit, as Kotlin's Function1 requires. Variant 0 casts the argument to ArrayList
        // and replaces activity.notes with it rather than merging. Every other variant casts the
        // argument to View and lets handleClick switch on the variant again.
        switch (this.variant) {
            case 0:
                ArrayList notes = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(notes, "it");
                BMIAddActivity activity = this.activity;
                activity.notes = notes;
                break;
            case 1:
                handleClick((View) obj);
                break;
            case 2:
                handleClick((View) obj);
                break;
            case 3:
                handleClick((View) obj);
                break;
            default:
                handleClick((View) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
