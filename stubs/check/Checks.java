// Stand-in for Media3's Assertions (renamed).
package check;

public final class Checks {
    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }
}
