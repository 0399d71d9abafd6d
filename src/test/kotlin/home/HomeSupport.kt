/*
 * Shared helpers for the home tests. startHome starts the app in a known state: language already
 * chosen, 24-hour clock, exact alarms allowed, and every media file reporting a duration.
 * savePlace writes the saved-place keys into Prefs, so it must run before startHome for the app to
 * find a place. minutes turns a shown time into minutes of the day, and referenceTimes computes
 * the expected prayer times independently, so tests compare the two within a tolerance.
 */
package home

import android.app.Dialog
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.HomeFragment
import com.pixplicity.easyprefs.library.Prefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * Runs all tasks already queued on the main looper.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the app as a user who already chose a language; returns the activity and its home tab. */
fun startHome(): Pair<MainActivity, HomeFragment> {
    Prefs.putBoolean("language_check", true)
    Prefs.putBoolean("is24HourFormat", true)
    org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
    // the device clock shows 24-hour times (the app copies this setting on start)
    android.provider.Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.System.TIME_12_24, "24")
    // Every media file reports a 1000 ms duration and no preparation delay.
    org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    // a user shown the app-open ad (a saved place, not VIP) closes it
    if (app.ads.InterstitialAdManager.appOpenShowing) latestDialog().dismiss().also { idle() }
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    // Throws if the nav host holds no HomeFragment.
    return activity to host.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
}

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** Saves a place the way the location step does. */
fun savePlace(lat: Double, lon: Double, method: Int, hanafi: Boolean) {
    Prefs.putBoolean("location", true)
    Prefs.putString("latitude", lat.toString())
    Prefs.putString("longitude", lon.toString())
    Prefs.putString("altitude", "0")
    Prefs.putString("location_name_short", "Here")
    Prefs.putInt("azan_methodz", method)
    Prefs.putBoolean("mazhab_method", hanafi)
}

/** A shown time ("HH:mm" or "hh:mm AM/PM") as minutes of the day. */
fun minutes(text: CharSequence): Int {
    // For "07:05 PM" the parts are 07, 05 and PM: 7 % 12 = 7, plus 12, gives 19 * 60 + 5 = 1145;
    // "12:30 AM" gives 0 * 60 + 30 = 30; and "18:40", with only two parts, gives 1120.
    val parts = text.split(":", " ")
    val hour = parts[0].trim().toInt() % if (parts.size > 2) 12 else 24
    return (hour + if (parts.size > 2 && parts[2].uppercase().startsWith("P")) 12 else 0) * 60 + parts[1].toInt()
}

/**
 * Today's six times (minutes of the day, local time of [zone]) from the textbook sun formulas,
 * independently of the app's engine: declination and equation of time, the hour angle of each
 * depression angle, Asr's shadow factor; Isha by angle or by minutes after Maghrib.
 */
fun referenceTimes(lat: Double, lon: Double, zone: TimeZone, fajr: Double, isha: Double, ishaMinutes: Int, asrFactor: Int, now: Calendar = Calendar.getInstance(zone)): List<Double> {
    val y = now[Calendar.YEAR]; val m = now[Calendar.MONTH] + 1; val d = now[Calendar.DAY_OF_MONTH]
    // The zone's offset at this instant, in hours, with daylight saving included.
    val offset = zone.getOffset(now.timeInMillis) / 3600000.0
    val a = (14 - m) / 12
    val yy = y + 4800 - a
    // Julian day number at 0h UT, computed with integer divisions. For January and February, a is
    // 1, so they count as months 13 and 14 of the year before.
    val jd = d + (153 * (m + 12 * a - 3) + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045 - 0.5
    val phi = Math.toRadians(lat)
    fun sun(hour: Double): Pair<Double, Double> {
        // Days since J2000 at local clock hour `hour`, turned into UT by subtracting the zone
        // offset.
        val n = jd + (hour - offset) / 24 - 2451545.0
        val g = Math.toRadians(357.529 + 0.98560028 * n)
        val q = 280.459 + 0.98564736 * n
        val l = Math.toRadians(q + 1.915 * sin(g) + 0.020 * sin(2 * g))
        val e = Math.toRadians(23.439 - 0.00000036 * n)
        // The mean longitude over 15 keeps growing, so the equation of time is brought back into
        // the ±12 hour range by taking away whole days.
        val eqt = q / 15 - Math.toDegrees(atan2(cos(e) * sin(l), cos(l))) / 15
        return asin(sin(e) * sin(l)) to eqt - 24 * Math.round(eqt / 24)
    }
    // Clock hour of solar noon; for Riyadh, 12 + 3 - 39.8262 / 15 is about 12.345, minus the
    // equation of time.
    fun noon(h: Double) = 12 + offset - lon / 15 - sun(h).second
    fun angle(h: Double, alt: Double): Double {
        val dec = sun(h).first
        // Half the sun's daytime arc to altitude alt, in hours; when the sun never reaches that
        // depth, acos gets a value above 1 and returns NaN.
        return Math.toDegrees(acos((sin(Math.toRadians(alt)) - sin(phi) * sin(dec)) / (cos(phi) * cos(dec)))) / 15
    }
    // Rough first guesses for Fajr, sunrise, Dhuhr, Asr, Maghrib and Isha, in clock hours.
    val t = doubleArrayOf(5.0, 6.0, 12.0, 15.0, 18.0, 19.0)
    // Each pass recomputes every time from the sun's position at the previous estimate, so three
    // passes refine the guesses.
    repeat(3) {
        t[0] = noon(t[0]) - angle(t[0], -fajr)
        // -0.833 degrees is the usual altitude for sunrise and sunset, taking in refraction and
        // the sun's radius.
        t[1] = noon(t[1]) - angle(t[1], -0.833)
        t[2] = noon(t[2])
        // Asr comes when a shadow is asrFactor times the object's length plus its noon shadow:
        // factor 1 here, 2 for Hanafi.
        t[3] = noon(t[3]) + angle(t[3], Math.toDegrees(atan(1 / (asrFactor + tan(abs(phi - sun(t[3]).first))))))
        t[4] = noon(t[4]) + angle(t[4], -0.833)
        // A positive ishaMinutes replaces the Isha angle with a fixed gap after Maghrib.
        t[5] = if (ishaMinutes > 0) t[4] + ishaMinutes / 60.0 else noon(t[5]) + angle(t[5], -isha)
    }
    return t.map { it * 60 }
}
