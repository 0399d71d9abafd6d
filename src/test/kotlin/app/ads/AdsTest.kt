package app.ads

import android.os.Looper
import app.obbefen.muslim.MainActivity
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun newUser() {
        resetAds()
        Prefs.putBoolean("language_check", true)
        Prefs.putBoolean("location", true)
    }

    /** Consent passes, the ads SDK starts, the app-open ad shows over the splash; closing it ends the splash. */
    @Test
    fun appOpenAdAfterConsentEndsTheSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(InterstitialAdManager.sdkInitialized.get())
        assertNotNull(InterstitialAdManager.interstitialAd)
        assertTrue(InterstitialAdManager.appOpenShowing)
        assertTrue(activity.initialRun)
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.initialRun)
        assertFalse(InterstitialAdManager.appOpenShowing)
    }
}

fun resetAds() {
    InterstitialAdManager.sdkInitialized.set(false)
    InterstitialAdManager.appOpenAd = null
    InterstitialAdManager.interstitialAd = null
    InterstitialAdManager.appOpenLoading = false
    InterstitialAdManager.interstitialLoading = false
    InterstitialAdManager.appOpenShowing = false
    InterstitialAdManager.isShowing = false
    InterstitialAdManager.lastAppOpenShownTime = 0
    InterstitialAdManager.lastShownTime = 0
}
