// Stand-in for Media3 Consumer (renamed).
package util;

public interface ValueConsumer {
    void accept(Object value);
}
