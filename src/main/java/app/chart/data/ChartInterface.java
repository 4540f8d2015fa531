/*
 * Declares the chart access that the data-provider interfaces extend: the chart data plus a float
 * and an int limit.
 */
package app.chart.data;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

  public abstract ChartData getData();

  public abstract float getMaxHighlightDistance();

  public abstract int getMaxVisibleCount();
}
