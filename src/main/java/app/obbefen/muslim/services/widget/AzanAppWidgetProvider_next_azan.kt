/*
 * Shows one upcoming time and a prayer name in each next-azan widget. For every widget id,
 * onUpdate builds widget_next_azan RemoteViews whose refresh view launches MainActivity. It walks
 * Azan_Time indices 0 to 5, converts each to milliseconds through DownloadDialog.parseDateMillis,
 * and takes the first index later than the current clock. That index is remapped (1 becomes 2,
 * none found becomes 7) before DownloadDialog.formatTime formats the time. The name shown comes
 * separately from AzanWidgetNotifier(1).getCurrentPrayerName, not from the chosen index.
 */
package app.obbefen.muslim.services.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.azan.Azan_Time

import app.download.ui.DownloadDialog

import app.notify.AzanWidgetNotifier

class AzanAppWidgetProvider_next_azan : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_next_azan)
            val intent = Intent(context, MainActivity::class.java)
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            views.setOnClickPendingIntent(R.id.refresh, pendingIntent)
            val azan_time = Azan_Time()
            val now = System.currentTimeMillis()
            // 6 marks that no index in 0..5 lies after now. It stays 6 only if the loop ends
            // without a break.
            var focusAzanIndex = 6

            for (i in 0..5) {
                val epoch = azan_time.azan_time(i, 0)
                val azan = DownloadDialog.parseDateMillis(epoch)
                // The first index in loop order whose time is strictly later than now wins. For
                // example, if now is past indices 0 and 1 but before 2, focusAzanIndex becomes 2.
                if (now < azan) {
                    focusAzanIndex = i
                    break
                }
            }

            val focusAzanTimeString = when (focusAzanIndex) {
                1 -> azan_time.azan_time(2, 0)  // Sunrise to Duhr
                6 -> azan_time.azan_time(7, 0)  // all of today's times have passed
                else -> azan_time.azan_time(focusAzanIndex, 0)
            }

            val timeString = DownloadDialog.formatTime(focusAzanTimeString)
            views.setTextViewText(R.id.azan_time, timeString)
            var timeName = context.getString(R.string.azan) + " " + AzanWidgetNotifier(1).getCurrentPrayerName(context)
            views.setTextViewText(R.id.azan_name, timeName)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

    }
}
