package com.pritevik.diabetesapp.ui.bmi;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;

import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;

import java.util.Calendar;
import java.util.Date;

import app.glucose.model.BmiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialogs and launches of the BMI overview.
 */
public final class AlertUtils {
    /**
     * Shows a date picker starting at initial, or at the record's date when initial is null, and
     * hands the picked day (keeping the time of day) to onPicked.
     */
    public static void showDatePicker(Activity activity, Date initial, Object record, Function1<? super Date, Unit> onPicked) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initial != null ? initial : ((BmiModel) record).date);
        new DatePickerDialog(activity, (view, year, month, day) -> {
            calendar.set(year, month, day);
            onPicked.invoke(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Opens the BMI add screen through the overview's launcher, so the overview reloads on return.
     */
    public static void openAddScreen(BMIActivity activity) {
        activity.resultLauncher.launch(new Intent(activity, BMIAddActivity.class));
    }
}
