/*
 * A mutable holder that the engine fills field by field. toString pads each part to two digits
 * with Locale.ROOT, so 5, 7 and 3 become "05:07:03" in any device language.
 */
package prayer

import java.util.Locale

/**
 * One computed time in local hours, minutes and seconds; 99:99 marks a time that does not exist
 * on that day. [isPosted] is set when a high-latitude rule made the time.
 */
class PrayerTime {
    @JvmField
    var hour = 0

    @JvmField
    var minute = 0

    @JvmField
    var second = 0

    @JvmField
    var isPosted = false

    /** "HH:mm:ss", the form Azan_Time appends to the date. */
    override fun toString(): String = String.format(Locale.ROOT, "%02d:%02d:%02d", hour, minute, second)
}
