// Stand-in for datatransport's GlobalMetrics (storage metrics).
package metrics;

public class GlobalStats {
    public static int flags;

    public GlobalStats(StorageStats storage) {
    }
}
