/*
 * Formats one preferences entry as an indented "name = value" line for
 * MutablePreferences.toString, listing a byte array's elements in brackets, e.g. [1, 2], instead
 * of its identity string.
 */
package app.prefs2

import com.google.android.exoplayer2.extractor.b_2

object EntryFormatter : (Map.Entry<PreferencesKey, Any>) -> String {
    override fun invoke(entry: Map.Entry<PreferencesKey, Any>): String {
        val value = if (entry.value is ByteArray) {
            (entry.value as ByteArray).joinToString(
                prefix = "[",
                postfix = "]",
            )
        } else {
            entry.value.toString()
        }
        return b_2.j(StringBuilder("  "), entry.key.name, " = ", value)
    }
}
