// Stand-in for the shrunk throw helpers (Kotlin's require/check outlines).
package errors;

public final class Errors {
    public static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
