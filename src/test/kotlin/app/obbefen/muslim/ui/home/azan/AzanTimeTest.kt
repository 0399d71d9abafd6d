/*
 * Checks the prayer times that Azan_Time produces for stored places and methods, parsed the way
 * the home screen reads them. Helpers set the JVM default zone and the location preferences, turn
 * a calendar date into the day offset azan_time expects, and map each of the six times to minutes
 * of the day, or null when the text holds "99:99". The tests compare against reference formulas
 * within two minutes, and check the Hanafi asr, per-prayer offsets, the 12/24-hour format and a
 * high-latitude rule.
 */
package app.obbefen.muslim.ui.home.azan

import app.download.ui.DownloadDialog
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import home.referenceTimes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AzanTimeTest {
    /**
     * The zone at construction is kept so that restoreZone can put back the JVM default after each
     * test changes it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Saves a place and a method as the location job and the settings do; gives the day offset of [y]-[m]-[d]. */
    private fun place(zoneId: String, lat: Double, lon: Double, method: Int, y: Int, m: Int, d: Int): Int {
        TimeZone.setDefault(TimeZone.getTimeZone(zoneId))
        Prefs.putString("latitude", lat.toString())
        Prefs.putString("longitude", lon.toString())
        Prefs.putString("altitude", "0")
        Prefs.putInt("azan_methodz", method)
        Prefs.putInt("azan_daylight", 3)
        val now = Calendar.getInstance()
        val today = GregorianCalendar(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
        // Dividing by 86,400,000 ms and rounding absorbs 23- or 25-hour days: from today
        // 2025-01-10, 2025-01-15 gives 5, and a past date gives a negative offset.
        return Math.round((GregorianCalendar(y, m - 1, d).timeInMillis - today.timeInMillis) / 86400000.0).toInt()
    }

    /** The six times (minutes of the day) of [y]-[m]-[d] at a saved place, parsed as the home screen parses them. */
    private fun times(zoneId: String, lat: Double, lon: Double, method: Int, y: Int, m: Int, d: Int): List<Int?> {
        // rooz is the day offset from place, so the times are for the requested date whatever the
        // current date is.
        val rooz = place(zoneId, lat, lon, method, y, m, d)
        return (0..5).map { item ->
            val text = Azan_Time().azan_time(item, rooz)
            // A text containing "99:99" marks a time that does not exist that day and maps to
            // null.
            if (text.contains("99:99")) null else Calendar.getInstance().run {
                time = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(text)!!
                // The parsed day must be the requested one, so a wrong day offset fails here;
                // "15/01/2025 05:42" gives 342 minutes.
                assertEquals(d, get(Calendar.DAY_OF_MONTH))
                get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
            }
        }
    }


    @Test
    fun homeTimesMatchTheStandardFormulas() {
        // Mecca with Umm al-Qura (method 4: Fajr 19 degrees, Isha 90 minutes after Maghrib).
        val mecca = times("Asia/Riyadh", 21.4225, 39.8262, 4, 2025, 1, 15)
        // Each reference value must match the app's time within 2 minutes; the !! fails if the app
        // returned no time.
        referenceTimes(21.4225, 39.8262, TimeZone.getTimeZone("Asia/Riyadh"), 19.0, 0.0, 90, 1, GregorianCalendar(2025, 0, 15)).forEachIndexed { i, minutes ->
            assertEquals("Mecca time $i", minutes, mecca[i]!!.toDouble(), 2.0)
        }
        // London in winter with the Muslim World League (method 0: 18 and 17 degrees).
        val london = times("Europe/London", 51.5074, -0.1278, 0, 2025, 1, 15)
        referenceTimes(51.5074, -0.1278, TimeZone.getTimeZone("Europe/London"), 18.0, 17.0, 0, 1, GregorianCalendar(2025, 0, 15)).forEachIndexed { i, minutes ->
            assertEquals("London time $i", minutes, london[i]!!.toDouble(), 2.0)
        }
    }

    @Test
    fun hanafiAsrIsLater() {
        val standard = times("Europe/London", 51.5074, -0.1278, 0, 2025, 1, 15)
        Prefs.putBoolean("mazhab_method", true)
        val hanafi = times("Europe/London", 51.5074, -0.1278, 0, 2025, 1, 15)
        // index 3 is asr, which must come more than 20 minutes later with the Hanafi setting.
        assertTrue(hanafi[3]!! - standard[3]!! > 20)
        // minus removes the first element equal to asr, so the remaining five times must be the
        // same under both settings.
        assertEquals(standard.minus(standard[3]), hanafi.minus(hanafi[3]))
    }

    @Test
    fun offsetMovesOnlyItsPrayer() {
        val before = times("Asia/Riyadh", 21.4225, 39.8262, 4, 2025, 1, 15)
        // The suffix 5 is isha's index, so only isha may move, 15 minutes earlier.
        Prefs.putDouble("azan_offset_5", -15.0)
        val after = times("Asia/Riyadh", 21.4225, 39.8262, 4, 2025, 1, 15)
        assertEquals(before.take(5) + (before[5]!! - 15), after)
    }

    @Test
    fun hourFormatFollowsThePreference() {
        val asr = Azan_Time().azan_time(3, place("Asia/Riyadh", 21.4225, 39.8262, 4, 2025, 1, 15))
        // Mecca's asr on 2025-01-15 must read 03:38 PM by default and 15:38 once the 24-hour
        // preference is set.
        assertEquals("03:38 PM", DownloadDialog.formatTime(asr))
        Prefs.putBoolean("is24HourFormat", true)
        assertEquals("15:38", DownloadDialog.formatTime(asr))
    }

    @Test
    fun highLatitudeRuleFillsFajrAndIshaOfAShortSummerNight() {
        // Oslo at midsummer: the sun never gets 18 degrees below the horizon.
        val none = times("Europe/Oslo", 59.91, 10.75, 0, 2025, 6, 21)
        // At this latitude on 21 June, both fajr and isha come out as "99:99".
        assertEquals(null, none[0])
        assertEquals(null, none[5])
        // With the rule set to 5, fajr and isha get times; fajr must fall before sunrise (index
        // 1).
        Prefs.putInt("azan_extreme_latitude", 5)
        val nearestDay = times("Europe/Oslo", 59.91, 10.75, 0, 2025, 6, 21)
        assertTrue(nearestDay[0]!! < nearestDay[1]!!)
        // Indices 1–4 (sunrise to maghrib) must be unchanged; only fajr and isha are filled in by
        // the rule.
        assertEquals(none.subList(1, 5), nearestDay.subList(1, 5))
    }
}
