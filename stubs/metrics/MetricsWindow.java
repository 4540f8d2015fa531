// Stand-in for datatransport's TimeWindow.
package metrics;

public class MetricsWindow {
}
