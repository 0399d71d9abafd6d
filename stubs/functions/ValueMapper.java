// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package functions;

public interface ValueMapper {
    Object apply(Object value);
}
