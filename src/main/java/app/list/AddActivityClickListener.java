package app.list;

import android.view.View;

import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;
import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;

import app.dialog.ExplanationDialogFragment;

import java.util.ArrayList;

import app.health.HealthClassifier;

import app.ui.target.ProviderFactory;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler for the three add screens. The type picks the screen and must match the
 * activity's real class, or the cast throws ClassCastException.
 */
public final class AddActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public AddActivityClickListener(BaseActivity baseActivity, int i10) {
        this.type = i10;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.type;
        int i11 = ExplanationDialogFragment.DEFAULT_VALUE;
        BaseActivity baseActivity = this.activity;
        switch (i10) {
            case 0:
                BloodSugarAddActivity bloodSugarAddActivity = (BloodSugarAddActivity) baseActivity;
                int i12 = BloodSugarAddActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(bloodSugarAddActivity, "this$0");
                String str = HealthClassifier.heightUnit;
                // The glucose categories depend on the currently selected state and unit, so the
                // dialog reflects choices made before the click.
                ArrayList list = HealthClassifier.glucoseCategories(bloodSugarAddActivity, ProviderFactory.fromUnitValue(bloodSugarAddActivity.stateIndex), bloodSugarAddActivity.unit);
                String string = bloodSugarAddActivity.getString(R.string.text_blood_sugar_type);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_blood_sugar_type)");
                // All three branches use the same fragment tag "ExplanationDialog", so a lookup by
                // tag cannot tell which screen opened it.
                ProviderFactory.newDialog(list, string).show(bloodSugarAddActivity.getSupportFragmentManager(), "ExplanationDialog");
                return;
            case 1:
                BMIAddActivity bMIAddActivity = (BMIAddActivity) baseActivity;
                int i13 = BMIAddActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(bMIAddActivity, "this$0");
                ArrayList list2 = HealthClassifier.bmiCategories(bMIAddActivity);
                String string2 = bMIAddActivity.getString(R.string.text_bmi_type);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.text_bmi_type)");
                ProviderFactory.newDialog(list2, string2).show(bMIAddActivity.getSupportFragmentManager(), "ExplanationDialog");
                return;
            // Any type other than 0 or 1 is treated as the pressure screen.
            default:
                AddPressureActivity addPressureActivity = (AddPressureActivity) baseActivity;
                int i14 = AddPressureActivity.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(addPressureActivity, "this$0");
                ArrayList list3 = HealthClassifier.bloodPressureCategories(addPressureActivity);
                String string3 = addPressureActivity.getString(R.string.type);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.type)");
                ProviderFactory.newDialog(list3, string3).show(addPressureActivity.getSupportFragmentManager(), "ExplanationDialog");
                return;
        }
    }
}
