// Stand-in for Glide's GlideSuppliers.GlideSupplier (renamed).
package supply;

public interface ValueFactory {
    Object get();
}
