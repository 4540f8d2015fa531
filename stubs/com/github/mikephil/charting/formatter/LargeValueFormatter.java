// Stand-in for the MPAndroidChart class LargeValueFormatter: shortens large values with k / m / b / t suffixes.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value) {
        int i = 0;
        while (Math.abs(value) >= 1000f && i < SUFFIXES.length - 1) {
            value /= 1000f;
            i++;
        }
        return new DecimalFormat("###.#").format(value) + SUFFIXES[i];
    }
}
