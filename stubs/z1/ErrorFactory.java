// Stand-in for Media3's ParserException.createForMalformedContainer (renamed).
package z1;

public final class ErrorFactory {
    public static RuntimeException create(Throwable cause, String message) {
        // Gives an IllegalStateException here, while Media3 gives a ParserException.
        return new IllegalStateException(message, cause);
    }
}
