// Stand-in for the MPAndroidChart class BarLineScatterCandleBubbleData: the base of bar data.
package com.github.mikephil.charting.data;

public abstract class BarLineScatterCandleBubbleData extends ChartData {
}
