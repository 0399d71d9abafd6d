/*
 * Keeps MusicPlayerFragment's spinner and txt1 in step with ExoPlayer events. Buffering shows
 * circularProgressIndicator and every other state hides it. READY, IDLE and track changes set txt1
 * from d_2.c, given the playlistzzz entry at the current media item index as an Int. Errors appear
 * as a short toast. Each handler catches and discards any exception, so a null player, an
 * out-of-range index or a detached fragment leaves the UI as it was.
 */
package player

import android.widget.Toast
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks

class PlayerStateListener(private val receiver: MusicPlayerFragment) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        receiver.apply {
            try {
                when (playbackState) {
                    Player.STATE_BUFFERING -> circularProgressIndicator.show()
                    else -> circularProgressIndicator.hide()
                }
                // Only READY and IDLE refresh txt1; other states just toggle the spinner.
                if (playbackState == Player.STATE_READY) {
                    txt1.text = com.bumptech.glide.d_2.c(
                        playlistzzz[playerView.player!!.currentMediaItemIndex].toInt(),
                        requireContext()
                    )
                }
                if (playbackState == Player.STATE_IDLE) {
                    txt1.text = com.bumptech.glide.d_2.c(
                        playlistzzz[playerView.player!!.currentMediaItemIndex].toInt(),
                        requireContext()
                    )
                }
            }catch (e:java.lang.Exception){}
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        try {
            // A null error.message becomes the text "null" through toString() rather than
            // throwing.
            Toast.makeText(receiver.requireContext(), error.message.toString(), Toast.LENGTH_SHORT).show()
        }catch (e: java.lang.Exception){}
    }

    override fun onTracksChanged(tracks: Tracks) {
        receiver.apply {
            super.onTracksChanged(tracks)
            try {
                txt1.text = com.bumptech.glide.d_2.c(
                    playlistzzz[playerView.player!!.currentMediaItemIndex].toInt(),
                    requireContext()
                )
            }catch (e: java.lang.Exception){}
        }
    }
}
