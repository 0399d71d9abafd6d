// Stand-in for a datatransport internal (shrunk name) as BackgroundTask's scheduler role uses it.
package y8;

import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger log = Logger.getLogger("TransportRuntime");
    public Backends backends;
    public Guard guard;

    public interface Backends {
        u8.Backend get(String name);
    }

    public interface Guard {
        void runCriticalSection(a9.PersistEventTask section);
    }
}
