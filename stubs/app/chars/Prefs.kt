// Stand-in for the Kotlin stdlib's checkRadix (internal, renamed).
package app.chars

object Prefs {
    @JvmStatic
    fun radixCheck(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
