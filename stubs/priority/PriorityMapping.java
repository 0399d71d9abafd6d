// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package priority;

public final class PriorityMapping {
    public static Object fromValue(int value) {
        // Returns the boxed number; datatransport maps it to a Priority.
        return value;
    }
}
