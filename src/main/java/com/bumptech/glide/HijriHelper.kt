/*
 * Checks the Hijri month and day of a shifted date against seven fixed event dates. Months count
 * from 0, so month 8 with day 1 is the first of Ramadan.
 */
package com.bumptech.glide

import android.content.Context
import app.obbefen.muslim.R
import calendar.DayCalendarUtil

/** The Hijri note of a day for the to-do tab's date line. */
object HijriHelper {

    /**
     * The name of the Islamic event that falls on today moved by dayOffset days (the home screen's
     * holiday_1..7), or "" on any other day.
     */
    @JvmStatic
    fun noteLabel(dayOffset: Int, context: Context): String {
        // Month and day come from two separate DayCalendarUtil calls, and each call applies the
        // same offset and cal_offset.
        val month = DayCalendarUtil.getMonth(dayOffset)
        val day = DayCalendarUtil.getDay(dayOffset)
        // This table matches f_2.x's days array pair for pair, so the note and the events sheet
        // name the same days; for example, month 11 with day 10 gives holiday_7.
        return when {
            month == 0 && day == 1 -> context.getString(R.string.holiday_1)
            month == 6 && day == 27 -> context.getString(R.string.holiday_2)
            month == 7 && day == 15 -> context.getString(R.string.holiday_3)
            month == 8 && day == 1 -> context.getString(R.string.holiday_4)
            month == 9 && day == 1 -> context.getString(R.string.holiday_5)
            month == 11 && day == 9 -> context.getString(R.string.holiday_6)
            month == 11 && day == 10 -> context.getString(R.string.holiday_7)
            else -> ""
        }
    }
}
