// Stand-in for Glide's Preconditions (renamed).
package util;

public final class Checks {
    public static <T> T checkNotNull(T value, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value, message);
    }
}
