// Stand-in for the shrunk throw outlines d_2 calls.
package ta;

public final class Errors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void negativeValue() {
        throw new IllegalArgumentException("negative value");
    }
}
