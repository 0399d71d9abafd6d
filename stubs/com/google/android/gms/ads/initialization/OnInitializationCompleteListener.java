/* Stand-in for the ads SDK's start listener (the ads SDK is not rebuilt here). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
