// Stand-in for Glide's FactoryPools.FactoryPool (renamed): a pool, its factory and its resetter.
package pooled;

public final class RingSelectListener {
    public final pools.BoundedPool pool;
    public final resources.ValueSupplier factory;
    public final callbacks.IndexedCallback resetter;

    public RingSelectListener(pools.BoundedPool pool, resources.ValueSupplier factory, callbacks.IndexedCallback resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }
}
