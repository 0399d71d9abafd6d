// Stand-in for a Media3 AnalyticsListener event lambda (renamed).
package analytics;

public class EventAction {
    public EventAction(int kind) {
    }
}
