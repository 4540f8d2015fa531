package app.chart.data;

/**
 * A bar-line data provider that also exposes bar data.
 */
public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {

  public abstract com.github.mikephil.charting.data.BarData getBarData();
}
