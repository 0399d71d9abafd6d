// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package subtitle;

public class CueSample {
    public CueSample(long timeUs, byte[] data) {
    }
}
