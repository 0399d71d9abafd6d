/*
 * Stand-in for the consent SDK's entry point (the consent library is not served): one consent
 * state per process; no form is required, so "load and show if required" reports the form dismissed.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form, while UMP shows one when consent is required.
        listener.onConsentFormDismissed(null);
    }
}
