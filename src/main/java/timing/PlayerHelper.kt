/*
 * A result slot whose starting contents depend on kind, plus a flag for a whole day replaced by a
 * high-latitude rule.
 */
package timing

import prayer.PrayerTime

/**
 * A result holder picked by kind. Kind 23 receives one day's six prayer times from the engine
 * (Fajr, sunrise, Dhuhr, Asr, Maghrib, Isha); [adjusted] tells that a high-latitude rule
 * replaced the whole day.
 */
class PlayerHelper(
    @JvmField val kind: Int,
) {
    /**
     * Kind 23 starts with six fresh PrayerTime slots ready to be filled; every other kind starts
     * as null.
     */
    @JvmField
    var times: Any? = if (kind == 23) Array(6) { PrayerTime() } else null

    @JvmField
    var adjusted = false
}
