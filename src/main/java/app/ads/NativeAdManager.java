/*
 * Loads a native ad into a given container unless the stored preferences rule it out: the
 * "location" flag switches between always skipping and following "vip_bool", and an ad is
 * requested only when the result is false. A loaded ad goes to DispatchingCallback with kind 5, a
 * failure to AdFailedListener, both given the same container. loadAd and load forward to
 * loadNativeAd unchanged.
 */
package app.ads;

import com.pixplicity.easyprefs.library.Prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import logging.Logger2;

import app.surface.DispatchingCallback;

public final class NativeAdManager {
	public NativeAd nativeAd;

	public final Context context;

	public NativeAdManager(Context context) {
		this.context = context;
	}

	public final void loadNativeAd(final ViewGroup container, final String adUnitId) {
		container.getClass();

		final SharedPreferences prefs = Prefs.getPreferences();
		if (prefs != null) {
			boolean tracking;
			// Example: location false sets tracking true, so no request; location true with
			// vip_bool false gives tracking false and an ad request.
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
				final AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
						.forNativeAd(new DispatchingCallback(5, NativeAdManager.this, container))
						.withAdListener(new AdFailedListener(NativeAdManager.this, container))
						.withNativeAdOptions(new NativeAdOptions.Builder().build())
						.build();

				// The loader gets the request; the ad or the failure comes back to the listeners above
				adLoader.getClass();
				adLoader.loadAd(new AdRequest.Builder().build());
			}
		} else {
			// Without a preferences instance nothing is requested and the container is left as it
			// is.
			Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
		}
	}

	// The home screen's name for loadNativeAd
	public final void loadAd(final ViewGroup container, final String adUnitId) {
		loadNativeAd(container, adUnitId);
	}

	// The azan screen's name for loadNativeAd
	public final void load(final ViewGroup container, final String adUnitId) {
		loadNativeAd(container, adUnitId);
	}
}
