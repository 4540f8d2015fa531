// Stand-in for datatransport's StorageMetrics (current and max cache size in bytes).
package metrics;

public class StorageStats {
    public StorageStats(long used, long max) {
    }
}
