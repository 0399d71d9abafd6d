// Stand-in for Media3's HandlerWrapper (shrunk name).
package app.download;

public interface k0 {
}
