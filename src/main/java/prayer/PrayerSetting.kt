/*
 * One enum carries four unrelated groups of choices, so nothing in the type keeps a rounding mode
 * out of a place meant for a high-latitude rule or an Asr factor. CalcParams holds one value in
 * asrMethod and another in extreme.
 */
package prayer

/**
 * The engine's choices in one enum: the high-latitude rule of a method, the Asr shadow factor,
 * the prayer a time is computed for, and the rounding mode.
 */
enum class PrayerSetting {
    /** No high-latitude rule: a Fajr or Isha the sun never reaches stays invalid (99). */
    DEFAULT,
    /** The whole day as at latitude 48.5. */
    METHOD_1,
    /** Fajr and Isha always as at latitude 48.5. */
    METHOD_2,
    /** Fajr or Isha as at latitude 48.5, only when it is invalid. */
    METHOD_3,
    /** The whole day from the nearest day on which both Fajr and Isha exist. */
    METHOD_4,
    /** Fajr or Isha from that nearest day, only when it is invalid. */
    METHOD_5,
    SEVENTH_NIGHT_ALWAYS,
    SEVENTH_NIGHT_INVALID,
    SEVENTH_DAY_ALWAYS,
    SEVENTH_DAY_INVALID,
    HALF_NIGHT_ALWAYS,
    HALF_NIGHT_INVALID,
    INTERVAL_ALWAYS,
    INTERVAL_INVALID,
    GOOD_INVALID_SAME,

    /** Asr when a shadow is its object's length plus the noon shadow. */
    ASR_STANDARD,
    /** Asr when a shadow is twice its object's length plus the noon shadow. */
    ASR_HANAFI,

    /** All six times of the day. */
    STANDARD,
    /**
     * The single prayers, each naming one time to compute, where STANDARD asks for all six.
     */
    FAJR,
    SUNRISE,
    DHUHR,
    ASR,
    MAGHRIB,
    ISHA,
    IMSAK,
    NEXT_FAJR,

    /** From 30 seconds up to the next minute, for every time. */
    ROUND_NORMAL,
    /** As ROUND_NORMAL, except sunrise and Imsak, which are cut to the minute. */
    ROUND_SPECIAL,
    /** Any second up to the next minute, except sunrise and Imsak. */
    ROUND_AGGRESSIVE,
}
