/*
 * Gives tests a fixed local time of day by installing a custom default time zone and a saved place
 * whose solar times match that zone. at() must be called before the code under test reads the
 * clock, and restore() must run after each test because the default zone is JVM-wide. longitude is
 * kept between calls so that moveBy shifts the place from where it is.
 */
package app.obbefen.muslim.services

import com.pixplicity.easyprefs.library.Prefs
import org.robolectric.RuntimeEnvironment
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * A saved place (latitude 21.4, no daylight saving) whose clock shows a chosen time now: the test
 * zone is shifted so that the local time is [hour], and the longitude follows the zone, so the
 * prayers fall at their usual hours. Restore the zone with [restore].
 */
object AzanTestPlace {
    private val zone: TimeZone = TimeZone.getDefault()
    var longitude = 0.0

    fun at(hour: Double) {
        Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setUseDefaultSharedPreference(true).build()
        // Milliseconds since the epoch, taken modulo one day, give the UTC hour as a fraction,
        // e.g. 08:30 UTC gives 8.5.
        val utcHour = System.currentTimeMillis() % 86_400_000L / 3_600_000.0
        var offset = hour - utcHour
        // Keeps the offset in (−12, 12]: for 23.5 local at 02:00 UTC, 21.5 becomes −2.5.
        while (offset > 12) offset -= 24
        while (offset <= -12) offset += 24
        val offsetMinutes = Math.round(offset * 60).toInt()
        TimeZone.setDefault(SimpleTimeZone(offsetMinutes * 60_000, "Test"))
        Prefs.putBoolean("location", true)
        Prefs.putString("latitude", "21.4")
        Prefs.putInt("azan_daylight", 3)
        // The Earth turns one degree every four minutes, so a +300-minute zone gives longitude 75
        // and solar noon near 12:00 on the clock.
        moveBy(0, offsetMinutes / 4.0)
    }

    /** Moves the place east so that every prayer comes [millis] earlier. */
    fun moveBy(millis: Long, from: Double = longitude) {
        // 240,000 ms is one degree of rotation, so moving 60,000 ms adds 0.25 degrees and every
        // prayer comes one minute earlier on the fixed clock.
        longitude = from + millis / 240_000.0
        Prefs.putString("longitude", longitude.toString())
    }

    fun restore() = TimeZone.setDefault(zone)
}
