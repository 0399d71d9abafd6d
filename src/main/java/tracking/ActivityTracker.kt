/*
 * Shows a loaded app-open ad over the most recently started activity whenever the whole process
 * comes back to the foreground. The activity callbacks keep currentActivity up to date. The
 * process-lifecycle onStart reads it together with enabled, the ad manager's loaded ad and the
 * vip_bool preference. While enabled is false nothing is ever shown.
 */
package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.InterstitialAdManager
import com.pixplicity.easyprefs.library.Prefs

/**
 * App-open ad tracker: follows the activity in front (activity callbacks); as a process
 * lifecycle observer it learns when the whole app comes back to the foreground, the moment an
 * app-open ad is shown over that activity. App registers it only for users who see ads.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Off by default, so onStart shows nothing until some other code sets it true.
     */
    @JvmField
    var enabled = false

    // the started activity, over which an app-open ad would be shown
    @JvmField
    var currentActivity: Activity? = null

    override fun onActivityStarted(activity: Activity) {
        // Each started activity replaces the previous one, so the field holds whichever started
        // last.
        currentActivity = activity
    }

    // The app comes back to the foreground: a loaded app-open ad is shown over the activity in
    // front (at most once every three minutes, see showAppOpenAd), unless the user became VIP.
    // At the first start no ad is loaded yet; its load callback shows it.
    override fun onStart(owner: LifecycleOwner) {
        // No activity has started yet, or the last one was destroyed, so there is nothing to show
        // the ad over.
        val activity = currentActivity ?: return
        if (enabled && InterstitialAdManager.appOpenAd != null && !Prefs.getBoolean("vip_bool", false)) {
            InterstitialAdManager.showAppOpenAd(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: the field is cleared only if no later activity has started since, so a
        // newer one in front is kept and a destroyed one is not held.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
