/*
 * Completes the interstitial request started by InterstitialAdManager.loadInterstitialAd; success
 * and failure both clear interstitialLoading, so a later load call can start a new request.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Stores the loaded interstitial ad and clears the loading flag
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
	@Override
	public final void onAdFailedToLoad(@NonNull final LoadAdError error) {
		error.getClass();
		// A null ad keeps the null check in loadInterstitialAd passing, so a retry is allowed.
		InterstitialAdManager.interstitialAd = null;
		InterstitialAdManager.interstitialLoading = false;
		Log.e("Admob_FullLog", "Interstitial: Load failed. Code: " + error.getCode() + ", Message: " + error.getMessage());
	}
	@Override
	public final void onAdLoaded(@NonNull final InterstitialAd ad) {
		ad.getClass();
		InterstitialAdManager.interstitialAd = ad;
		InterstitialAdManager.interstitialLoading = false;
		Log.d("Admob_FullLog", "Interstitial: Loaded successfully.");
	}
}
