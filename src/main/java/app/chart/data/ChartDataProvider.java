package app.chart.data;

import g5.f_2;

/**
 * Base contract for chart data sources; subinterfaces narrow getData.
 */
public interface ChartDataProvider {

  public abstract f_2 getData();

  public abstract float getMaxHighlightDistance();

  public abstract int getMaxVisibleCount();
}
