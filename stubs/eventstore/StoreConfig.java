// Stand-in for datatransport EventStoreConfig (renamed).
package eventstore;

public class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig();
    public long maxStorageSize = 10 * 1024 * 1024;
    public int maxBlobSize = 80 * 1024;
}
