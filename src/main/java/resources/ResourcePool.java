package resources;

import callbacks.IndexedCallback;
import pooled.RingSelectListener;
import pools.BoundedPool;

public abstract class ResourcePool {

    /**
     * Shared by every pool that create returns, not one per pool.
     */
    public static final IndexedCallback pool = new IndexedCallback(12);

    /**
     * Each call gets its own bounded queue of the given capacity.
     */
    public static RingSelectListener create(int capacity, ValueSupplier resourceFn) {
        var backingQueue = new BoundedPool(capacity);
        return new RingSelectListener(backingQueue, resourceFn, pool);
    }
}
