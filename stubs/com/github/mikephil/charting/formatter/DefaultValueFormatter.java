// Stand-in for the MPAndroidChart class DefaultValueFormatter: formats values with a fixed number of decimal digits.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        format = new DecimalFormat("###,###,##0");
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
