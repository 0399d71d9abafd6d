package app.obbefen.muslim.ui.home.azan

import app.download.ui.DownloadDialog
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

@RunWith(RobolectricTestRunner::class)
class AzanTimeTest {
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
        return Math.round((GregorianCalendar(y, m - 1, d).timeInMillis - today.timeInMillis) / 86400000.0).toInt()
    }

    /** The six times (minutes of the day) of [y]-[m]-[d] at a saved place, parsed as the home screen parses them. */
    private fun times(zoneId: String, lat: Double, lon: Double, method: Int, y: Int, m: Int, d: Int): List<Int?> {
        val rooz = place(zoneId, lat, lon, method, y, m, d)
        return (0..5).map { item ->
            val text = Azan_Time().azan_time(item, rooz)
            if (text.contains("99:99")) null else Calendar.getInstance().run {
                time = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(text)!!
                assertEquals(d, get(Calendar.DAY_OF_MONTH))
                get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
            }
        }
    }

    /**
     * Reference times in minutes from the textbook formulas: the sun's declination and equation of
     * time, the hour angle of each depression angle, and Asr's shadow length (factor 1).
     */
    private fun reference(y: Int, m: Int, d: Int, lat: Double, lon: Double, zone: Double, fajr: Double, isha: Double, ishaMinutes: Int): List<Double> {
        val a = (14 - m) / 12
        val yy = y + 4800 - a
        val jd = d + (153 * (m + 12 * a - 3) + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045 - 0.5
        val phi = Math.toRadians(lat)
        fun sun(hour: Double): Pair<Double, Double> {
            val n = jd + (hour - zone) / 24 - 2451545.0
            val g = Math.toRadians(357.529 + 0.98560028 * n)
            val q = 280.459 + 0.98564736 * n
            val l = Math.toRadians(q + 1.915 * sin(g) + 0.020 * sin(2 * g))
            val e = Math.toRadians(23.439 - 0.00000036 * n)
            val eqt = q / 15 - Math.toDegrees(atan2(cos(e) * sin(l), cos(l))) / 15
            return asin(sin(e) * sin(l)) to eqt - 24 * Math.round(eqt / 24)
        }
        fun noon(hour: Double) = 12 + zone - lon / 15 - sun(hour).second
        fun hourAngle(hour: Double, altitude: Double): Double {
            val dec = sun(hour).first
            return Math.toDegrees(acos((sin(Math.toRadians(altitude)) - sin(phi) * sin(dec)) / (cos(phi) * cos(dec)))) / 15
        }
        val t = doubleArrayOf(5.0, 6.0, 12.0, 15.0, 18.0, 19.0)
        repeat(3) {
            t[0] = noon(t[0]) - hourAngle(t[0], -fajr)
            t[1] = noon(t[1]) - hourAngle(t[1], -0.833)
            t[2] = noon(t[2])
            t[3] = noon(t[3]) + hourAngle(t[3], Math.toDegrees(atan(1 / (1 + tan(abs(phi - sun(t[3]).first))))))
            t[4] = noon(t[4]) + hourAngle(t[4], -0.833)
            t[5] = if (ishaMinutes > 0) t[4] + ishaMinutes / 60.0 else noon(t[5]) + hourAngle(t[5], -isha)
        }
        return t.map { it * 60 }
    }

    @Test
    fun homeTimesMatchTheStandardFormulas() {
        // Mecca with Umm al-Qura (method 4: Fajr 19 degrees, Isha 90 minutes after Maghrib).
        val mecca = times("Asia/Riyadh", 21.4225, 39.8262, 4, 2025, 1, 15)
        reference(2025, 1, 15, 21.4225, 39.8262, 3.0, 19.0, 0.0, 90).forEachIndexed { i, minutes ->
            assertEquals("Mecca time $i", minutes, mecca[i]!!.toDouble(), 2.0)
        }
        // London in winter with the Muslim World League (method 0: 18 and 17 degrees).
        val london = times("Europe/London", 51.5074, -0.1278, 0, 2025, 1, 15)
        reference(2025, 1, 15, 51.5074, -0.1278, 0.0, 18.0, 17.0, 0).forEachIndexed { i, minutes ->
            assertEquals("London time $i", minutes, london[i]!!.toDouble(), 2.0)
        }
    }

    @Test
    fun hanafiAsrIsLater() {
        val standard = times("Europe/London", 51.5074, -0.1278, 0, 2025, 1, 15)
        Prefs.putBoolean("mazhab_method", true)
        val hanafi = times("Europe/London", 51.5074, -0.1278, 0, 2025, 1, 15)
        assertTrue(hanafi[3]!! - standard[3]!! > 20)
        assertEquals(standard.minus(standard[3]), hanafi.minus(hanafi[3]))
    }

    @Test
    fun offsetMovesOnlyItsPrayer() {
        val before = times("Asia/Riyadh", 21.4225, 39.8262, 4, 2025, 1, 15)
        Prefs.putDouble("azan_offset_5", -15.0)
        val after = times("Asia/Riyadh", 21.4225, 39.8262, 4, 2025, 1, 15)
        assertEquals(before.take(5) + (before[5]!! - 15), after)
    }

    @Test
    fun hourFormatFollowsThePreference() {
        val asr = Azan_Time().azan_time(3, place("Asia/Riyadh", 21.4225, 39.8262, 4, 2025, 1, 15))
        assertEquals("03:38 PM", DownloadDialog.formatTime(asr))
        Prefs.putBoolean("is24HourFormat", true)
        assertEquals("15:38", DownloadDialog.formatTime(asr))
    }

    @Test
    fun highLatitudeRuleFillsFajrAndIshaOfAShortSummerNight() {
        // Oslo at midsummer: the sun never gets 18 degrees below the horizon.
        val none = times("Europe/Oslo", 59.91, 10.75, 0, 2025, 6, 21)
        assertEquals(null, none[0])
        assertEquals(null, none[5])
        Prefs.putInt("azan_extreme_latitude", 5)
        val nearestDay = times("Europe/Oslo", 59.91, 10.75, 0, 2025, 6, 21)
        assertTrue(nearestDay[0]!! < nearestDay[1]!!)
        assertEquals(none.subList(1, 5), nearestDay.subList(1, 5))
    }
}
