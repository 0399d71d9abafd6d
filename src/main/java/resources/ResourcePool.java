/*
 * Builds FactoryPool instances over a synchronized androidx pool of the requested capacity, all
 * sharing one static IndexedCallback built with 12.
 */
package resources;

import callbacks.IndexedCallback;
import pooled.FactoryPool;
import androidx.core.util.Pools;

public abstract class ResourcePool {

    public static final IndexedCallback pool = new IndexedCallback(12);

    public static FactoryPool create(int capacity, ValueSupplier resourceFn) {
        var backingQueue = new Pools.SynchronizedPool<Object>(capacity);
        return new FactoryPool(backingQueue, resourceFn, pool);
    }
}
