/*
 * Shows a bottom sheet with a title, a picture loaded from the app's assets and a media player
 * that plays an audio URI chosen by the model number. onCreate reads the title and model from the
 * fragment arguments, onCreateView uses them to build the view and an ExoPlayer bound to the
 * PlayerView, and onDestroy releases that player.
 */
package app.azan.ui2

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.media3.ui.PlayerView

import app.obbefen.muslim.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.util.SearchUtils


import com.bumptech.glide.Glide

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.C


import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem

class AzanDialog : BottomSheetDialogFragment() {
    private lateinit var playerView: PlayerView
    private var player: ExoPlayer? = null
    private var title: String = ""
    /**
     * Used when no arguments are given or the "model" key is absent, and passed to
     * SearchUtils.azanUri to pick the audio.
     */
    private var model: Int = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            title = bundle.getString("title", "")
            model = bundle.getInt("model", 3)
            bundle.getInt("timez", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_azan, container, false)

        playerView = view.findViewById(R.id.playerView)
        view.findViewById<TextView>(R.id.title_txt).text = title


        // Any exception thrown while starting the image load is caught, so the player and the rest
        // of the view are still set up.
        try {
            val reqBuilder = Glide.with(requireActivity()).load(Uri.parse("file:///android_asset/pic/wall.jpg"))
            reqBuilder.into(view.findViewById<ImageView>(R.id.azan_pic))
        } catch (e: Exception) {
        }

        val context = requireContext()
        val audioAttributes = AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build()
        val builder = ExoPlayer.Builder(context)
        // The true flag lets the player take and give up audio focus itself.
        builder.setAudioAttributes(audioAttributes, true)
        // Network wake mode holds wake and Wi-Fi locks while playing, so a streamed URI keeps
        // loading with the screen off.
        builder.setWakeMode(C.WAKE_MODE_NETWORK)
        builder.setHandleAudioBecomingNoisy(true)
        player = builder.build()


        playerView.player = player
        // Set before prepare, so playback starts as soon as the media is ready, with no separate
        // play call.
        player?.playWhenReady = true
        playerView.showController()
        val advancedLink = SearchUtils.azanUri(model, requireContext())

        player?.setMediaItem(MediaItem.fromUri(advancedLink))
        player?.prepare()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player created in onCreateView, freeing its decoders and locks.
        player?.release()
    }

}
