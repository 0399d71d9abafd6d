// Stand-in for datatransport's BackendRegistry (renamed).
package app.backend;

public interface Backends {
}
