/*
 * Each card builds one system settings intent from its kind and starts it with the context given
 * at construction.
 */
package notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.View

/**
 * The cards of the menu's notifications sheet, by kind: 0 this app's notification settings, 1 the
 * battery optimisation exemption (so the azan alarms are not held back), 2 the sound settings.
 */
class NotificationCardClickListener(private val context: Context, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = when (kind) {
            // The package extra tells the settings screen which app's notifications to show.
            0 -> Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            1 -> {
                val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // an app already exempt opens the general list; otherwise the request for this app
                if (power.isIgnoringBatteryOptimizations(context.packageName)) {
                    Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                } else {
                    Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
                }
            }
            else -> Intent(Settings.ACTION_SOUND_SETTINGS)
        }
        // Kinds other than 0 and 1 open the sound settings; the intent always starts from the
        // context held since construction.
        context.startActivity(intent)
    }
}
