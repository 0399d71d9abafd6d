/*
 * Handles MusicPlayerFragment's skip buttons: key 0 calls seekToPrevious, any other key calls
 * seekToNext, and both then set txt1 from d_2.c using the playlistzzz entry at the new index.
 */
package player

import android.view.View

class SkipClickListener(
    private val receiver: MusicPlayerFragment,
    private val key: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (key) {
            0 -> {
                receiver.apply {
                    // The index is read after the seek, so txt1 follows the item the player moved
                    // to.
                    playerView.player!!.seekToPrevious()
                    txt1.text = com.bumptech.glide.d_2.c(
                        playlistzzz[playerView.player!!.currentMediaItemIndex].toInt(),
                        requireContext()
                    )
                }
            }
            else -> {
                receiver.apply {
                    playerView.player!!.seekToNext()
                    txt1.text = com.bumptech.glide.d_2.c(
                        playlistzzz[playerView.player!!.currentMediaItemIndex].toInt(),
                        requireContext()
                    )
                }
            }
        }
    }
}
