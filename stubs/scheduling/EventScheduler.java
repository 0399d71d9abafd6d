// Stand-in for datatransport DefaultScheduler (renamed).
package scheduling;

import eventstore.EventStore;
import transport.EventDestination;

public class EventScheduler {
    public EventStore eventStore;
    public Uploader uploader;

    public static class Uploader {
        /**
         * Schedules nothing, unlike datatransport's uploader.
         */
        public void schedule(EventDestination destination, int attempt, boolean force) {
        }
    }
}
