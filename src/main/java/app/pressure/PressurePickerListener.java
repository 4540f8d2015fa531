package app.pressure;

import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Stores only the activity and kind value given at construction.
 */
public final class PressurePickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final AddPressureActivity activity;

    public PressurePickerListener(AddPressureActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Every picker, whatever its kind, reclassifies the reading from the current picker values.
     */
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        this.activity.updateStatus();
    }
}
