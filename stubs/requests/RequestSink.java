// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package requests;

public interface RequestSink {
    Object combine(Object first, Object second);
}
