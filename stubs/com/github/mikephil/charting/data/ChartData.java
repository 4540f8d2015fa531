// Stand-in for the MPAndroidChart class ChartData: the base of the chart data classes.
package com.github.mikephil.charting.data;

public abstract class ChartData {
}
