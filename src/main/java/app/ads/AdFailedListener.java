/*
 * An AdMob listener for native ad loads: on failure it logs the error message under the
 * Admob_NativeAdManager_Debug tag and collapses the given container.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// Hides the native ad container when the ad fails to load
public final class AdFailedListener extends AdListener {
	public final ViewGroup container;
	public AdFailedListener(NativeAdManager nativeAdManager, ViewGroup container) {
		this.container = container;
	}
	@Override
	public final void onAdFailedToLoad(final LoadAdError error) {
		error.getClass();
		final String errorMessage = error.getMessage();
		Log.e("Admob_NativeAdManager_Debug", "Native Ad failed to load: " + errorMessage);
		// GONE rather than INVISIBLE, so the layout stops reserving the container's space.
		container.setVisibility(View.GONE);
	}
}
