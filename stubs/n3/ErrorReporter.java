/*
 * Stand-in for the code that view-binding generation inlines into each *Binding.bind: a required
 * view that is missing from the inflated layout is a NullPointerException naming its id.
 */
package n3;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
