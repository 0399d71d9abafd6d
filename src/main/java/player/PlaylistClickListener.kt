/*
 * Handles taps on a playlist screen, choosing behaviour by an action code. Code 0 opens the player
 * fragment at track 1. Code 1 opens it at the track and position saved for the folder. Any other
 * code opens a share chooser with text about the artist.
 */
package player

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.audio.PlaylistFragment

import logging.Logger2

import com.pixplicity.easyprefs.library.Prefs

/**
 * The action code is fixed per listener instance, so each button gets its own listener.
 */
class PlaylistClickListener(private val playlistFragment: PlaylistFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val playerFragment = MusicPlayerFragment()
                val bundle = Bundle()
                // A fresh start always sends track 1 with position 1, whatever was saved earlier.
                bundle.putInt("number", 1)
                bundle.putString("title", playlistFragment.artist)
                bundle.putString("folder", playlistFragment.folder)
                bundle.putString("playlist", playlistFragment.model)
                bundle.putLong("position", 1)
                playerFragment.arguments = bundle
                playerFragment.show(playlistFragment.requireActivity().supportFragmentManager, "")
            }
            1 -> {
                // These keys match those MusicPlayerFragment.onDestroyView writes, so resume picks
                // up where the last player closed.
                val folderPosition: String = playlistFragment.folder + "_contentPosition"
                val positionPrefs = Prefs.getPreferences()
                // Without preferences the error is reported and no player opens.
                if (positionPrefs == null) {
                    Logger2.reportError("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    return
                }
                val position = positionPrefs.getLong(folderPosition, 0L)
                val folderCurrentTracks: String = playlistFragment.folder + "_currentTracks"
                val trackPrefs = Prefs.getPreferences()
                if (trackPrefs == null) {
                    Logger2.reportError("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    return
                }
                // Defaults to 0 when nothing was saved, while saved values are one-based. A folder
                // never played therefore passes number 0.
                val currentTrack = trackPrefs.getInt(folderCurrentTracks, 0)

                val playerFragment = MusicPlayerFragment()
                val bundle = Bundle()
                bundle.putInt("number", currentTrack)
                bundle.putString("title", playlistFragment.artist)
                bundle.putString("folder", playlistFragment.folder)
                bundle.putString("playlist", playlistFragment.model)
                bundle.putLong("position", position)
                playerFragment.arguments = bundle
                playerFragment.show(playlistFragment.requireActivity().supportFragmentManager, "")
            }
            else -> {
                // The body joins the listen_to string, the artist, the share_content string and a
                // store link built from this app's package name.
                val body = playlistFragment.getString(R.string.listen_to) + " " + playlistFragment.artist + "\n\n " + playlistFragment.getString(R.string.share_content) + """


                Download: https://play.google.com/store/apps/details?id=${playlistFragment.requireActivity().packageName}
                """.trimIndent()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "share")
                sharingIntent.putExtra(Intent.EXTRA_TEXT,body)
                // A chooser lets the user pick the receiving app instead of launching a default
                // handler.
                playlistFragment.requireContext().startActivity(Intent.createChooser(sharingIntent, "share"))
            }
        }
    }
}
