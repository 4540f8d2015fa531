// Stand-in for datatransport's ClientMetrics.Builder (log sources, window, global metrics, app namespace).
package holders;

import metrics.MetricsWindow;

public class MetricsBuilder {
    public Object sources;
    public MetricsWindow window;
    public Object globalStats;
    public Object appNamespace;
}
