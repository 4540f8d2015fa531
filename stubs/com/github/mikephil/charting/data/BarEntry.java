// Stand-in for the MPAndroidChart class BarEntry: one bar's y value (bars are drawn in entry order).
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float y;

    public BarEntry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
