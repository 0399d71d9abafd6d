// Stand-in for an AutoValue null check (renamed).
package checks;

public class Failures {
    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }
}
