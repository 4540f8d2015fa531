// Stand-in for datatransport's ClientMetrics (window, log sources, global metrics, app namespace).
package metrics;

import java.util.List;

public class MetricsReport {
    public MetricsReport(MetricsWindow window, List sources, GlobalStats globalStats, String appNamespace) {
    }
}
