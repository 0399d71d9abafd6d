// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package extractor;

public final class CaptionUtil {
    public static void consume(long timeUs, media.EventData data, Object outputs) {
    }
}
