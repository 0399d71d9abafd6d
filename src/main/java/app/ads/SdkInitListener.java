package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import app.obbefen.muslim.MainActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Implementation of the SDK initialization callback.
 * Handles actions that should occur after the Mobile Ads SDK has finished initializing,
 * such as starting the loading of ads.
 */
public final class SdkInitListener implements OnInitializationCompleteListener {
	public final MainActivity activity;

	/**
	 * Constructor for SdkInitListener.
	 * @param activity The Activity used for loading the initial ads.
	 */
	public SdkInitListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * This method is called once the SDK initialization process has been completed.
	 * @param initializationStatus An object containing the status of the initialization.
	 */
	@Override
	public final void onInitializationComplete(@NonNull final InitializationStatus initializationStatus) {
		initializationStatus.getClass();
		Log.d("Admob_FullLog", "SDK: Initialized. Status: " + initializationStatus);

		// Both loads start whatever the reported status is. Each call does nothing while an ad of
		// that kind is already held or loading.
		InterstitialAdManager.loadInterstitialAd(activity);
		InterstitialAdManager.loadAppOpenAd(activity);
	}
}
