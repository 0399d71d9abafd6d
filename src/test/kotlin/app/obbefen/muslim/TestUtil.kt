package app.obbefen.muslim

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [cond] holds (work posted back from other threads), at most [timeoutMs]. */
fun waitFor(timeoutMs: Long = 5000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}
