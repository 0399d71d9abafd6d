package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import app.obbefen.muslim.MainActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import core.AdHost;

/**
 * A FullScreenContentCallback to handle events for the App Open Ad.
 * This callback is executed when the App Open ad is shown, dismissed, or fails to show.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
	public final Activity activity;

	public AppOpenFullScreenCallback(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Called when the ad is successfully shown on the screen.
	 */
	@Override
	public final void onAdShowedFullScreenContent() {
		InterstitialAdManager.appOpenShowing = true;
		// This time starts the three-minute gap that showAppOpenAd enforces.
		InterstitialAdManager.lastAppOpenShownTime = System.currentTimeMillis();
		Log.i("Admob_FullLog", "AppOpen: Ad displayed.");
	}

	/**
	 * Called when the ad is dismissed by the user.
	 * Here, we clear the reference to the ad,
	 * and then pre-load the next ad.
	 */
	@Override
	public final void onAdDismissedFullScreenContent() {
		InterstitialAdManager.appOpenShowing = false;
		// Dropping the used ad lets the loadAppOpenAd call below fetch a new one, since loads are
		// refused while an ad is held.
		InterstitialAdManager.appOpenAd = null;
		Log.i("Admob_FullLog", "AppOpen: Ad closed.");

		final AdHost host = InterstitialAdManager.host;
		if (host != null) {
			MainActivity mainActivity = (MainActivity) host.owner;
			int zero = MainActivity.ZERO;
			// Once the first app open ad is closed, initialRun ends and all pending handler work
			// is removed.
			if (mainActivity.initialRun) {
				mainActivity.initialRun = false;
				mainActivity.handler.removeCallbacksAndMessages(null);
			}
		}
		InterstitialAdManager.loadAppOpenAd(activity); // Use the passed Activity
	}

	/**
	 * Called when the ad fails to show on the screen.
	 * @param adError An object containing the error details.
	 */
	@Override
	public final void onAdFailedToShowFullScreenContent(@NonNull final AdError adError) {
		adError.getClass();
		InterstitialAdManager.appOpenShowing = false;
		// Unlike on dismissal, no reload starts here; a new ad waits for the next loadAppOpenAd
		// call.
		InterstitialAdManager.appOpenAd = null;
		Log.e("Admob_FullLog", "AppOpen: Failed to show.");


		final AdHost host = InterstitialAdManager.host;
		if (host != null) {
			MainActivity mainActivity = (MainActivity) host.owner;
			int zero = MainActivity.ZERO;
			if (mainActivity.initialRun) {
				mainActivity.initialRun = false;
				mainActivity.handler.removeCallbacksAndMessages(null);
			}
		}
	}
}
