// Stand-in for Media3's AnalyticsListener.EventTime (renamed).
package events;

public final class EventContext {
}
