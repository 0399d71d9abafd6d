/*
 * The alarm intent is not read: the prayer is worked out from the clock against today's times, its
 * stored mode chooses sound, notification or nothing, and d_2.a runs on every path. The
 * companion's helpers are @JvmStatic, so Java code can call them on the class directly.
 */
package app.obbefen.muslim.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.download.ui.DownloadDialog
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.azan.AzanActivity
import app.obbefen.muslim.ui.home.azan.Azan_Time
import com.bumptech.glide.d_2
import com.pixplicity.easyprefs.library.Prefs

/**
 * Receives the azan alarm that d_2.a sets for the next prayer. The prayer's notification mode
 * (prayer_times_notification_N, as the home screen's bell buttons show it) decides what happens:
 * 0 nothing, 1 a notification, 2 a silent notification, 3 and above the azan sound of that
 * model through AzanMedia3Service. Then the alarm for the following prayer is set.
 */
class AzanReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The time of receipt is used, so a late alarm still maps to the last slot already passed.
        val pIndex = firedPrayer(Azan_Time(), System.currentTimeMillis())
        // Slot 1 (sunrise) is off unless chosen; the five prayers default to azan 4, as on the
        // home screen.
        val mode = Prefs.getInt("prayer_times_notification_$pIndex", if (pIndex == 1) 0 else 4)
        // With azan_dnd on and the phone in do-not-disturb, modes 3 and up fall to the
        // notification with their own value; since only mode 2 is silent, mode 4 then rings with
        // the channel's sound.
        if (mode >= 3 && !(Prefs.getBoolean("azan_dnd", false) && inDoNotDisturb(context))) {
            val service = Intent(context, AzanMedia3Service::class.java)
            service.putExtra("pIndex", pIndex)
            service.putExtra("model", mode)
            // On API 26 and later this is startForegroundService, after which the service has only
            // a few seconds to call startForeground.
            ContextCompat.startForegroundService(context, service)
        } else if (mode != 0) {
            // With azan_dnd on and the phone in do-not-disturb, the azan is only announced.
            showNotification(context, pIndex, mode)
        }
        // Runs after every branch, mode 0 included.
        d_2.a(context)
    }

    companion object {
        const val CHANNEL_ID = "Azan_Notification_Channel"
        const val NOTIFICATION_ID = 443

        /**
         * The alarm carries no extras, so the prayer is the last of today's times (fajr, sunrise,
         * dhuhr, asr, maghrib, isha) already reached; before today's fajr it is fajr.
         */
        @JvmStatic
        fun firedPrayer(azanTime: Azan_Time, now: Long): Int {
            // Each slot whose time today is at or before now overwrites the result, so the last
            // passing slot wins: past dhuhr but before asr, slots 0 to 2 pass and 2 is returned.
            var fired = 0
            for (i in 0..5) {
                if (DownloadDialog.parseDateMillis(azanTime.azan_time(i, 0)) <= now) fired = i
            }
            return fired
        }

        @JvmStatic
        fun inDoNotDisturb(context: Context): Boolean {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Priority only, alarms only and none all rank above ALL and count as do-not-disturb;
            // UNKNOWN, 0, does not.
            return manager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
        }

        @JvmStatic
        fun prayerName(context: Context, pIndex: Int): String = context.getString(
            when (pIndex) {
                // Slot 0 and anything outside 1 to 5 fall to the else branch, fajr.
                1 -> R.string.sunrise
                2 -> R.string.azan_dhuhr
                3 -> R.string.azan_asr
                4 -> R.string.azan_maghrib
                5 -> R.string.azan_isha
                else -> R.string.azan_fajr
            }
        )

        /**
         * Mode 1 rings with the channel's sound, mode 2 is silent. Tapping opens the azan screen.
         */
        @JvmStatic
        fun showNotification(context: Context, pIndex: Int, mode: Int) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26; an existing channel is left alone, so its name and
            // importance are those of its first creation.
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.getString(R.string.azan_time), NotificationManager.IMPORTANCE_HIGH)
                )
            }
            val title = context.getString(R.string.azan) + " " + prayerName(context, pIndex)
            val screen = Intent(context, AzanActivity::class.java)
            screen.putExtra("azan_shortcut_title", title)
            screen.putExtra("azan_shortcut_id", mode)
            screen.putExtra("azan_shortcut_time", pIndex)
            screen.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A fixed request code with FLAG_UPDATE_CURRENT gives each new notification the latest
            // extras on the shared intent; FLAG_IMMUTABLE is required when targeting API 31 and
            // later.
            val contentIntent = PendingIntent.getActivity(
                context, 3, screen, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The text is today's time for the slot in DownloadDialog's format.
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.round_mosque_24)
                .setContentTitle(title)
                .setContentText(DownloadDialog.formatTime(Azan_Time().azan_time(pIndex, 0)))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setSilent(mode == 2)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
            // One fixed id, so each prayer's notification replaces the previous one instead of
            // stacking.
            manager.notify(NOTIFICATION_ID, builder.build())
        }
    }
}
