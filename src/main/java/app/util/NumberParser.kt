/*
 * Parses decimal strings to Int or Long, returning null instead of throwing, and also offers a
 * helper that throws NumberFormatException quoting the input. Both parsers build the value as a
 * negative number, so MIN_VALUE, whose magnitude exceeds MAX_VALUE, still fits, and they negate it
 * at the end unless the input began with '-'.
 */
package app.util

import app.chars.Prefs

abstract class NumberParser : PlayerHost() {

    companion object {

        @JvmStatic
        fun throwNumberFormat(input: String): Nothing =
            throw NumberFormatException("Invalid number format: '$input'")

        @JvmStatic
        @Suppress("SameParameterValue")
        fun parseIntOrNull(input: String): Int? {
            Prefs.radixCheck(10)
            if (input.isEmpty()) return null

            var index = 0
            var limit = -Int.MAX_VALUE
            val firstChar = input[0]

            // '+' and '-' sort below '0', so any such first character is taken as a sign or
            // rejected. Other non-digits fail later in Character.digit.
            if (firstChar < '0') { // Possible leading sign
                index++
                limit = when (firstChar) {
                    '-' -> Integer.MIN_VALUE
                    '+' -> -Int.MAX_VALUE
                    else -> return null
                }
                if (input.length == 1) return null // just a sign, no digits
            }

            var result = 0
            var max = -59652323 // placeholder until limit / 10 is needed

            while (index < input.length) {
                val digit = Character.digit(input[index].code, 10)
                if (digit < 0) return null
                // The first time result falls below the starting bound, max is tightened to limit
                // / 10 and checked again. Falling below the tightened value means multiplying by
                // 10 would pass the limit.
                if (result < max) {
                    if (max != -59652323) return null
                    max = limit / 10
                    if (result < max) return null
                }
                val resultX10 = result * 10
                // For "-2147483648", result -214748364 gives resultX10 -2147483640, and limit + 8
                // = -2147483640, so it passes. For "2147483648", the limit + 8 is -2147483639, so
                // it returns null.
                if (resultX10 < limit + digit) return null
                result = resultX10 - digit
                index++
            }
            // Without a leading '-', the accumulator is negated, so "+42" builds -42 and returns
            // 42.
            return if (firstChar == '-') result else -result
        }

        @JvmStatic
        @Suppress("SameParameterValue")
        fun parseLongOrNull(input: String): Long? {
            Prefs.radixCheck(10)
            if (input.isEmpty()) return null

            var index = 0
            var limit = -Long.MAX_VALUE
            val firstChar = input[0]

            if (firstChar < '0') { // Possible leading sign
                index++
                limit = when (firstChar) {
                    '-' -> Long.MIN_VALUE
                    '+' -> -Long.MAX_VALUE
                    else -> return null
                }
                if (input.length == 1) return null // just a sign, no digits
            }

            var result = 0L
            var max = -256204778801521550 // placeholder until limit / 10 is needed

            while (index < input.length) {
                val digit = Character.digit(input[index].code, 10)
                if (digit < 0) return null
                if (result < max) {
                    if (max != -256204778801521550) return null
                    max = limit / 10
                    if (result < max) return null
                }
                val resultX10 = result * 10
                if (resultX10 < limit + digit) return null
                result = resultX10 - digit
                index++
            }
            return if (firstChar == '-') result else -result
        }
    }
}
