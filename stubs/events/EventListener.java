// Stand-in for Media3's AnalyticsListener (renamed).
package events;

public interface EventListener {
}
