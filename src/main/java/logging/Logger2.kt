/*
 * Every method writes the same error-level log line under the tag Prefs; the four aliases only
 * forward to log, so they differ in name alone.
 */
package logging

import android.util.Log

/**
 * Reports that the shared preferences were read before App.onCreate built them (EasyPrefs'
 * "not instantiated" message). The callers spell the one report several ways.
 */
object Logger2 {
    private const val TAG = "Prefs"

    @JvmStatic
    fun log(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(message: String) = log(message)

    @JvmStatic
    fun logError(message: String) = log(message)

    @JvmStatic
    fun report(message: String) = log(message)

    @JvmStatic
    fun reportError(message: String) = log(message)
}
