/*
 * Shows a bottom-sheet player for one folder's playlist and drives a separate playback service.
 * The service is started with the folder, one-based track number, title, comma-separated playlist
 * and start position, and is bound in onStart. setupPlayer then attaches the service's player to
 * the control view and wires the state, skip and favorite listeners. On view destruction the track
 * and position are saved to preferences under keys built from the folder, the service is unbound
 * and sent a stop action. Cover images load on start, and the screen orientation picks which cover
 * view is shown.
 */
package player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.obbefen.muslim.R
import app.obbefen.muslim.services.ExoPlayer_Service

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.material.progressindicator.CircularProgressIndicator

import java.util.concurrent.ExecutionException

import com.pixplicity.easyprefs.library.Prefs

class MusicPlayerFragment : BottomSheetDialogFragment() {
    /**
     * One-based track number. It is written back as currentMediaItemIndex + 1, so index 0 becomes
     * 1.
     */
    var currentTrack = 1
    /**
     * Start position passed to the service as "position". It is restored from saved state first,
     * then from the arguments.
     */
    var contentPosition = 0L
    lateinit var titleText: TextView
    lateinit var subtitleText: TextView
    lateinit var playerService: ExoPlayer_Service
    /**
     * Cleared after unbinding in onDestroyView. setupPlayer does nothing while this is false.
     */
    @JvmField var isBound = false
    lateinit var serviceIntent: Intent
    lateinit var exoPlayerView: PlayerControlView
    lateinit var loadingIndicator: CircularProgressIndicator
    var coverUrl = ""
    lateinit var folder: String
    lateinit var title: String
    lateinit var playlist: String
    /**
     * The playlist split on commas, so "a,b" gives two entries. An empty playlist gives one empty
     * entry.
     */
    lateinit var playlistTracks: Array<String>
    lateinit var prevButton: ImageView
    lateinit var nextButton: ImageView
    lateinit var favButton: ImageView
    lateinit var rootView: View
    lateinit var coverImage: ImageView
    lateinit var coverImageSmall: ImageView
    lateinit var cardCover: CardView

    // The names the player listeners (PlayerStateListener, SkipClickListener) use for these.
    val circularProgressIndicator get() = loadingIndicator
    val txt1 get() = titleText
    val playlistzzz get() = playlistTracks
    val playerView get() = exoPlayerView

    /**
     * Created once per fragment instance, so bindService and unbindService get the same connection
     * object, as Android requires for unbinding.
     */
    val serviceConnection = PlayerServiceConnection(this)

    // نمایش کاور بسته به حالت
    private fun updateCoverVisibility() {
        // Landscape hides the large cover and shows the card. Any other orientation, including
        // undefined, shows the large cover instead.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            coverImage.visibility = View.GONE
            cardCover.visibility = View.VISIBLE
        } else {
            coverImage.visibility = View.VISIBLE
            cardCover.visibility = View.GONE
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Runs only when isBound is true. If the service has no player yet it creates one, then
     * attaches it and registers PlayerStateListener plus the skip listeners (0 previous, 1 next).
     * Each call adds another state listener to the same player.
     */
    fun setupPlayer() {
        if (isBound) {
            // Ensure the service has a player before attaching it
            if (playerService.player == null) {
                playerService.startPlayer(playerService)
            }
            val player = playerService.player

            exoPlayerView = rootView.findViewById(R.id.playerView)

                exoPlayerView.player = player
                // Throws if the service still has no player after startPlayer.
                val playerControl = exoPlayerView.player!!
                playerControl.addListener(PlayerStateListener(this))

                prevButton.setOnClickListener(SkipClickListener(this, 0))
                nextButton.setOnClickListener(SkipClickListener(this, 1))
                favButton.setOnClickListener(FavoriteClickListener(0))


        }
    }


    /**
     * Re-runs the orientation check so the cover layout follows rotation without recreating the
     * view.
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        updateCoverVisibility()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_music_palyer, container, false)
        exoPlayerView = rootView.findViewById(R.id.playerView)
        loadingIndicator = rootView.findViewById(R.id.circularProgressIndicator)
        prevButton = rootView.findViewById(R.id.exo_prev)
        nextButton = rootView.findViewById(R.id.exo_next)
        favButton = rootView.findViewById(R.id.btn_fav)
        titleText = rootView.findViewById(R.id.txt1)
        subtitleText = rootView.findViewById(R.id.txt2)
        coverImage = rootView.findViewById(R.id.cover)
        coverImageSmall = rootView.findViewById(R.id.coverz)
        cardCover = rootView.findViewById(R.id.card_cover)


        // Saved state wins over arguments, and the two use different keys. After rotation at media
        // index 2, "currentTracks" holds 3, so currentTrack is 3. With neither saved state nor
        // arguments, arguments!! throws.
        currentTrack =
            savedInstanceState?.getInt("currentTracks", 1) ?: arguments!!.getInt("number", 1)
        contentPosition =
            savedInstanceState?.getLong("contentPosition", 0L) ?: arguments!!.getLong("position", 0)

        // A missing argument becomes the string "null" through toString on null. The folder then
        // builds preference keys like "null_contentPosition".
        folder = arguments?.getString("folder").toString()
        title = arguments?.getString("title").toString()
        playlist = arguments?.getString("playlist").toString()
        playlistTracks = playlist.split(",").toTypedArray()
        serviceIntent = Intent(requireActivity(), ExoPlayer_Service::class.java).apply {
            putExtra("folder", folder)
            putExtra("number", (currentTrack))
            putExtra("title", title)
            putExtra("playlist", playlist)
            putExtra("position", (contentPosition))
            action = "start_service" // Ensure the action is set to start the service
        }
        // Stops any running instance before starting it again, so the service begins with these
        // extras.
        requireActivity().stopService(serviceIntent)
        requireActivity().startService(serviceIntent)

        // A placeholder title is shown, and the passed title goes to the subtitle line.
        titleText.text = "..."
        subtitleText.text = title

        // حالت نمایش کاور
        updateCoverVisibility()

        return rootView
    }

    /**
     * Persists the resume point under folder + "_contentPosition" and folder + "_currentTracks",
     * the keys PlaylistClickListener reads for resuming. Any failure here, such as no attached
     * player, is swallowed so unbinding and stopping still run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            val key = folder + "_contentPosition"
            val player = exoPlayerView.player
            val currentPosition = player!!.contentPosition
            val positionPrefs = Prefs.getPreferences()
                ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            val positionEditor = positionPrefs.edit()
            positionEditor.putLong(key, currentPosition)
            positionEditor.apply()
            val currentTrackKey = folder + "_currentTracks"
            // Stored one-based, matching the "number" argument convention.
            val currentTrack = player.currentMediaItemIndex + 1
            val trackPrefs = Prefs.getPreferences()
                ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            val trackEditor = trackPrefs.edit()
            trackEditor.putInt(currentTrackKey, currentTrack)
            trackEditor.apply()
        } catch (e: Exception) {
        }
        requireActivity().unbindService(serviceConnection)
        isBound = false

        // A new intent with the "stop_service" action tells the service to stop itself, rather
        // than calling stopService.
        try {
            val serviceIntent = Intent(requireActivity(), ExoPlayer_Service::class.java)
            serviceIntent.action = "stop_service"
            requireActivity().startService(serviceIntent)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the keys that onCreateView reads back. If no player is attached, the exception is
     * swallowed and nothing is saved for the player.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            val player = exoPlayerView.player
            outState.putLong("contentPosition", player!!.contentPosition)
            outState.putInt("currentTracks", player.currentMediaItemIndex + 1)
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service for the binding if it is not running. setupPlayer
        // right after depends on isBound already being true.
        requireActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        setupPlayer()
        // The cover address is derived from the folder, so each folder has one cover.
        coverUrl = "https://files.example/quran/voice/" + folder + "/cover.jpg"
        try {
            // The same image goes into both cover views, and updateCoverVisibility decides which
            // one is visible.
            Glide.with(requireContext()).load(coverUrl).centerCrop().into(coverImage)
            Glide.with(requireContext()).load(coverUrl).centerCrop().into(coverImageSmall)
        } catch (e: Exception) {
        }
    }
}
