/*
 * Stand-in for the home screen's native ad loader until the ads work joins app.ads.NativeAdManager:
 * it loads nothing, so the ad container stays hidden as it does for a VIP user.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;

public final class NativeAdManager {
    public interface Ad {
        void destroy();
    }

    public Ad nativeAd;

    public NativeAdManager(Context context) {
    }

    public void loadAd(ViewGroup container, String adUnitId) {
    }

    /** The azan screen's name for loadAd. */
    public void load(ViewGroup container, String adUnitId) {
        loadAd(container, adUnitId);
    }
}
