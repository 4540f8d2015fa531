/*
 * Recomputes BMIAddActivity's status whenever a watched field's text changes; only
 * afterTextChanged acts, and it does the same for every variant.
 */
package app.bmi.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;

public final class BMIAddTextWatcher implements TextWatcher {
    public final int variant;
    public final BMIAddActivity activity;

    public BMIAddTextWatcher(BMIAddActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0: {
                this.activity.updateStatus();
                return;
            }
            default: {
                this.activity.updateStatus();
                return;
            }
        }
    }
}
