// Stand-in for Glide's Util.bothNullOrEqual (renamed).
package util;

public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return com.bumptech.glide.util.Util.bothNullOrEqual(first, second);
    }
}
