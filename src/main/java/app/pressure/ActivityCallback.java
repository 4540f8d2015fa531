package app.pressure;

import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;

/**
 * Stores only the activity and kind value given at construction.
 */
public final class ActivityCallback implements va.c_2 {
    public final int kind;
    public final AddPressureActivity activity;

    public ActivityCallback(AddPressureActivity addPressureActivity, int kind) {
        this.kind = kind;
        this.activity = addPressureActivity;
    }
}
