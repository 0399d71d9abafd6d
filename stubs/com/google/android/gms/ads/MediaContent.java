/* Stand-in for the ads SDK's native ad media (the ads SDK is not rebuilt here): a still picture, 1:1. */
package com.google.android.gms.ads;

public class MediaContent {
    public boolean hasVideoContent() {
        return false;
    }

    public float getAspectRatio() {
        return 1f;
    }
}
