// Stand-in for datatransport's EventStoreConfig (DEFAULT).
package z5;

public class StoreConfig {
    public static StoreConfig DEFAULT;
}
