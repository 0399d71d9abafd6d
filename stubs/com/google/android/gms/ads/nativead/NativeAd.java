/* Stand-in for the ads SDK's native ad (the ads SDK is not rebuilt here): a local test ad, text only. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    public void destroy() {
    }

    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
