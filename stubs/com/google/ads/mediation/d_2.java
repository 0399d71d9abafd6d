/* Stand-in for the interstitial's full-screen callback before the Qibla screen (ads are not rebuilt here). */
package com.google.ads.mediation;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class d_2 extends FullScreenContentCallback {
    public d_2(FragmentActivity activity, androidx.navigation.d_2 afterAd) {
    }
}
