/*
 * Formats dates for display and holds coroutine and download helpers in one class. d and c both
 * start from today plus a day offset. c also adds the user's Hijri correction and reads an Umm
 * al-Qura calendar, while x fills the events sheet from DayCalendarUtil.gregorianDate. An instance
 * only wraps a CoroutineContext, which e and C combine with plus. w and F act on a download's
 * connection and its finished file.
 */
package com.bumptech.glide

import download.DownloadTask
import http.HttpClient
import android.content.Context
import android.icu.util.IslamicCalendar
import android.icu.util.ULocale
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * A merged class: the day's date lines of the prayer-times notification, the Hijri widget and
 * the home screen (d, c), and library helpers under the same name (coroutine context sums, the
 * coroutine downloader's redirect and rename steps).
 */
class f_2(private val context: CoroutineContext) {
    /** context + element */
    fun e(element: CoroutineContext): CoroutineContext = context + element

    companion object {

        /**
         * The Islamic events sheet (bottom_holiday): this Hijri year's seven occasions, each with
         * the Gregorian date it falls on (the Hijri month and day the home screen's event card uses).
         */
        @JvmStatic
        fun x(context: Context) {
            val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(context)
            dialog.setContentView(app.obbefen.muslim.R.layout.bottom_holiday)
            val rows = intArrayOf(
                app.obbefen.muslim.R.id.holiday_1, app.obbefen.muslim.R.id.holiday_2, app.obbefen.muslim.R.id.holiday_3,
                app.obbefen.muslim.R.id.holiday_4, app.obbefen.muslim.R.id.holiday_5, app.obbefen.muslim.R.id.holiday_6,
                app.obbefen.muslim.R.id.holiday_7
            )
            val names = intArrayOf(
                app.obbefen.muslim.R.string.holiday_1, app.obbefen.muslim.R.string.holiday_2, app.obbefen.muslim.R.string.holiday_3,
                app.obbefen.muslim.R.string.holiday_4, app.obbefen.muslim.R.string.holiday_5, app.obbefen.muslim.R.string.holiday_6,
                app.obbefen.muslim.R.string.holiday_7
            )
            // Each pair is a Hijri month (counting from 0) and a day, lined up index for index
            // with rows and names; for example, {8, 1} is holiday_4.
            val days = arrayOf(intArrayOf(0, 1), intArrayOf(6, 27), intArrayOf(7, 15), intArrayOf(8, 1), intArrayOf(9, 1), intArrayOf(11, 9), intArrayOf(11, 10))
            for (i in rows.indices) {
                // The !! throws if bottom_holiday lacks any of the seven ids.
                dialog.findViewById<android.widget.TextView>(rows[i])!!.text =
                    context.getString(names[i]) + " - " + calendar.DayCalendarUtil.gregorianDate(days[i][0], days[i][1])
            }
            dialog.show()
        }
        /** The Gregorian date of today moved by dayOffset days, e.g. "14 December 2026". */
        @JvmStatic
        fun d(dayOffset: Int, context: Context): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, dayOffset)
            // Month names here follow the device locale, while c takes its Hijri month names from
            // d_2.C.
            return SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(calendar.time)
        }

        /**
         * The Hijri (Umm al-Qura) date of today moved by dayOffset days and the user's Hijri
         * correction cal_offset, e.g. "5 Rajab 1448"; the month names are d_2.C's.
         */
        @JvmStatic
        fun c(dayOffset: Int, context: Context): String {
            val day = Calendar.getInstance()
            // The correction is added in whole days before conversion, so the result gives the
            // same Hijri day as DayCalendarUtil for the same offsets.
            day.add(Calendar.DATE, dayOffset + Prefs.getInt("cal_offset", 0))
            val hijri = IslamicCalendar(ULocale.ENGLISH)
            hijri.calculationType = IslamicCalendar.CalculationType.ISLAMIC_UMALQURA
            hijri.time = day.time
            // MONTH is 0 for Muharram, so d_2.C receives values from 0 to 11.
            val month = d_2.C(hijri.get(IslamicCalendar.MONTH))
            return hijri.get(IslamicCalendar.DATE).toString() + " " + month + " " + hijri.get(IslamicCalendar.YEAR)
        }

        /**
         * Sums the two contexts and wraps the result in a new instance.
         */
        @JvmStatic
        fun C(first: CoroutineContext, second: CoroutineContext): f_2 = f_2(first + second)

        /** Follows redirects: reconnects to Location while the answer is 3xx (at most 5 times). */
        @JvmStatic
        fun w(client: HttpClient, task: DownloadTask): HttpClient {
            var hops = 0
            // hops++ < 5 allows five reconnects; if a sixth answer is also 3xx, the client is
            // returned without following it.
            while (hops++ < 5) {
                val code = client.connection?.responseCode ?: return client
                if (code !in 300..399) return client
                val location = client.connection?.getHeaderField("Location") ?: return client
                // Location is resolved against the current URL, so a relative path such as /a.mp3
                // keeps the host; the task stores the new URL before reconnecting.
                task.url = java.net.URL(java.net.URL(task.url), location).toString()
                client.connect(task)
            }
            return client
        }

        /** Moves the finished temp file to its final name. */
        @JvmStatic
        fun F(from: String, to: String) {
            val target = File(to)
            // File.renameTo can fail when the target exists, so any old target is deleted first.
            if (target.exists()) target.delete()
            File(from).renameTo(target)
        }
    }
}
