/*
 * A date picker callback shared by the three add screens. It writes the chosen year, month and day
 * into the screen's own Calendar, then asks the screen to refresh its date and time display. The
 * int type picks the screen: 0 blood sugar, 1 BMI, and any other value blood pressure. The cast
 * fails if the activity is of another class. The pressure screen refreshes through
 * updateDateTimeText, while the other two use updateDateTime.
 */
package app.list;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;
import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;

import java.util.Calendar;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddActivityDateListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final BaseActivity activity;

    public AddActivityDateListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                BloodSugarAddActivity bloodSugarAddActivity = (BloodSugarAddActivity) baseActivity;
                Intrinsics.checkNotNullParameter(bloodSugarAddActivity, "this$0");
                // This is the activity's own Calendar field, not a copy, so the new date is what
                // the blood sugar save step later reads through getTime.
                Calendar calendar = bloodSugarAddActivity.calendar;
                // The picker's month is zero-based like Calendar's, so 5 March arrives as 2 and is
                // stored unchanged. Hour and minute keep their values.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The refresh runs only after all three fields are set, so the display shows the
                // whole new date at once.
                bloodSugarAddActivity.updateDateTime();
                return;
            case 1:
                BMIAddActivity bMIAddActivity = (BMIAddActivity) baseActivity;
                Intrinsics.checkNotNullParameter(bMIAddActivity, "this$0");
                Calendar calendar2 = bMIAddActivity.calendar;
                calendar2.set(Calendar.YEAR, year);
                calendar2.set(Calendar.MONTH, month);
                calendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The BMI branch follows the same order: set year, month and day, then refresh.
                bMIAddActivity.updateDateTime();
                return;
            default:
                AddPressureActivity addPressureActivity = (AddPressureActivity) baseActivity;
                Intrinsics.checkNotNullParameter(addPressureActivity, "this$0");
                Calendar calendar3 = addPressureActivity.calendar;
                calendar3.set(Calendar.YEAR, year);
                calendar3.set(Calendar.MONTH, month);
                calendar3.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                addPressureActivity.updateDateTimeText();
                return;
        }
    }
}
