/*
 * Checks that cal_offset moves which Hijri date is reported for a Gregorian day, while converting
 * that Hijri date back always gives the same Gregorian day.
 */
package home

import android.app.Application
import calendar.DayCalendarUtil
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HijriDayTest {
    @Test
    fun theCorrectionMovesTheHijriDayAndItsGregorianDateFollows() {
        // The test runs with the plain Application, so Prefs is set up by hand here.
        Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setUseDefaultSharedPreference(true).build()
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
        // Read before the loop writes any cal_offset.
        val tomorrow = listOf(DayCalendarUtil.getMonth(1), DayCalendarUtil.getDay(1))
        // For every correction from -3 to 3, converting today's Hijri date back must still give
        // today's Gregorian date.
        for (offset in -3..3) {
            Prefs.putInt("cal_offset", offset)
            // the day shown for today is the Hijri date of that day, whatever the correction
            assertEquals(today, DayCalendarUtil.gregorianDate(DayCalendarUtil.getMonth(0), DayCalendarUtil.getDay(0)))
        }
        Prefs.putInt("cal_offset", 1)
        // With a correction of 1, hijriMonth/hijriDay for today equal getMonth/getDay for tomorrow
        // as read above.
        assertEquals(tomorrow, listOf(DayCalendarUtil.hijriMonth(0), DayCalendarUtil.hijriDay(0)))
        // dayType gives the same value as getMonth for the same day.
        assertEquals(DayCalendarUtil.getMonth(0), DayCalendarUtil.dayType(0))
    }
}
