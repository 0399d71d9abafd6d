/*
 * Only cancelling triggers it. release then runs even when isPlaying or stop throws
 * IllegalStateException, so the player must not be used afterwards.
 */
package media

import android.content.DialogInterface
import android.media.MediaPlayer

/** Stops and frees the sheet's audio (kind 0 Asma ul-Husna, 1 Shahada) when the sheet is cancelled. */
class MediaStopListener(val player: MediaPlayer, val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        try {
            if (player.isPlaying) player.stop()
        } catch (e: IllegalStateException) {
        }
        player.release()
    }
}
