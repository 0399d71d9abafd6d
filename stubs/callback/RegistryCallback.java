// Stand-in for a library callback type kept in a registry's callback list (shrunk name).
package callback;

public interface RegistryCallback {
}
