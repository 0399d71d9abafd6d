package dates

/**
 * A day for the prayer-time engine: [second] is the Julian day of its local midnight, [first]
 * the number of days the nearest-good-day rules may search either side (the year's length).
 */
class JulianDay(
    @JvmField var first: Int,
    @JvmField var second: Double,
)
