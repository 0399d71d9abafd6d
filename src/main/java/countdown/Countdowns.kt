/*
 * Three objects share the same static shape, one per countdown. Each handler is bound to the main
 * looper, so the updaters it reposts run on the UI thread. All three parse times through
 * NextAzanCountdown.parseMillis.
 */
package countdown

import android.os.Handler
import android.os.Looper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The three home-screen countdowns (next azan, Ramadan imsak/iftar, sunrise). Each keeps its own
 * main-thread handler, the running updater and the seconds left, which the home screen sets
 * before posting a CountdownUpdater.
 */
object NextAzanCountdown {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var updater: CountdownUpdater? = null
    @JvmField var remainingSeconds = 0L
    @JvmField var totalSeconds = 0L

    /** Seconds from now until a "dd/MM/yyyy HH:mm[:ss]" time; 0 when it has passed or is unreadable. */
    @JvmStatic
    fun parseMillis(time: String): Long {
        val date = try {
            // The pattern stops at minutes, and parse does not need to consume the whole string,
            // so a trailing seconds part is skipped.
            SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(time)
        } catch (e: Exception) {
            null
        } ?: return 0L
        // For example, a time 90.5 seconds ahead gives 90 because integer division drops the
        // fraction; a time already past gives 0.
        val seconds = (date.time - System.currentTimeMillis()) / 1000
        return if (seconds > 0) seconds else 0L
    }
}

object RamadanCountdown {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var updater: CountdownUpdater? = null
    @JvmField var remainingSeconds = 0L
    @JvmField var totalSeconds = 0L

    @JvmStatic
    fun parseMillis(time: String): Long = NextAzanCountdown.parseMillis(time)
}

object SunriseCountdown {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var updater: CountdownUpdater? = null
    @JvmField var remainingSeconds = 0L
    @JvmField var totalSeconds = 0L

    @JvmStatic
    fun parseMillis(time: String): Long = NextAzanCountdown.parseMillis(time)
}
