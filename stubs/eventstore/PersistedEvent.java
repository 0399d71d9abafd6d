// Stand-in for datatransport PersistedEvent (renamed).
package eventstore;

import transport.EventDestination;
import transport.TransportEvent;

public class PersistedEvent {
    /**
     * Drops all, while datatransport keeps id, context and event.
     */
    public PersistedEvent(long id, EventDestination destination, TransportEvent event) {
    }
}
