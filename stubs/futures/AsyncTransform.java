// Stand-in for Guava AsyncFunction (renamed).
package futures;

public interface AsyncTransform {
    PendingResult apply(Object input);
}
