/*
 * Everything runs through one service instance whose public fields hold the session.
 * onStartCommand fills folderName, title, tracks, startIndex and startPosition from the intent. It
 * then hands the service itself to a BackgroundTask on a worker thread, along with a main-looper
 * Handler. startPlayer takes the service as a parameter and reads those fields back, so they must
 * be set before it runs. The player and its PlayerNotificationManager are created together once
 * and released together in onDestroy.
 */
package app.obbefen.muslim.services

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.obbefen.muslim.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import listeners.BackgroundTask
import playback.NotificationDescriptionAdapter
import playback.ServiceBinder
import playback.ServiceNotificationListener
import java.io.File
import java.util.concurrent.Executors

/**
 * Plays a reciter's playlist in the background. "start_service" carries the folder, title, the
 * comma list of tracks and where to start; the cover is loaded first (BackgroundTask kind 13), then
 * the player starts (androidx.fragment.app.m_2 kind 20) unless a bound player sheet has started it
 * already. The notification (PlayerNotificationManager) shows the sura, the reciter and the cover
 * and keeps the service in the foreground while it plays. "stop_service" ends it.
 */
class ExoPlayer_Service : Service() {
    /**
     * Null until startPlayer first builds the player, and startPlayer uses that null to choose
     * between building and only refreshing; onDestroy sets it back to null after release.
     */
    @JvmField var player: ExoPlayer? = null
    @JvmField var title: String? = null
    @JvmField var artwork: Bitmap? = null
    @JvmField var folderName: String? = null
    /**
     * Zero-based index into tracks, derived from the intent's 1-based "number".
     */
    @JvmField var startIndex = DEFAULT_START_INDEX
    @JvmField var startPosition = 0L
    /**
     * Track file stems in play order; each becomes voice/<folderName>/<track>.mp3, on the device
     * or on the server.
     */
    @JvmField var tracks: Array<String> = arrayOf()
    private var notificationManager: PlayerNotificationManager? = null

    /**
     * Each bind gets a new ServiceBinder over this same instance, so every bound client reaches
     * the same fields and player.
     */
    override fun onBind(intent: Intent?): IBinder = ServiceBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other action changes nothing.
        when (intent?.action) {
            "start_service" -> {
                folderName = intent.getStringExtra("folder")
                title = intent.getStringExtra("title")
                // "number" is the 1-based track to start at.
                startIndex = (intent.getIntExtra("number", 1) - 1).coerceAtLeast(DEFAULT_START_INDEX)
                // The offset into the start track, passed to setMediaItems as its start position
                // in milliseconds.
                startPosition = intent.getLongExtra("position", 0L)
                // "001,002" becomes ["001", "002"]; a missing or empty playlist becomes [""], a
                // single empty track, so tracks is never empty.
                tracks = (intent.getStringExtra("playlist") ?: "").split(",").toTypedArray()
                // Each start makes a new single-thread executor; the Handler is bound to the main
                // looper, so anything posted through it runs on the main thread.
                Executors.newSingleThreadExecutor()
                    .execute(BackgroundTask(this, this, Handler(Looper.getMainLooper()), tracks))
            }
            "stop_service" -> stopSelf()
        }
        // A killed service is not recreated with a null intent, which would carry no playlist.
        return START_NOT_STICKY
    }

    /**
     * Starts the player on the playlist (a track's downloaded mp3 when it is there, else its
     * stream) with its notification; once started, only refreshes the notification (the cover).
     */
    fun startPlayer(service: ExoPlayer_Service) {
        if (service.player == null) {
            val items = service.tracks.map { track ->
                val local = File(service.filesDir, "voice/${service.folderName}/$track.mp3")
                MediaItem.fromUri(
                    if (local.exists()) Uri.fromFile(local)
                    else Uri.parse("https://files.voicehost.example/quran/voice/${service.folderName}/$track.mp3")
                )
            }
            val exoPlayer = ExoPlayer.Builder(service).build()
            // The start index is clamped into the list: startIndex 7 with 5 items starts at item
            // 4; maxOf keeps the bound at 0 if there were no items.
            exoPlayer.setMediaItems(items, service.startIndex.coerceAtMost(maxOf(0, items.size - 1)), service.startPosition)
            exoPlayer.prepare()
            exoPlayer.play()
            service.player = exoPlayer
            // Uses notification id 1123 and CHANNEL_ID; the channel's visible name comes from the
            // quran_player_channel string.
            val manager = PlayerNotificationManager.Builder(service, NOTIFICATION_ID, CHANNEL_ID)
                .setChannelNameResourceId(R.string.quran_player_channel)
                .setMediaDescriptionAdapter(NotificationDescriptionAdapter(service, service.tracks, service))
                .setNotificationListener(ServiceNotificationListener(service))
                .build()
            manager.setPlayer(exoPlayer)
            service.notificationManager = manager
        } else {
            // Asks the description adapter again, so a cover that arrived after the player started
            // is shown.
            service.notificationManager?.invalidate()
        }
    }

    override fun onDestroy() {
        // The player is detached before release, so the notification no longer follows a released
        // player.
        notificationManager?.setPlayer(null)
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_START_INDEX = 0
        const val NOTIFICATION_ID = 1123
        const val CHANNEL_ID = "Quran_Audio_Player_Channel"
    }
}
