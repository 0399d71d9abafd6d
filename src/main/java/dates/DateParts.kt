/*
 * Holds three mutable int fields, all zero until set; e_2.s reads them.
 */
package dates

/** A calendar date; month runs from 1 to 12. */
class DateParts {
    @JvmField
    var day = 0

    @JvmField
    var month = 0

    @JvmField
    var year = 0
}
