package prayer

/**
 * A calculation method for the prayer-time engine. Angles are degrees of the sun below the
 * horizon; intervals and offsets are minutes. A fixed interval (not 0) replaces the angle: Fajr
 * that many minutes before sunrise, Isha that many after sunset. The six offsets apply only while
 * [offsetsOn] is set.
 */
data class CalcParams(
    var fajrAngle: Double,
    var ishaAngle: Double,
    var fajrMinutes: Int,
    var ishaMinutes: Int,
    var asrMethod: PrayerSetting,
    var extreme: PrayerSetting,
    var offsetsOn: Boolean,
    var fajrOffset: Double,
    var sunriseOffset: Double,
    var dhuhrOffset: Double,
    var asrOffset: Double,
    var maghribOffset: Double,
    var ishaOffset: Double,
)
