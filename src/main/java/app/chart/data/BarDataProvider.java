package app.chart.data;

/**
 * A combined-data provider that also exposes bar data.
 */
public interface BarDataProvider extends CombinedDataProvider {

  public abstract com.github.mikephil.charting.data.BarData getBarData();
}
