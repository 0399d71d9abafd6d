// Stand-in for androidx.core's Pools.SynchronizedPool under the name Glide's FactoryPools use.
package pools;

public final class BoundedPool extends androidx.core.util.Pools.SynchronizedPool<Object> {
    public BoundedPool(int capacity) {
        super(capacity);
    }
}
