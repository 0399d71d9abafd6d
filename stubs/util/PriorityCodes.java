// Stand-in for datatransport PriorityMapping (renamed).
package util;

public class PriorityCodes {
    public static int toValue(Object priority) {
        return 0;
    }
}
