/*
 * Handles clicks from the BMI screen, with the action code given at construction choosing what
 * happens. Codes 0 and 1 open the history and add-record screens. Code 2 and every other code step
 * the activity's selected classification backwards or forwards, wrapping at the ends of
 * classifyArrays, then refresh the summary.
 */
package app.bmi;

import android.content.Intent;
import android.view.View;

import com.pritevik.diabetesapp.ui.bmi.BMIActivity;
import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;
import com.pritevik.diabetesapp.ui.bmi_history.BMIHistoryActivity;

public final class BmiClickListener implements View.OnClickListener {
    public final BMIActivity activity;
    /**
     * Fixed per listener instance: 0 opens history, 1 opens the add screen, 2 steps back, and any
     * other value steps forward.
     */
    public final int action;

    public  BmiClickListener(BMIActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        BMIActivity act = activity;
        switch (action) {
            case 0: {   // 历史列表
                Intent intent = new Intent(act, BMIHistoryActivity.class);
                act.startActivity(intent);
                break;
            }
            case 1: {   // 添加记录
                Intent intent = new Intent(act, BMIAddActivity.class);
                // Launched through resultLauncher rather than startActivity, so the result
                // of adding a record comes back to the activity.
                act.resultLauncher.launch(intent);
                break;
            }
            case 2: {   // 上一个分类（循环）
                // Wraps from the first classification to the last: with four classifications,
                // index 0 becomes 3, and index 2 becomes 1.
                act.selectedIndex = (act.selectedIndex == 0)
                        ? act.classifyArrays.length - 1
                        : act.selectedIndex - 1;
                act.updateSummary();
                break;
            }
            // Every action value other than 0, 1 and 2 lands here, so an unexpected code behaves
            // as "next".
            default: {  // 下一个分类（循环）
                // Wraps from the last index back to 0: with four classifications, index 3 becomes
                // 0.
                act.selectedIndex = (act.selectedIndex == act.classifyArrays.length - 1)
                        ? 0
                        : act.selectedIndex + 1;
                act.updateSummary();
                break;
            }
        }
    }
}
