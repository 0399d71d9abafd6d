/*
 * AdMob calls these three hooks over the interstitial's life, and each one writes
 * InterstitialAdManager's static state: isShowing while the ad is on screen, lastShownTime when it
 * appears, and interstitialAd cleared once used. Both the dismissed path and the failed path end
 * in afterAd, so the Qibla screen opens whether or not the ad shows. Only dismissal starts loading
 * the next ad.
 */
package com.google.ads.mediation;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The interstitial shown before the Qibla screen: its show starts the three-minute gap; once it is
 * closed (or cannot be shown) the used ad is dropped and the Qibla screen opens (afterAd).
 */
public final class d_2 extends FullScreenContentCallback {
	public final FragmentActivity activity;
	public final androidx.navigation.d_2 afterAd;

	public d_2(FragmentActivity activity, androidx.navigation.d_2 afterAd) {
		this.activity = activity;
		this.afterAd = afterAd;
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		InterstitialAdManager.isShowing = true;
		InterstitialAdManager.lastShownTime = System.currentTimeMillis();
		Log.i("Admob_FullLog", "Interstitial: Ad displayed.");
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		InterstitialAdManager.isShowing = false;
		// A held ad blocks loads, so the used one is dropped before the next is requested.
		InterstitialAdManager.interstitialAd = null;
		Log.i("Admob_FullLog", "Interstitial: Ad closed.");
		InterstitialAdManager.loadAd(activity);
		// afterAd runs last, after the next load has been requested.
		afterAd.invoke();
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		InterstitialAdManager.isShowing = false;
		InterstitialAdManager.interstitialAd = null;
		Log.e("Admob_FullLog", "Interstitial: Failed to show.");
		afterAd.invoke();
	}
}
