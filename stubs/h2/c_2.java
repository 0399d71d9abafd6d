/* Stand-in for EasyPrefs' report that Prefs was used before being built (shrunk name). */
package h2;

public final class c_2 {
    public static void c(String message) {
        throw new RuntimeException(message);
    }
}
