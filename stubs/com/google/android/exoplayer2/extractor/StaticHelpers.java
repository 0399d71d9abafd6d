// Stands in for the shrinker's outlined string join under this name (not an ExoPlayer class).
package com.google.android.exoplayer2.extractor;

public final class StaticHelpers {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
