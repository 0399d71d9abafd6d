/*
 * getAstroValuesByDay fills a day's declinations from sunPosition and keeps one day in a cache
 * object. sunEvent combines sunPosition and siderealTime to find the hour of transit or of a given
 * altitude. limitAngle keeps angles in the range 0 to 360 throughout.
 */
package astronomy

import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

/**
 * The sun for one day of the prayer-time engine: [jd] is the Julian day of the day's local
 * midnight, [dec] the sun's declination in degrees at local noon of the day before, the day and
 * the day after.
 */
class Astro {
    /**
     * 0.0 until the first fill.
     */
    @JvmField
    var jd = 0.0

    /**
     * Index 0 is the day before, 1 the day itself and 2 the day after.
     */
    @JvmField
    val dec = DoubleArray(3)

    companion object {
        /**
         * Fills [astro] for the day whose local midnight is Julian day [jd], reusing [cache] when it
         * already holds that day. The location is not needed: the sun's parallax is under 9".
         */
        @JvmStatic
        fun getAstroValuesByDay(jd: Double, location: OrbitParams, cache: Astro, astro: Astro) {
            // The Julian day is compared exactly; any other jd recomputes all three values.
            if (cache.jd != jd) {
                cache.jd = jd
                for (day in 0..2) {
                    // jd + day - 0.5 is midday of each of the three days; for jd 2460000.5 these
                    // are 2460000.0, 2460001.0 and 2460002.0.
                    cache.dec[day] = sunPosition(jd + day - 0.5)[1]
                }
            }
            astro.jd = jd
            // The values are copied into astro's own array, so astro does not share the cache's
            // array.
            cache.dec.copyInto(astro.dec)
        }

        /** The sun's apparent right ascension and declination in degrees at Julian day [jd]. */
        @JvmStatic
        fun sunPosition(jd: Double): DoubleArray {
            // Julian centuries of 36525 days since JD 2451545.0 (J2000.0).
            val t = (jd - 2451545.0) / 36525.0
            val meanLongitude = 280.46646 + t * (36000.76983 + t * 0.0003032)
            val anomaly = Math.toRadians(357.52911 + t * (35999.05029 - t * 0.0001537))
            // The equation of centre in degrees: a series in the mean anomaly and its second and
            // third multiples, added to the mean longitude below.
            val center = (1.914602 - t * (0.004817 + t * 0.000014)) * sin(anomaly) +
                (0.019993 - t * 0.000101) * sin(2 * anomaly) + 0.000289 * sin(3 * anomaly)
            val node = Math.toRadians(125.04 - 1934.136 * t)
            // The apparent longitude: mean longitude plus centre, less a constant and a term in
            // node.
            val longitude = Math.toRadians(meanLongitude + center - 0.00569 - 0.00478 * sin(node))
            // 23° 26' 21.448" at t = 0, changing slowly with t, plus a small node term.
            val obliquity = Math.toRadians(
                23.0 + (26.0 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60.0) / 60.0 +
                    0.00256 * cos(node),
            )
            // atan2 keeps the right ascension in the quadrant of the longitude; limitAngle then
            // brings it into 0 to 360.
            val ra = Math.toDegrees(atan2(cos(obliquity) * sin(longitude), cos(longitude)))
            val dec = Math.toDegrees(asin(sin(obliquity) * sin(longitude)))
            return doubleArrayOf(limitAngle(ra), dec)
        }

        /** Greenwich mean sidereal time in degrees at Julian day [jd]. */
        @JvmStatic
        fun siderealTime(jd: Double): Double {
            val t = (jd - 2451545.0) / 36525.0
            // Wrapped into 0 to 360, for example -30 becomes 330 and 725 becomes 5.
            return limitAngle(280.46061837 + 360.98564736629 * (jd - 2451545.0) + t * t * (0.000387933 - t / 38710000.0))
        }

        /**
         * The local hour, counted from the midnight at Julian day [jd], at which the sun's hour
         * angle at [lat]/[lon] (degrees, east positive) is 0 ([side] 0, transit), or at which the
         * sun stands at [altitude] degrees before noon ([side] -1) or after it ([side] 1); 99 when
         * it does not reach that altitude that day.
         */
        @JvmStatic
        fun sunEvent(jd: Double, lat: Double, lon: Double, altitude: Double, side: Int): Double {
            val latitude = Math.toRadians(lat)
            // The first guess is midday (half a day after jd).
            var fraction = 0.5
            // Three rounds, each with the sun where it is at the last estimate.
            repeat(3) {
                val sun = sunPosition(jd + fraction)
                var hourAngle = 0.0
                if (side != 0) {
                    val dec = Math.toRadians(sun[1])
                    // Worked example: at latitude 0 with declination 0 and altitude 0, cosH is 0,
                    // so the hour angle is ±90°, about 5.98 h on either side of transit.
                    val cosH = (sin(Math.toRadians(altitude)) - sin(latitude) * sin(dec)) / (cos(latitude) * cos(dec))
                    if (cosH <= -1.0 || cosH >= 1.0) {
                        // The return leaves sunEvent itself, since repeat is inline. Exactly ±1
                        // also gives 99.
                        return 99.0
                    }
                    // A negative side puts the event before transit, a positive side after it.
                    hourAngle = side * Math.toDegrees(acos(cosH))
                }
                // Dividing by the sun's sidereal rate in degrees per day turns the angle into a
                // day fraction in [0, 1), so the result lies in 0 to 24 h.
                fraction = limitAngle(sun[0] - lon - siderealTime(jd) + hourAngle) / 360.98564736629
            }
            return fraction * 24.0
        }

        /** [angle] brought into 0 to 360 degrees. */
        @JvmStatic
        fun limitAngle(angle: Double): Double = angle - 360.0 * floor(angle / 360.0)
    }
}
