/*
 * Converts ASCII digits to Arabic-Indic ones by a code offset and leaves every other character as
 * it is.
 */
package numbers

object ArabicDigits {
    /** [number] with its digits written as Arabic-Indic digits (0-9 -> ٠-٩), e.g. for verse numbers. */
    @JvmStatic
    fun toArabic(number: String?): String {
        val text = number ?: return ""
        val out = StringBuilder(text.length)
        // The offset counts from U+0660: '7' is 7 past '0', so it becomes U+0667.
        for (c in text) out.append(if (c in '0'..'9') '\u0660' + (c - '0') else c)
        return out.toString()
    }

    /** [number] written in Arabic-Indic digits and read back: the same value (parsing reads those digits too). */
    @JvmStatic
    fun correctToArabicNum(number: Int): Int = toArabic(number.toString()).toInt()
}
