package app.ads;

import com.pixplicity.easyprefs.library.Prefs;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import app.obbefen.muslim.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import core.AdHost;

import logging.Logger2;

/**
 * An AppOpenAdLoadCallback to handle the load result of the App Open Ad.
 * On success the ad is stored and, unless ads are turned off, shown right away.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
	public AppOpenLoadCallback() {
	}

	/**
	 * Called when the App Open ad fails to load.
	 * @param loadAdError An object containing the error details.
	 */
	@Override
	public final void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
		loadAdError.getClass();
		// Clearing the flag lets a later loadAppOpenAd call start a new request. Otherwise every
		// later call would be refused.
		InterstitialAdManager.appOpenLoading = false;
		InterstitialAdManager.appOpenAd = null;
		final String errorMessage = loadAdError.getMessage();
		Log.e("Admob_FullLog", "AppOpen: Load failed. Message: " + errorMessage);

		final AdHost host = InterstitialAdManager.host;
		if (host != null) {
			// The cast assumes the host's owner is a MainActivity; any other owner throws
			// ClassCastException.
			MainActivity mainActivity = (MainActivity) host.owner;
			int zero = MainActivity.ZERO;
			// When the first app open ad of a run cannot appear, initialRun ends and every pending
			// callback and message on the handler is removed.
			if (mainActivity.initialRun) {
				mainActivity.initialRun = false;
				mainActivity.handler.removeCallbacksAndMessages(null);
			}
		}
	}

	/**
	 * Called when the App Open ad has completely loaded.
	 * @param ad The loaded AppOpenAd object.
	 */
	@Override
	public final void onAdLoaded(@NonNull final AppOpenAd ad) {
		ad.getClass();
		InterstitialAdManager.appOpenAd = ad;
		InterstitialAdManager.appOpenLoading = false;
		Log.d("Admob_FullLog", "AppOpen: Loaded successfully.");

		final AdHost host = InterstitialAdManager.host;
		if (host != null) {
			boolean tracking;
			final SharedPreferences prefs = Prefs.getPreferences();
			if (prefs != null) {
				// The ad is shown only when "location" is true and "vip_bool" is false. Missing
				// prefs log and skip showing, but the loaded ad stays stored.
				if (prefs.getBoolean("location", false)) {
					final SharedPreferences currentPrefs = Prefs.getPreferences();
					if (currentPrefs != null) {
						tracking = currentPrefs.getBoolean("vip_bool", false);
					} else {
						Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
						return;
					}
				} else {
					tracking = true;
				}

				if (!tracking) {
					InterstitialAdManager.showAppOpenAd((MainActivity) host.owner);
				}
			} else {
				Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
			}
		}
	}
}
