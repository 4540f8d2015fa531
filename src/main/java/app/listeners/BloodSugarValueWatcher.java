package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;

/**
 * Text watcher of the add screen's value field. Kind 1 re-classifies the blood sugar value on the
 * add screen after each edit.
 */
public final class BloodSugarValueWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public BloodSugarValueWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A lone "." (allowed by the decimal keyboard) can't be parsed: it becomes "0.", and the
        // insert runs this watcher again.
        if (editable.toString().equals(".")) {
            editable.insert(0, "0");
            return;
        }
        ((BloodSugarAddActivity) this.owner).updateStatus();
    }
}
