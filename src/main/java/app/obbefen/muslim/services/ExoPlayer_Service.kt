package app.obbefen.muslim.services

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer
import listeners.BackgroundTask
import playback.ServiceBinder
import java.util.concurrent.Executors

/**
 * Plays a reciter's playlist in the background. "start_service" carries the folder, title, the
 * comma list of tracks and where to start; the cover is loaded first (BackgroundTask kind 13), then
 * the player starts (androidx.fragment.app.m_2 kind 20). "stop_service" ends it.
 */
class ExoPlayer_Service : Service() {
    @JvmField var player: ExoPlayer? = null
    @JvmField var title: String? = null
    @JvmField var artwork: Bitmap? = null
    @JvmField var folderName: String? = null
    @JvmField var startIndex = DEFAULT_START_INDEX
    @JvmField var startPosition = 0L

    override fun onBind(intent: Intent?): IBinder = ServiceBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "start_service" -> {
                folderName = intent.getStringExtra("folder")
                title = intent.getStringExtra("title")
                // "number" is the 1-based track to start at.
                startIndex = (intent.getIntExtra("number", 1) - 1).coerceAtLeast(DEFAULT_START_INDEX)
                startPosition = intent.getLongExtra("position", 0L)
                val tracks = (intent.getStringExtra("playlist") ?: "").split(",").toTypedArray()
                Executors.newSingleThreadExecutor()
                    .execute(BackgroundTask(this, this, Handler(Looper.getMainLooper()), tracks))
            }
            "stop_service" -> stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_START_INDEX = 0
    }
}
