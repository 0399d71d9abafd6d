/*
 * Builds an Umm al-Qura calendar from the current time, shifts it, and reads one field to get a
 * Hijri month or day. Every public getter goes through the private hijri builder, so each call
 * rereads both the clock and the cal_offset preference. gregorianDate runs that shift backwards to
 * find the Gregorian day of a Hijri date in the current Hijri year.
 */
package calendar

import android.icu.util.IslamicCalendar
import android.icu.util.ULocale
import com.pixplicity.easyprefs.library.Prefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The Hijri (Umm al-Qura) calendar of a day: today moved by a day offset and by the user's Hijri
 * correction cal_offset (-3..+3 days). Months count from 0 (Muharram) to 11 (Dhu al-Hijjah), so
 * 8 is Ramadan; days count from 1.
 */
object DayCalendarUtil {

    private fun hijri(dayOffset: Int): IslamicCalendar {
        val hijri = IslamicCalendar(ULocale.ENGLISH)
        hijri.calculationType = IslamicCalendar.CalculationType.ISLAMIC_UMALQURA
        // today as the rest of the app's dates see it (java.util's clock)
        hijri.timeInMillis = System.currentTimeMillis()
        // Both shifts are one DATE add, and add rolls over months and years. For example, a
        // dayOffset of 1 with a cal_offset of -1 lands back on today.
        hijri.add(IslamicCalendar.DATE, dayOffset + Prefs.getInt("cal_offset", 0))
        return hijri
    }

    /** The Hijri month (0-11) of today moved by dayOffset days. */
    @JvmStatic
    fun getMonth(dayOffset: Int): Int = hijri(dayOffset).get(IslamicCalendar.MONTH)

    /** The Hijri day of the month (1-30) of today moved by dayOffset days. */
    @JvmStatic
    fun getDay(dayOffset: Int): Int = hijri(dayOffset).get(IslamicCalendar.DATE)

    @JvmStatic
    fun hijriMonth(dayOffset: Int): Int = getMonth(dayOffset)

    @JvmStatic
    fun hijriDay(dayOffset: Int): Int = getDay(dayOffset)

    /** The kind of a day for the to-do strip: its Hijri month, so 8 marks a day of Ramadan. */
    @JvmStatic
    fun dayType(dayOffset: Int): Int = getMonth(dayOffset)

    /**
     * The Gregorian date ("dd/MM/yyyy") on which this Hijri year's day hijriDay of month
     * hijriMonth falls, with the user's correction applied.
     */
    @JvmStatic
    fun gregorianDate(hijriMonth: Int, hijriDay: Int): String {
        val offset = Prefs.getInt("cal_offset", 0)
        val hijri = hijri(0)
        hijri.set(IslamicCalendar.MONTH, hijriMonth)
        hijri.set(IslamicCalendar.DATE, hijriDay)
        val day = Calendar.getInstance()
        day.timeInMillis = hijri.timeInMillis
        // hijri(0) already carries the user's correction, so it is taken off again to get the
        // plain Gregorian day. For example, a cal_offset of +1 moves the result one day earlier.
        day.add(Calendar.DATE, -offset)
        return SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(day.time)
    }
}
