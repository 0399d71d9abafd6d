/*
 * Fills every full prayer-time widget with a sunrise label, five prayer labels and the six
 * matching times from Azan_Time. For each widget id, onUpdate inflates widget_azan_full into
 * RemoteViews and makes the refresh view launch MainActivity. It then repeats one step per
 * Azan_Time index: fetch the "dd/MM/yyyy HH:mm" text, parse it to a Date, and reformat it as HH:mm
 * or hh:mm a according to the is24HourFormat preference. Indices 0 and 2 to 5 fill azan_1 to
 * azan_5, and index 1 fills the sunrise view. updateAppWidget is called only after all six values
 * are set.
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
import com.pixplicity.easyprefs.library.Prefs

import logging.Logger2

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implementation of App Widget functionality.
 */
class AzanAppWidgetProvider_full : AppWidgetProvider() {
        override fun onUpdate(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray
        ) {
            // There may be multiple widgets active, so update all of them
            for (appWidgetId in appWidgetIds) {
                // A new RemoteViews is built for every id and every text is set again, because
                // updateAppWidget replaces the widget's whole layout with what these views hold.
                val views = RemoteViews(context.packageName, R.layout.widget_azan_full)
                val intent = Intent(context, MainActivity::class.java)
                // When an app targets API 31 (VERSION_CODES.S) or later, a PendingIntent must
                // declare its mutability, so FLAG_IMMUTABLE is added there. The same Intent and
                // request code 0 give every widget id one shared PendingIntent, which
                // FLAG_UPDATE_CURRENT reuses.
                val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                } else {
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                // Tapping the refresh view launches MainActivity; it does not request a new
                // onUpdate.
                views.setOnClickPendingIntent(R.id.refresh, pendingIntent)
                // These calls set labels only. The matching times are set below: sunrise goes into
                // the sunrise view and the five prayers go into azan_1 to azan_5, in the same
                // order as these labels.
                views.setTextViewText(R.id.azan_txt_0, context.getString(R.string.sunrise))
                views.setTextViewText(R.id.azan_txt_1, context.getString(R.string.azan_fajr))
                views.setTextViewText(R.id.azan_txt_2, context.getString(R.string.azan_dhuhr))
                views.setTextViewText(R.id.azan_txt_3, context.getString(R.string.azan_asr))
                views.setTextViewText(R.id.azan_txt_4, context.getString(R.string.azan_maghrib))
                views.setTextViewText(R.id.azan_txt_5, context.getString(R.string.azan_isha))

                // Index 0 supplies the azan_1 value. Every Azan_Time call in this method uses a
                // fresh instance and passes 0 as the second argument.
                var timeString = Azan_Time().azan_time(0, 0)
                var timeDate: Date? = null
                try {
                    // The pattern must match Azan_Time's text exactly. On a mismatch,
                    // ParseException is caught and printed, and timeDate keeps the null it was
                    // declared with.
                    timeDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(timeString)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }
                // If Prefs.getPreferences() returns null, the fallback logs and returns from
                // onUpdate itself, so this widget and every later id in appWidgetIds get no
                // updateAppWidget call.
                Prefs.getPreferences()?.let { prefs ->
                    val pFormat: DateFormat = if (prefs.getBoolean("is24HourFormat", false)) {
                        // is24HourFormat defaults to false, so without the key the 12-hour pattern
                        // is used. A parsed 17:05 prints as 05:05 PM in that mode, or as 17:05
                        // when the key is true; the AM/PM text follows the default locale.
                        SimpleDateFormat("HH:mm")
                    } else {
                        SimpleDateFormat("hh:mm a")
                    }
                    // timeString now holds display text instead of the raw Azan_Time string.
                    timeString = pFormat.format(timeDate)
                } ?: run {
                    Logger2.logError("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    return
                }
                views.setTextViewText(R.id.azan_1, timeString)
                // Index 2 goes to azan_2. This parse and each later one resets timeDate to null on
                // failure, so a Date left over from the previous index is not reformatted under
                // this label.
                timeString = Azan_Time().azan_time(2, 0)
                try {
                    timeDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(timeString)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                    timeDate = null
                }
                Prefs.getPreferences()?.let { prefs ->
                    val pFormat: DateFormat = if (prefs.getBoolean("is24HourFormat", false)) {
                        SimpleDateFormat("HH:mm")
                    } else {
                        SimpleDateFormat("hh:mm a")
                    }
                    timeString = pFormat.format(timeDate)
                } ?: run {
                    Logger2.logError("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    return
                }
                views.setTextViewText(R.id.azan_2, timeString)
                // Index 3 goes to azan_3.
                timeString = Azan_Time().azan_time(3, 0)
                try {
                    timeDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(timeString)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                    timeDate = null
                }
                Prefs.getPreferences()?.let { prefs ->
                    val pFormat: DateFormat = if (prefs.getBoolean("is24HourFormat", false)) {
                        SimpleDateFormat("HH:mm")
                    } else {
                        SimpleDateFormat("hh:mm a")
                    }
                    timeString = pFormat.format(timeDate)
                } ?: run {
                    Logger2.logError("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    return
                }
                views.setTextViewText(R.id.azan_3, timeString)
                // Index 4 goes to azan_4.
                timeString = Azan_Time().azan_time(4, 0)
                try {
                    timeDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(timeString)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                    timeDate = null
                }
                Prefs.getPreferences()?.let { prefs ->
                    val pFormat: DateFormat = if (prefs.getBoolean("is24HourFormat", false)) {
                        SimpleDateFormat("HH:mm")
                    } else {
                        SimpleDateFormat("hh:mm a")
                    }
                    timeString = pFormat.format(timeDate)
                } ?: run {
                    Logger2.logError("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    return
                }
                views.setTextViewText(R.id.azan_4, timeString)

                // Index 5 goes to azan_5, the last of the five prayer slots.
                timeString = Azan_Time().azan_time(5, 0)
                try {
                    timeDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(timeString)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                    timeDate = null
                }
                Prefs.getPreferences()?.let { prefs ->
                    val pFormat: DateFormat = if (prefs.getBoolean("is24HourFormat", false)) {
                        SimpleDateFormat("HH:mm")
                    } else {
                        SimpleDateFormat("hh:mm a")
                    }
                    timeString = pFormat.format(timeDate)
                } ?: run {
                    Logger2.logError("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    return
                }
                views.setTextViewText(R.id.azan_5, timeString)

                // Index 1 is handled last and goes to the sunrise view, so the prayer slots take
                // indices 0, 2, 3, 4 and 5 in that order.
                timeString = Azan_Time().azan_time(1, 0)
                try {
                    timeDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(timeString)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                    timeDate = null
                }
                Prefs.getPreferences()?.let { prefs ->
                    val pFormat: DateFormat = if (prefs.getBoolean("is24HourFormat", false)) {
                        SimpleDateFormat("HH:mm")
                    } else {
                        SimpleDateFormat("hh:mm a")
                    }
                    timeString = pFormat.format(timeDate)
                } ?: run {
                    Logger2.logError("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    return
                }
                // All six values are now set, and the views for this id can be sent.
                views.setTextViewText(R.id.sunrise, timeString)
                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }

}
