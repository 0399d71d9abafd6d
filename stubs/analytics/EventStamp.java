// Stand-in for Media3 AnalyticsListener.EventTime as the collector makes it (renamed).
package analytics;

public class EventStamp {
}
