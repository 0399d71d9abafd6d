/* Stand-in for the ads SDK's ad listener (the ads SDK is not rebuilt here). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
