/*
 * Robolectric tests of the VIP offer. openVipOffer starts MainActivity, closes the first dialog,
 * navigates into a screen and back so the Buy button appears, clicks it and returns the single
 * VipDialogFragment. The tests then act as the store: they either leave it absent, or feed product
 * details and purchase updates straight into the offer's BillingManager. They then read vip_bool
 * and the offer's views.
 */
package app.ads

import android.view.View
import androidx.navigation.findNavController
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.FragmentBuyBinding
import app.surface.DispatchingCallback
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.storeProductDetails
import com.google.android.gms.ads.nativead.NativeAdView
import com.pixplicity.easyprefs.library.Prefs
import downloader.DownloadCallback
import home.idle
import home.latestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import u6.VipDialogFragment

/** The Buy button and the VIP offer; only the store (played here by the test) can make a user VIP. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @get:Rule
    val dataDir = AppDataDirRule()

    @Before
    fun newUser() {
        resetAds()
        Prefs.putBoolean("language_check", true)
        Prefs.putBoolean("location", true)
    }

    private fun openVipOffer(): Pair<MainActivity, VipDialogFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        latestDialog().dismiss() // the app-open ad
        // back from a screen below the tabs, the Buy button shows
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_main)
        nav.navigate(R.id.navigation_zekr)
        idle()
        nav.navigateUp()
        idle()
        // Fails early if returning did not reveal the Buy button.
        assertEquals(View.VISIBLE, activity.binding.btnBuy.visibility)
        activity.binding.btnBuy.performClick()
        idle()
        // single() fails if the click opened no offer or more than one.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<VipDialogFragment>().single()
    }

    /** Without a store (none here) the purchase flow ends not purchased: no VIP, the ads stay. */
    @Test
    fun buyEndsNotPurchasedWithoutAStore() {
        val (activity, offer) = openVipOffer()
        // Binds to the offer's existing view so its fields can be read.
        val binding = FragmentBuyBinding.bind(offer.requireView())
        // With no store to connect to, the offer's connection listener has already replaced the
        // price text with the unavailable message.
        assertEquals(activity.getString(R.string.vip_store_unavailable), binding.textPay.text.toString())
        binding.buyBtn.performClick()
        idle()
        assertFalse(Prefs.getBoolean("vip_bool", false))
        offer.dismiss()
        idle()
        val home = activity.findViewById<android.view.ViewGroup>(R.id.nativeAdContainer)
        // A native ad still on the home tab shows that the user keeps getting ads.
        assertTrue(home.getChildAt(0) is NativeAdView)
    }

    /** The store's price reaches the offer; a cancelled purchase changes nothing, a purchase makes the user VIP. */
    @Test
    fun storePriceAndPurchase() {
        val (_, offer) = openVipOffer()
        // This is not null because the user is not VIP, so onCreateView created a manager.
        val manager = offer.billingManager!!
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        // The product carries a one-time price of 4,99 €; priceAmountMicros 4990000 is 4.99 in
        // millionths of the currency unit.
        val vip = storeProductDetails(
            """{"productId":"vip","type":"inapp","title":"VIP","name":"VIP","description":"VIP",""" +
                """"oneTimePurchaseOfferDetails":{"priceAmountMicros":4990000,"priceCurrencyCode":"EUR","formattedPrice":"4,99 €"}}"""
        )
        // Delivers the details response to the manager as the store would; the checks below
        // confirm that the formatted price reached the offer and the spinner was hidden.
        DispatchingCallback(0, manager, DownloadCallback {}).onProductDetailsResponse(ok, listOf(vip))
        idle()
        val binding = FragmentBuyBinding.bind(offer.requireView())
        assertEquals("4,99 €", binding.textPay.text.toString())
        assertEquals(View.GONE, binding.buyProgress.visibility)

        val cancelled = BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build()
        // A USER_CANCELED result with no purchase list must leave vip_bool false.
        manager.onPurchasesUpdated(cancelled, null)
        idle()
        assertFalse(Prefs.getBoolean("vip_bool", false))

        // A purchase of the product id vip, already acknowledged.
        val bought = Purchase("""{"productId":"vip","purchaseToken":"t","purchaseState":0,"acknowledged":true}""", "")
        manager.onPurchasesUpdated(ok, mutableListOf(bought))
        idle()
        assertTrue(Prefs.getBoolean("vip_bool", false))
        // The offer has switched to its owned layout.
        assertEquals(View.VISIBLE, binding.vipLayout.visibility)
    }
}
