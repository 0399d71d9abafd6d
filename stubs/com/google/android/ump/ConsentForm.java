/* Stand-in for the consent SDK's form (the consent library is not served). */
package com.google.android.ump;

/**
 * UMP's ConsentForm is an interface with a show method; this class has none.
 */
public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
