// Stand-in for Kotlin's shrunk null-check outline.
package n3;

public final class NullChecks {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
