package app.ads;

import android.util.Log;

import androidx.annotation.Nullable;

import app.obbefen.muslim.MainActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Implementation of the ConsentForm dismissal callback.
 * Handles the logic that occurs after the user interacts with the consent UI.
 */
public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
	public final ConsentInformation consentInfo;
	public final MainActivity activity;

	public ConsentDismissedListener(ConsentInformation consentInfo, MainActivity activity) {
		this.consentInfo = consentInfo;
		this.activity = activity;
	}

	/**
	 * When consent still does not allow ad requests, nothing happens and the SDK stays
	 * uninitialized.
	 */
	@Override
	public final void onConsentFormDismissed(@Nullable FormError formError) {
		// Regardless of whether the form was dismissed with or without an error:
		// Check if we can now request ads (i.e., user gave consent).
		if (consentInfo.canRequestAds()) {
			Log.d("Admob_FullLog", "Consent: Granted. Initializing SDK.");
			// Repeat dismissals are harmless, because initializeSdk ignores every call after the
			// first.
			InterstitialAdManager.initializeSdk(activity);
		}
	}
}
