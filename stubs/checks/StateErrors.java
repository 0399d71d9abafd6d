// Stand-in for the shrunk throw helper of Glide's StateVerifier (renamed).
package checks;

public final class StateErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
