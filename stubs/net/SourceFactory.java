// Stand-in for Media3 SubtitleTranscodingExtractorsFactory-like holder (renamed).
package net;

import common.TrackFormat;

public class SourceFactory {
    public ParserFactory parserFactory;

    public static class ParserFactory {
        public boolean supportsFormat(TrackFormat format) {
            // Always false here; Media3's default subtitle parser factory accepts formats such as
            // WebVTT.
            return false;
        }

        public Object create(TrackFormat format) {
            return null;
        }
    }
}
