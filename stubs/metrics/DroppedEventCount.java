// Stand-in for datatransport LogEventDropped (renamed).
package metrics;

public class DroppedEventCount {
    public DroppedEventCount(long count, DropReason reason) {
    }
}
