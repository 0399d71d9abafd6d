// Stand-in for Media3's Assertions (shrunk name).
package a6;

public final class g_2 {
    public static void k(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
