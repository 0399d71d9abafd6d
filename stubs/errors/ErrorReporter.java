/* Stand-in for EasyPrefs' report that Prefs was used before being built (shrunk name). */
package errors;

public final class ErrorReporter {
    public static void report(String message) {
        throw new RuntimeException(message);
    }
}
