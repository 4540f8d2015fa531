// Stand-in for datatransport's LogSourceMetrics (source name, dropped events).
package metrics;

import java.util.List;

public class SourceMetrics {
    public static int flags;

    public SourceMetrics(String name, List dropped) {
    }
}
