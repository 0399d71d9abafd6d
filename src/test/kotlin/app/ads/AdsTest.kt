/*
 * Robolectric tests of the ad flow for a non-VIP user with a saved place. Each test starts from
 * resetAds and a stored place, then drives MainActivity, the home tab or the azan screen. It
 * checks the static flags of InterstitialAdManager, and closes the ad on screen by dismissing the
 * latest dialog. idle runs pending main-thread work between steps.
 */
package app.ads

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.services.AzanMedia3Service
import app.obbefen.muslim.ui.home.azan.AzanActivity
import app.obbefen.muslim.ui.home.qibla.QiblaActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.pixplicity.easyprefs.library.Prefs
import home.ShadowPlayLocation
import home.idle
import home.latestDialog
import home.savePlace
import home.startHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A new user with a saved place who is not VIP: consent, the app-open ad, the interstitial, native ads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayLocation::class])
class AdsTest {
    @get:Rule
    val dataDir = AppDataDirRule()

    @Before
    fun newUser() {
        // Ad state is static, so it is cleared before anything else is written.
        resetAds()
        savePlace(51.5074, -0.1278, 2, true)
        Prefs.putBoolean("language_check", true)
    }

    /** Consent passes, the ads SDK starts and the app-open ad shows over the splash; closing it ends the splash. */
    @Test
    fun appOpenAdAfterConsentEndsTheSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // After idling, consent has passed and the SDK has started, an interstitial is loaded and
        // the app-open ad is on screen while initialRun is still true.
        assertTrue(InterstitialAdManager.sdkInitialized.get())
        assertNotNull(InterstitialAdManager.interstitialAd)
        assertTrue(InterstitialAdManager.appOpenShowing)
        assertTrue(activity.initialRun)
        // Dismissing the latest dialog, the app-open ad, must both clear appOpenShowing and end
        // initialRun.
        latestDialog().dismiss()
        idle()
        assertFalse(activity.initialRun)
        assertFalse(InterstitialAdManager.appOpenShowing)
    }

    /** A loaded app-open ad waits three minutes after the last one, then shows when the app comes back to the front. */
    @Test
    fun appOpenAdAtMostOnceInThreeMinutes() {
        // the app starts with the saved place: the system starts its providers (the process lifecycle), then App,
        // which registers the tracker
        Robolectric.setupContentProvider(InitializationProvider::class.java, "app.obbefen.muslim.androidx-startup")
        RuntimeEnvironment.getApplication().onCreate()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        latestDialog().dismiss()
        idle()
        // The next app-open ad has loaded but must not be showing yet.
        assertNotNull(InterstitialAdManager.appOpenAd)
        assertFalse(InterstitialAdManager.appOpenShowing)
        // Moves the last show back by 181 s, just past three minutes, so the next return to the
        // foreground is not held back.
        InterstitialAdManager.lastAppOpenShownTime -= 181_000
        controller.pause().stop()
        // ProcessLifecycleOwner reports the app's stop only after a short delay, so the looper is
        // advanced a full second before the app comes back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Starting again brings the process to the foreground, which calls the tracker's onStart.
        controller.start().resume()
        idle()
        assertTrue(InterstitialAdManager.appOpenShowing)
    }

    /** The Qibla tile shows the interstitial first; the compass opens once it is closed. */
    @Test
    fun qiblaOpensAfterTheInterstitial() {
        val app = RuntimeEnvironment.getApplication()
        // Location permission and a GPS fix at the saved coordinates are set before home starts.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply {
            latitude = 51.5074; longitude = -0.1278
        })
        val (activity, home) = startHome()
        // Drains every activity started during home start-up, so the checks below see only what
        // the Qibla tile starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        home.binding!!.btnQibla.performClick()
        idle()
        assertTrue(InterstitialAdManager.isShowing)
        // While the interstitial shows, no activity has been started.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        latestDialog().dismiss()
        idle()
        // Closing the interstitial is what starts QiblaActivity.
        assertEquals(QiblaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(InterstitialAdManager.isShowing)
    }

    /** The home tab and the azan screen show a native ad in their ad container. */
    @Test
    fun homeAndAzanScreenShowANativeAd() {
        val (_, home) = startHome()
        assertNativeAd(home.binding!!.nativeAdContainer)
        // the screen binds the azan service (not running here)
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(home.requireContext(), AzanMedia3Service::class.java), Binder()
        )
        val azan = Robolectric.buildActivity(
            AzanActivity::class.java, Intent(home.requireContext(), AzanActivity::class.java).putExtra("azan_shortcut_title", "Azan").putExtra("azan_shortcut_time", 0)
        ).setup().get()
        idle()
        assertNativeAd(azan.binding.nativeAdContainer)
    }

    /** A VIP user (set by the test's own call) gets no consent, no app-open ad and no native ad. */
    @Test
    fun vipUserSeesNoAds() {
        Prefs.putBoolean("vip_bool", true)
        val (activity, home) = startHome()
        // For a VIP user the ads SDK is never initialised, and initialRun is false from the start.
        assertFalse(InterstitialAdManager.sdkInitialized.get())
        assertFalse(activity.initialRun)
        // No native ad view is added to the home container.
        assertEquals(0, home.binding!!.nativeAdContainer.childCount)
    }

    private fun assertNativeAd(container: ViewGroup) {
        assertEquals(View.VISIBLE, container.visibility)
        // The cast fails the test if the container's first child is not a NativeAdView.
        val ad = container.getChildAt(0) as NativeAdView
        assertEquals("Test ad", (ad.headlineView as TextView).text)
    }
}

/** The ad state lives in statics, which outlive one test. */
fun resetAds() {
    // Zeroing both show times as well as the ads and flags means no test starts inside a throttle
    // window or with a load already running.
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
