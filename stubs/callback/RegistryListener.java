// Stand-in for a library listener type kept in a registry's listener list (shrunk name).
package callback;

public interface RegistryListener {
}
