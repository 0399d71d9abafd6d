// Stand-in for Glide's FactoryPools.FactoryPool (renamed): a pool, its factory and its resetter.
package pooled;

public final class FactoryPool {
    public final androidx.core.util.Pools.SynchronizedPool<Object> pool;
    public final resources.ValueSupplier factory;
    public final callbacks.IndexedCallback resetter;

    public FactoryPool(androidx.core.util.Pools.SynchronizedPool<Object> pool, resources.ValueSupplier factory, callbacks.IndexedCallback resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }
}
