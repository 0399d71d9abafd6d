/*
 * Keeps process-wide state for the app open and interstitial ads in static fields. Each load
 * method starts at most one request per ad type, guarded by a loading flag and a null cached ad,
 * and AppOpenLoadCallback or InterstitialLoadCallback stores the result and clears the flag.
 * initializeSdk must run first: once the SDK reports ready, SdkInitListener calls both load
 * methods. Whenever an app open ad is not shown, the host's MainActivity has its first run ended.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.obbefen.muslim.MainActivity;
import app.obbefen.muslim.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import core.AdHost;

public abstract class InterstitialAdManager {
	/**
	 * getAndSet lets only the first initializeSdk call reach MobileAds.initialize; nothing here
	 * resets it, so later calls return at once.
	 */
	public static final AtomicBoolean sdkInitialized = new AtomicBoolean(false);
	/**
	 * Starting at 0, the first show always passes the gap check, since the current time minus 0
	 * far exceeds 180000 ms.
	 */
	public static long lastAppOpenShownTime = 0;
	public static boolean appOpenLoading = false;
	public static boolean interstitialLoading = false;
	public static boolean appOpenShowing = false;
	/**
	 * Its owner is cast to MainActivity wherever it is read, so a host with any other owner
	 * throws.
	 */
	public static AdHost host;
	public static InterstitialAd interstitialAd;
	public static AppOpenAd appOpenAd;
	// The interstitial's own showing flag and last show time (the Qibla flow's three-minute gap)
	public static boolean isShowing = false;
	public static long lastShownTime = 0;
	public InterstitialAdManager() {
	}
	/**
	 * Initializes the Google Mobile Ads SDK.
	 * @param activity The Activity to be used as the initialization context.
	 */
	public static void initializeSdk(MainActivity activity) {
		// Prevent the method from being called twice
		if (sdkInitialized.getAndSet(true)) {
			return;
		}

		// Pass the activity to the listener constructor
		MobileAds.initialize(activity, new SdkInitListener(activity));
	}
	public static void showAppOpenAd(Activity activity) {
		activity.getClass();
		final long currentTime = System.currentTimeMillis();
		// An app open ad is shown at most once every three minutes
		if (appOpenShowing || currentTime - lastAppOpenShownTime < 180_000) {
			Log.w("Admob_FullLog", "AppOpen: Show cancelled (Overlapping or Grace Period).");
			final AdHost host = InterstitialAdManager.host;
			if (host != null) {
				// Both no-show branches end initialRun and clear every pending handler message, as
				// the app open callbacks do.
				MainActivity mainActivity = (MainActivity) host.owner;
				int zero = MainActivity.ZERO;
				if (mainActivity.initialRun) {
					mainActivity.initialRun = false;
					mainActivity.handler.removeCallbacksAndMessages(null);
				}
			}
			return;
		}
		AppOpenAd adToShow = appOpenAd;
		if (adToShow != null) {
			// A fresh callback per show binds this activity, which the dismissal handler uses to
			// load the next app open ad.
			adToShow.setFullScreenContentCallback(new AppOpenFullScreenCallback(activity));
			adToShow.show(activity);
		} else {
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
	public static void loadInterstitialAd(final FragmentActivity activity) {
		// Both load outcomes clear interstitialLoading and a failure nulls the ad, so calling
		// again after a failure retries.
		if (interstitialAd == null && !interstitialLoading) {
			interstitialLoading = true;
			Log.d("Admob_FullLog", "Interstitial: Start Loading...");
			final AdRequest adRequest = new AdRequest.Builder().build();
			adRequest.getClass();
			InterstitialAd.load(activity.getApplicationContext(), activity.getString(R.string.interstitial_ad_id), adRequest, new InterstitialLoadCallback());
		}
	}
	// The Qibla flow's name for loadInterstitialAd
	public static void loadAd(final FragmentActivity activity) {
		loadInterstitialAd(activity);
	}
	public static void loadAppOpenAd(final Context context) {
		context.getClass();
		if (appOpenAd == null && !appOpenLoading) {
			appOpenLoading = true;
			Log.d("Admob_FullLog", "AppOpen: Start Loading...");
			final AdRequest adRequest = new AdRequest.Builder().build();
			adRequest.getClass();
			AppOpenAd.load(context.getApplicationContext(), context.getString(R.string.app_open_ad_id), adRequest, new AppOpenLoadCallback());
		}
	}
}
