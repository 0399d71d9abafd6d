// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package media;

public final class MathUtils {
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
