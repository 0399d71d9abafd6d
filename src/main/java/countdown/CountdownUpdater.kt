/*
 * Each run reads the chosen countdown object's remainingSeconds and shows it. It then stores one
 * less and reposts itself a second later, so that object's field is the only state kept between
 * ticks.
 */
package countdown

import android.widget.TextView
import java.util.Locale

/**
 * Shows the seconds left of one countdown as HH:MM:SS and ticks it down once a second, reposting
 * itself on that countdown's handler until it reaches zero. Kind 0 is the next azan, 1 the
 * Ramadan countdown, 2 the sunrise one.
 */
class CountdownUpdater(val textView: TextView, val kind: Int) : Runnable {

    override fun run() {
        val left = when (kind) {
            0 -> NextAzanCountdown.remainingSeconds
            1 -> RamadanCountdown.remainingSeconds
            else -> SunriseCountdown.remainingSeconds
        }
        // Hours are not wrapped at 24; for example, 3725 seconds shows as 01:02:05.
        textView.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60)
        // Zero is still shown before stopping, so the display ends on 00:00:00 and nothing more is
        // posted.
        if (left <= 0) return
        when (kind) {
            0 -> {
                NextAzanCountdown.remainingSeconds = left - 1
                NextAzanCountdown.handler.postDelayed(this, 1000)
            }
            1 -> {
                RamadanCountdown.remainingSeconds = left - 1
                RamadanCountdown.handler.postDelayed(this, 1000)
            }
            else -> {
                SunriseCountdown.remainingSeconds = left - 1
                SunriseCountdown.handler.postDelayed(this, 1000)
            }
        }
    }
}
