// Stand-in for the shrunk rethrow helper (renamed): wraps a checked exception, as Glide's TransitionOptions.clone does.
package error;

public final class ExceptionUtil {
    public static void raise(Throwable throwable) {
        throw new RuntimeException(throwable);
    }
}
