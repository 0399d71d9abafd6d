/*
 * Supplies a ReleasableResource on demand through a single load method.
 */
package resources;

public interface ResourceLoader {
    ReleasableResource load();
}
