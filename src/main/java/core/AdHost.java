/*
 * Wraps one Activity reference in a final field and holds no other state.
 */
package core;

import android.app.Activity;

/**
 * The activity whose first-run splash wait the ad callbacks end (MainActivity sets it in
 * InterstitialAdManager.host when it starts the ads).
 */
public final class AdHost {
	public final Activity owner;

	public AdHost(Activity owner) {
		this.owner = owner;
	}
}
