package app.chart.data;

import g5.d_2;

/**
 * The override of getData must return d_2, a subtype of f_2.
 */
public interface CombinedDataProvider extends ChartDataProvider {

  public abstract d_2 getData();
}
