/*
 * A click handler shared by three add screens, which opens a dialog listing the value categories
 * for that screen's measurement. The int type picks the screen: 0 blood sugar, 1 BMI, and any
 * other value blood pressure. The stored activity is cast to the matching class, so a type that
 * disagrees with the activity throws ClassCastException. Each branch builds the list with
 * HealthClassifier, takes a localized title and shows the dialog on the activity's fragment
 * manager under the tag ExplanationDialog.
 */
package app.list;

import android.view.View;

import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;
import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;

import java.util.ArrayList;

import app.health.HealthClassifier;

import app.ui.target.ProviderFactory;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public AddActivityClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                BloodSugarAddActivity bloodSugarAddActivity = (BloodSugarAddActivity) baseActivity;
                Intrinsics.checkNotNullParameter(bloodSugarAddActivity, "this$0");
                // The blood sugar list depends on the screen's current state index, turned into a
                // timing by ProviderFactory.timingFromCode, and on the selected unit. The dialog
                // therefore reflects whatever the user picked before tapping.
                ArrayList list = HealthClassifier.glucoseCategories(bloodSugarAddActivity, ProviderFactory.timingFromCode(bloodSugarAddActivity.stateIndex), bloodSugarAddActivity.unit);
                String title = bloodSugarAddActivity.getString(R.string.text_blood_sugar_type);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_blood_sugar_type)");
                ProviderFactory.newDialog(list, title).show(bloodSugarAddActivity.getSupportFragmentManager(), "ExplanationDialog");
                return;
            case 1:
                BMIAddActivity bMIAddActivity = (BMIAddActivity) baseActivity;
                Intrinsics.checkNotNullParameter(bMIAddActivity, "this$0");
                // The BMI list, like the pressure list below, takes only the activity, so other
                // input on the screen does not change it.
                ArrayList list2 = HealthClassifier.bmiCategories(bMIAddActivity);
                String title2 = bMIAddActivity.getString(R.string.text_bmi_type);
                Intrinsics.checkNotNullExpressionValue(title2, "getString(R.string.text_bmi_type)");
                ProviderFactory.newDialog(list2, title2).show(bMIAddActivity.getSupportFragmentManager(), "ExplanationDialog");
                return;
            default:
                AddPressureActivity addPressureActivity = (AddPressureActivity) baseActivity;
                Intrinsics.checkNotNullParameter(addPressureActivity, "this$0");
                ArrayList list3 = HealthClassifier.bloodPressureCategories(addPressureActivity);
                String title3 = addPressureActivity.getString(R.string.type);
                Intrinsics.checkNotNullExpressionValue(title3, "getString(R.string.type)");
                ProviderFactory.newDialog(list3, title3).show(addPressureActivity.getSupportFragmentManager(), "ExplanationDialog");
                return;
        }
    }
}
