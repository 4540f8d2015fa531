/*
 * Turns a chart x value into the dd/MM/yyyy date of the record at that index in items. mode tells
 * whether items holds blood sugar records (0), BMI records (1) or tracker records (anything else).
 */
package app.history;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

import app.glucose.model.BloodSugarModel;
import app.glucose.model.BmiModel;
import app.glucose.model.TrackerModel;

public final class DateAxisFormatter extends ValueFormatter {
    public final int mode;
    public final List items;

    public DateAxisFormatter(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override 
    public final String getFormattedValue(float value) {
        switch (this.mode) {
            case 0:
                // The value is used as a list index and must lie from 0 to size-1, or the label is
                // blank; for an empty list size-1 is -1, so every label is blank. The int cast
                // truncates, so 2.7 shows the date of item 2.
                if (!(value >= 0.0f && value <= this.items.size() - 1)) {
                    return "";
                }
                Date bsDate = ((BloodSugarModel) this.items.get((int) value)).date;
                // A new formatter is built for each label and uses the device's default locale and
                // time zone.
                return new SimpleDateFormat("dd/MM/yyyy").format(bsDate);
            case 1:
                if (!(value >= 0.0f && value <= this.items.size() - 1)) {
                    return "";
                }
                Date bmiDate = ((BmiModel) this.items.get((int) value)).date;
                return new SimpleDateFormat("dd/MM/yyyy").format(bmiDate);
            default:
                if (!(value >= 0.0f && value <= this.items.size() - 1)) {
                    return "";
                }
                Date pulseDate = ((TrackerModel) this.items.get((int) value)).date;
                return new SimpleDateFormat("dd/MM/yyyy").format(pulseDate);
        }
    }
}
