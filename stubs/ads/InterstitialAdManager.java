/*
 * Stand-in for the interstitial ad holder the Qibla flow reads until the ads work joins
 * app.ads.InterstitialAdManager: no ad is ever loaded, so the flow goes on at once.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdManager {
    public static boolean isShowing;
    public static long lastShownTime;
    public static InterstitialAd interstitialAd;

    public static void loadAd(FragmentActivity activity) {
    }
}
