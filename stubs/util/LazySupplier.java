// Stand-in for Glide's GlideSuppliers.memorize (renamed): asks the factory once, on first use.
package util;

public final class LazySupplier {
    private final supply.ValueFactory factory;
    private Object value;

    public LazySupplier(supply.ValueFactory factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        // A null result is asked for again, while Glide rejects null.
        if (value == null) value = factory.get();
        return value;
    }
}
