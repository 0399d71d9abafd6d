/*
 * A function object holding three untyped arguments that acts by kind when invoked with one value;
 * only kind 4 reads that value. Kind 2 builds a LocationUpdateCallback around the fetcher, the
 * receiver of the fix and a third argument that must itself be a k_2, so failures are reported
 * through this same class.
 */
package androidx.navigation

import android.app.Activity
import android.content.Context
import billing.BillingManager
import com.android.billingclient.api.ProductDetails
import android.os.Looper
import app.download.ui.LocationFetcher
import app.download.ui.LocationUpdateCallback
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.HomeFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import homeactions.LocationReceivedCallback
import homeactions.SettingsDialogClickListener

/**
 * The home screen's location steps, by kind: 2 starts the one-fix location updates once the
 * location settings are fine (first the fetcher, second what gets the fix, third what reports a
 * failure); 3 reports that no location could be had (first the context, second the home
 * fragment, third the progress dialog), with code 1 GPS off, 2 airplane mode, 0 no fix, 3 the
 * location settings could not be met; 4 opens the store's purchase screen for a product's details.
 */
class k_2(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val fetcher = first as LocationFetcher
                val callback = LocationUpdateCallback(fetcher, second as LocationReceivedCallback, third as k_2)
                // The callback is stored on the fetcher as well as registered, and its updates
                // arrive on the main looper.
                fetcher.locationCallback = callback
                fetcher.locationClient.requestLocationUpdates(fetcher.locationRequest, callback, Looper.getMainLooper())
            }
            4 -> {
                // the product to buy as the store describes it (first the purchase wrapper, second
                // the activity); without details (no store) nothing is bought
                val productDetails = value as ProductDetails? ?: return
                (first as BillingManager).launch(second as Activity, productDetails)
            }
            else -> {
                // Every kind but 2 and 4 lands here; the invoked value is not read here, and the
                // message is the same for every failure code.
                val context = first as Context
                val fragment = second as HomeFragment
                (third as androidx.appcompat.app.AlertDialog).cancel()
                // Open settings hands the home fragment to SettingsDialogClickListener kind 3;
                // Close has no listener and only dismisses.
                MaterialAlertDialogBuilder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
                    .setTitle(R.string.location_resolution_title)
                    .setMessage(R.string.location_resolution_message)
                    .setPositiveButton(R.string.open_settings, SettingsDialogClickListener(fragment, 3))
                    .setNegativeButton(R.string.close, null)
                    .show()
            }
        }
    }
}
