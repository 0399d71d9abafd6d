// Stand-in for Media3 DefaultAnalyticsCollector (renamed).
package analytics;

import android.util.SparseArray;

public class EventCollector {
    public SparseArray<Object> eventTimes = new SparseArray<>();
}
