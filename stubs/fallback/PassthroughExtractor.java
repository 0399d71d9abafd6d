// Stand-in for Media3 UnknownSubtitlesExtractor (renamed).
package fallback;

import common.TrackFormat;
import extractor.ContainerExtractor;

public class PassthroughExtractor extends ContainerExtractor {
    /**
     * Drops format, while Media3 keeps it for the output track.
     */
    public PassthroughExtractor(TrackFormat format) {
    }
}
