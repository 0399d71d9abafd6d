// Stand-in for Media3 SubtitleExtractor (renamed).
package captions;

import extractor.ContainerExtractor;

public class CaptionExtractor extends ContainerExtractor {
    public CaptionExtractor(Object parser) {
    }
}
