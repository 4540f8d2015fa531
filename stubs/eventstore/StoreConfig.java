// Stand-in for datatransport's EventStoreConfig (DEFAULT, maxStorageSizeInBytes, maxBlobByteSizePerRow).
package eventstore;

public class StoreConfig {
    public static StoreConfig DEFAULT;
    public long maxStorageBytes;
    public int maxBlobBytes;
}
