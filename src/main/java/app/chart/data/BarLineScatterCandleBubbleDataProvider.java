package app.chart.data;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;

/**
 * The override of getData must return BarLineScatterCandleBubbleData, a subtype of ChartData.
 */
public interface BarLineScatterCandleBubbleDataProvider extends ChartInterface {

  public abstract BarLineScatterCandleBubbleData getData();
}
