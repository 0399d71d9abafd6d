/*
 * Fills each small prayer-time widget with five prayer labels and six formatted times taken from
 * Azan_Time. For every widget id, onUpdate inflates widget_azan_small and points the refresh view
 * at MainActivity. It then repeats one step per index: fetch the "dd/MM/yyyy HH:mm" string, parse
 * it to a Date, and reformat it with HH:mm or hh:mm a depending on the is24HourFormat preference.
 * Indices 0 and 2 to 5 land in azan_1 to azan_5, and index 1 lands in the sunrise view, although
 * no sunrise label is set here. The views are pushed with updateAppWidget only after the last
 * value is written.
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
class AzanAppWidgetProvider_small : AppWidgetProvider() {
        override fun onUpdate(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray
        ) {
            // There may be multiple widgets active, so update all of them
            for (appWidgetId in appWidgetIds) {
                // A fresh RemoteViews is built per id. Every value must be set before the push,
                // because updateAppWidget swaps in this whole layout.
                val views = RemoteViews(context.packageName, R.layout.widget_azan_small)
                val intent = Intent(context, MainActivity::class.java)

                // FLAG_IMMUTABLE is added from API 31 (S) on, where a PendingIntent needs an
                // explicit mutability flag. With request code 0 and an identical Intent, all
                // widget ids end up with the same PendingIntent.
                val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    PendingIntent.getActivity(
                        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
                // Tapping the refresh view opens MainActivity rather than triggering a widget
                // update.
                views.setOnClickPendingIntent(R.id.refresh, pendingIntent)
                // Only five labels are set; azan_txt_0 is left as the layout defines it, even
                // though a sunrise time is still written below.
                views.setTextViewText(R.id.azan_txt_1, context.getString(R.string.azan_fajr))
                views.setTextViewText(R.id.azan_txt_2, context.getString(R.string.azan_dhuhr))
                views.setTextViewText(R.id.azan_txt_3, context.getString(R.string.azan_asr))
                views.setTextViewText(R.id.azan_txt_4, context.getString(R.string.azan_maghrib))
                views.setTextViewText(R.id.azan_txt_5, context.getString(R.string.azan_isha))

                // Index 0 fills azan_1. Each value gets its own Azan_Time instance, with 0 as the
                // second argument.
                var timeString = Azan_Time().azan_time(0, 0)
                var timeDate: Date? = null
                try {
                    // Parsing needs the exact "dd/MM/yyyy HH:mm" shape. A mismatch is caught and
                    // printed, leaving timeDate at its initial null.
                    timeDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(timeString)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }
                // A null from Prefs.getPreferences() triggers the run branch, whose return exits
                // onUpdate entirely, so neither this widget nor the remaining ids are updated.
                Prefs.getPreferences()?.let { prefs ->
                    val pFormat: DateFormat = if (prefs.getBoolean("is24HourFormat", false)) {
                        // A missing is24HourFormat key counts as false, which gives hh:mm a. For
                        // example, 06:40 prints as 06:40 AM in 12-hour mode and as 06:40 in
                        // 24-hour mode; the AM/PM text comes from the default locale.
                        SimpleDateFormat("HH:mm")
                    } else {
                        SimpleDateFormat("hh:mm a")
                    }
                    // The raw string is overwritten with the display text that goes into azan_1.
                    timeString = pFormat.format(timeDate)
                } ?: run {
                    Logger2.logError("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    return
                }
                views.setTextViewText(R.id.azan_1, timeString)
                // Index 2 fills azan_2.
                timeString = Azan_Time().azan_time(2, 0)
                try {
                    timeDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(timeString)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                    // This explicit reset keeps a failed parse from leaving the Date from index 0
                    // in timeDate, where it would be formatted for azan_2.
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
                // Index 3 fills azan_3.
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
                // Index 4 fills azan_4.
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

                // Index 5 fills azan_5, the final prayer slot.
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

                // Index 1 is taken last and written to the sunrise view instead of an azan_N slot.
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
                // This is the sixth and final value, so the layout is complete for this id.
                views.setTextViewText(R.id.sunrise, timeString)
                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }

}
