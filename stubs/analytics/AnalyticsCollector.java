// Stand-in for Media3 DefaultAnalyticsCollector as the player's renderers use it (renamed).
package analytics;

public class AnalyticsCollector {
    public PeriodQueue periodQueue = new PeriodQueue();

    public EventStamp eventStampFor(Object periodId) {
        return new EventStamp();
    }

    /**
     * Drops the event; Media3's collector records its time and sends it to every listener.
     */
    public void sendEvent(EventStamp eventTime, int eventFlag, Object event) {
    }

    public static class PeriodQueue {
        public Object currentPeriodId;
    }
}
