package app.list;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;
import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;

import java.util.Calendar;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 targets the blood sugar screen, 1 the BMI screen, and anything else the pressure screen.
 * The activity must be of that class.
 */
public final class AddActivityTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int type;
    public final BaseActivity activity;

    public AddActivityTimeListener(BaseActivity baseActivity, int i10) {
        this.type = i10;
        this.activity = baseActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i10, int i11) {
        int i12 = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i12) {
            case 0:
                BloodSugarAddActivity bloodSugarAddActivity = (BloodSugarAddActivity) baseActivity;
                int i13 = BloodSugarAddActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(bloodSugarAddActivity, "this$0");
                Calendar calendar = bloodSugarAddActivity.calendar;
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE. The picker reports a 0 to
                // 23 hour even in 12-hour display, so 2:30 PM sets 14 and 30. The date and the
                // seconds keep their values.
                calendar.set(11, i10);
                calendar.set(12, i11);
                bloodSugarAddActivity.updateDateTime();
                return;
            case 1:
                BMIAddActivity bMIAddActivity = (BMIAddActivity) baseActivity;
                int i14 = BMIAddActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(bMIAddActivity, "this$0");
                Calendar calendar2 = bMIAddActivity.calendar;
                calendar2.set(11, i10);
                calendar2.set(12, i11);
                bMIAddActivity.updateDateTime();
                return;
            default:
                AddPressureActivity addPressureActivity = (AddPressureActivity) baseActivity;
                int i15 = AddPressureActivity.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(addPressureActivity, "this$0");
                Calendar calendar3 = addPressureActivity.calendar;
                calendar3.set(11, i10);
                calendar3.set(12, i11);
                addPressureActivity.updateDateTimeText();
                return;
        }
    }
}
