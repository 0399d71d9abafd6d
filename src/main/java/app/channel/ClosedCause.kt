/*
 * A closed state with an optional cause; two instances are equal when their causes are equal, and
 * two null causes count as equal.
 */
package app.channel

class ClosedCause(val cause: Throwable?) : AnimationMath() {
    override fun equals(other: Any?): Boolean {
        return other is ClosedCause && cause == other.cause
    }

    override fun hashCode(): Int {
        return cause?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Closed($cause)"
    }
}
