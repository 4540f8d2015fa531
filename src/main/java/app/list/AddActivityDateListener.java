package app.list;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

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
public final class AddActivityDateListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final BaseActivity activity;

    public AddActivityDateListener(BaseActivity baseActivity, int i10) {
        this.type = i10;
        this.activity = baseActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i10, int i11, int i12) {
        int i13 = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i13) {
            case 0:
                BloodSugarAddActivity bloodSugarAddActivity = (BloodSugarAddActivity) baseActivity;
                int i14 = BloodSugarAddActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(bloodSugarAddActivity, "this$0");
                Calendar calendar = bloodSugarAddActivity.calendar;
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month
                // is zero-based like Calendar's, so 5 March arrives as 2 and is stored unchanged.
                // Hour and minute keep their values.
                calendar.set(1, i10);
                calendar.set(2, i11);
                calendar.set(5, i12);
                bloodSugarAddActivity.updateDateTime();
                return;
            case 1:
                BMIAddActivity bMIAddActivity = (BMIAddActivity) baseActivity;
                int i15 = BMIAddActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(bMIAddActivity, "this$0");
                Calendar calendar2 = bMIAddActivity.calendar;
                calendar2.set(1, i10);
                calendar2.set(2, i11);
                calendar2.set(5, i12);
                bMIAddActivity.updateDateTime();
                return;
            default:
                AddPressureActivity addPressureActivity = (AddPressureActivity) baseActivity;
                int i16 = AddPressureActivity.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(addPressureActivity, "this$0");
                Calendar calendar3 = addPressureActivity.calendar;
                calendar3.set(1, i10);
                calendar3.set(2, i11);
                calendar3.set(5, i12);
                // The pressure screen refreshes through updateDateTimeText instead of
                // updateDateTime.
                addPressureActivity.updateDateTimeText();
                return;
        }
    }
}
