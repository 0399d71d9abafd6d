/*
 * Produces an Object value through a single no-argument get method.
 */
package resources;

public interface ValueSupplier {
    Object get();
}
