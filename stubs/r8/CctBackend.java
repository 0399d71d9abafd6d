// Stand-in for a datatransport internal (shrunk name) as BackgroundTask's scheduler role uses it.
package r8;

public class CctBackend implements u8.Backend {
    public t8.TransportEvent decorate(t8.TransportEvent event) {
        // Unchanged here; the CCT backend adds device metadata.
        return event;
    }
}
