/*
 * The splash screen keeps asking this condition and stays up while MainActivity.initialRun is
 * true; nothing here changes that flag.
 */
package callbacks

import androidx.core.splashscreen.SplashScreen
import app.obbefen.muslim.MainActivity

/**
 * Keeps the splash screen up while the activity's first run is still pending (the app-open ad
 * callbacks end it).
 */
class WaitCallback(private val activity: MainActivity) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = activity.initialRun
}
