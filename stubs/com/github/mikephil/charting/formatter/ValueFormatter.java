// Stand-in for the MPAndroidChart class ValueFormatter: turns a chart value into label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
