/*
 * A time picker callback shared by the three add screens. It writes the chosen hour and minute
 * into the screen's Calendar and then refreshes that screen's date and time text. Type 0 is blood
 * sugar, 1 is BMI and any other value is blood pressure. The activity is cast to match, which
 * throws ClassCastException on a mismatch.
 */
package app.list;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;
import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;

import java.util.Calendar;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddActivityTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int type;
    public final BaseActivity activity;

    public AddActivityTimeListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                BloodSugarAddActivity bloodSugarAddActivity = (BloodSugarAddActivity) baseActivity;
                Intrinsics.checkNotNullParameter(bloodSugarAddActivity, "this$0");
                // The 24-hour HOUR_OF_DAY field is used because it matches the picker's value.
                // Setting HOUR instead would need separate AM/PM handling.
                Calendar calendar = bloodSugarAddActivity.calendar;
                // The picker reports a 0 to 23 hour even in 12-hour display, so 2:30 PM sets 14 and
                // 30. The date and the seconds keep their values.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                // The refresh follows both sets, so the shown time never mixes the old hour with
                // the new minute.
                bloodSugarAddActivity.updateDateTime();
                return;
            case 1:
                BMIAddActivity bMIAddActivity = (BMIAddActivity) baseActivity;
                Intrinsics.checkNotNullParameter(bMIAddActivity, "this$0");
                Calendar calendar2 = bMIAddActivity.calendar;
                calendar2.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar2.set(Calendar.MINUTE, minute);
                bMIAddActivity.updateDateTime();
                return;
            default:
                AddPressureActivity addPressureActivity = (AddPressureActivity) baseActivity;
                Intrinsics.checkNotNullParameter(addPressureActivity, "this$0");
                Calendar calendar3 = addPressureActivity.calendar;
                calendar3.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar3.set(Calendar.MINUTE, minute);
                addPressureActivity.updateDateTimeText();
                return;
        }
    }
}
