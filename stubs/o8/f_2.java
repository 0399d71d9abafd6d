// Stand-in for Glide's Preconditions (shrunk name).
package o8;

public final class f_2 {
    public static void c(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
