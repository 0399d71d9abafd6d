/*
 * Plays the azan for one prayer as a foreground media-playback service. onCreate builds one
 * ExoPlayer and one MediaSession around it. Each onStartCommand intent picks the prayer and sound
 * from its extras, loads a single media item, starts playback and posts its own notification with
 * a close action. That close action, or dismissing the notification, comes back as a STOP_SERVICE
 * intent, which releases the player and session. Sessions bound through onBind are also kept in an
 * ID-keyed map guarded by sessionLock, and onDestroy releases the player before the service-side
 * state.
 */
package app.obbefen.muslim.services

import androidx.media3.datasource.DataSourceBitmapLoader
import com.pixplicity.easyprefs.library.Prefs
import androidx.media3.common.util.Assertions
import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.azan.Azan_Time
import app.obbefen.muslim.ui.home.azan.AzanActivity
import androidx.media3.common.util.Util
import app.surface.a2_2
import app.surface.l_2
import app.surface.n1_2
import androidx.media3.session.MediaStyleNotificationHelper.MediaStyle
import app.surface.r2_2
import app.surface.r3_2
import androidx.media3.session.MediaSession
import app.surface.t2_2
import androidx.media3.session.CacheBitmapLoader
import androidx.core.app.NotificationCompat
import androidx.media3.exoplayer.ExoPlayer
import ga.f_2
import logging.Logger2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Objects
import kotlin.math.max
import com.google.common.collect.ImmutableList
import app.util.SearchUtils
import androidx.collection.ArrayMap
import androidx.core.app.ServiceCompat
import android.content.pm.ServiceInfo
import android.app.NotificationChannel
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaSessionService
import androidx.media3.session.CommandButton

class AzanMedia3Service : MediaSessionService() {
    /**
     * Created lazily by getNotificationProvider; releaseServices checks isInitialized before
     * touching it, because it may never have been built.
     */
    private lateinit var notificationProvider: n1_2
    /**
     * Set in initServices and nulled by releaseServices, so a non-null value means teardown has
     * not run yet.
     */
    private var sessionServiceStub: t2_2? = null

    /**
     * Built in onCreate and released and nulled by releasePlayer; onStartCommand reaches it only
     * through safe calls.
     */
    private var player: ExoPlayer? = null
    /**
     * The single session handed to every controller; onStartCommand dereferences it with !! for
     * the notification style, so it must have been built in onCreate.
     */
    private var session: MediaSession? = null
    private var bitmapLoader: f_2? = null
    /**
     * Guards sessions: each access to the map in this class takes this lock.
     */
    private val sessionLock = Any()
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Maps session ID to session for sessions added through registerSession; an ID maps to at most
     * one session.
     */
    private val sessions: ArrayMap<String, MediaSession> = ArrayMap(0)

    val sessionList: ArrayList<MediaSession>
        get() {
            // Copies the values under the lock, so callers iterate a snapshot that later register
            // or unregister calls cannot change.
            synchronized(sessionLock) { return ArrayList<MediaSession>(sessions.values) }
        }

    /**
     * Runs the library's onCreate before anything else in this service, then builds the stub that
     * releaseServices later tears down.
     */
    fun initServices() {
        super.onCreate()
        sessionServiceStub = t2_2(this)
    }

    /**
     * Calls the library's onDestroy, then the provider's a() if one was built, then empties the
     * stub's collections, drops pending messages from its handler and passes each entry of v to
     * r3_2.h before nulling the stub, so a second call leaves the stub alone.
     */
    fun releaseServices() {

        super.onDestroy()
        if (::notificationProvider.isInitialized) {
            notificationProvider.a()
        }
        if (sessionServiceStub != null) {
            sessionServiceStub!!.t.clear()
            sessionServiceStub!!.u.removeCallbacksAndMessages(null)
            for (controllerEntry in sessionServiceStub!!.v) {
                r3_2.h(controllerEntry)
            }
            sessionServiceStub!!.v.clear()
            sessionServiceStub = null
        }
    }

    /**
     * Hands the session to the library via addSession, then records it in the map. A different
     * session reusing an existing ID fails the argument check; re-registering the same instance
     * passes, and only the first registration posts r2_2 with 0.
     */
    fun registerSession(session: MediaSession) {
        addSession(session)
        var sessionWithSameIdAlreadyAdded: MediaSession? = null
        synchronized(sessionLock) {
            sessionWithSameIdAlreadyAdded = sessions.get(session.id)
            Assertions.checkArgument(
                sessionWithSameIdAlreadyAdded == null || sessionWithSameIdAlreadyAdded === session,
                "Session ID should be unique"
            )
            sessions.put(session.id, session)
        }
        if (sessionWithSameIdAlreadyAdded == null) {
            Util.postOrRun(
                mainHandler,
                r2_2(this, session, 0) )
        }
    }
    /**
     * Builds the provider on first call and returns that same instance afterwards. Calling it
     * before onCreate fails the base-context check, a missing notification manager throws at the
     * !!, and bitmapLoader is made once if still null.
     */
    fun getNotificationProvider(): n1_2 {
        if (!this::notificationProvider.isInitialized) {
            Assertions.checkNotNull(baseContext, "Accessing service context before onCreate()")
            val context = applicationContext
            // Provide default notification provider.
            val commandVisibilityPredicate = l_2()
            (context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?)!!
            if (bitmapLoader == null) {
                bitmapLoader = f_2(27)

            }
            notificationProvider = n1_2(this, commandVisibilityPredicate)

        }
        return notificationProvider
    }
    /**
     * Removing a session whose ID is not in the map fails the argument check; otherwise the entry
     * is removed under the lock and r2_2 with 1 is posted to the main thread, or run at once when
     * already on it.
     */
    fun unregisterSession(session: MediaSession) {
        Assertions.checkNotNull(session, "session must not be null")

        synchronized(sessionLock) {
            Assertions.checkArgument(
                sessions.containsKey(session.id), "session not found"
            )
            sessions.remove(session.id)

        }
        Util.postOrRun(
            mainHandler,
            r2_2(this, session, 1) )
    }
    /**
     * Passes straight to the library's onStartCommand; the swapped startId and flags of this
     * signature are put back in the library's order here.
     */
    fun handleIntentAction(intent: Intent?, startId: Int, flags: Int): Int {

        return super.onStartCommand(intent, flags, startId)
    }
    /**
     * Calls a() on the provider, clears playWhenReady on the player of every session in the map,
     * then stops the service.
     */
    fun pausePlaybackAndStop(intent: Intent?) {
        getNotificationProvider()
        getNotificationProvider().a()
        val sessions = sessionList
        for (i in sessions.indices) {
            val player = sessions[i].player
            player.setPlayWhenReady(false)
        }
        stopSelf()
    }
    private fun startForegroundSafely(session: MediaSession, foregroundRequired: Boolean): Boolean {
        return try {
            getNotificationProvider()
                .c(foregroundRequired)

            true
        } catch (e: IllegalStateException) {
            if (Build.VERSION.SDK_INT >= 31 && e is ForegroundServiceStartNotAllowedException) {
                android.util.Log.e("MSessionService", "Failed to start foreground", e)
                mainHandler.post(a2.a_2(this, 11))
                false
            } else {
                throw e
            }
        }
    }

    /**
     * initServices must run first because it calls the library's onCreate, and the channel must
     * exist before onStartCommand posts to it on API 26 and up.
     */
    override fun onCreate() {

        initServices()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val existing = mNotificationManager.getNotificationChannel("Azan_Audio_Player_Channel")
            // Create the channel if it doesn't exist yet
            if (existing == null) {
                val channel = NotificationChannel("Azan_Audio_Player_Channel", getString(R.string.azan), NotificationManager.IMPORTANCE_LOW)

                mNotificationManager.createNotificationChannel(channel)
            }


        }
        val settings = AudioAttributes.Builder().setContentType(2).setUsage(4).build()
        val builder = ExoPlayer.Builder(this)
        // Media3 handles audio focus only for media and game usages; the azan plays as an alarm.
        builder.setAudioAttributes(settings, false)
        builder.setWakeMode(2)
        // Media3 pauses playback when audio output becomes noisy, such as when headphones are
        // unplugged.
        builder.setHandleAudioBecomingNoisy(true)
        val built = builder.build()
        // Kept in the field so onStartCommand and releasePlayer reach the same instance the
        // session wraps.
        player = built

        val mediaFormat = f_2(29)
        val commandButton: Bundle = Bundle()
        val sessionExtras: Bundle = Bundle()

        val availableSessionCommands =
            ImmutableList.of<CommandButton>()
        val customLayout = ImmutableList.of<CommandButton>()

        var bufferSize = a2_2.E.get() as Int
        bufferSize = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            val minBufferSizeInPixel =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320f, this.resources.displayMetrics)
            max(
                bufferSize,
                minBufferSizeInPixel.toInt()
            )
        } else {
            bufferSize
        }


        val loadControlFactory = DataSourceBitmapLoader(this)
        // CacheBitmapLoader sits in front of the data-source loader, so a repeated request for the
        // same artwork reuses the last loaded bitmap.
        val loadControl =
            CacheBitmapLoader(
                loadControlFactory
            )

        // The session wraps built, the same player held in the field, and uses the object from
        // f_2(29) as its callback.
        session = MediaSession.Builder(
            this,
            built).setCustomLayout(
            customLayout).setCallback(mediaFormat).setExtras(
            commandButton).setSessionExtras(
            sessionExtras).setBitmapLoader(
            loadControl
        ).build()
    }
    /**
     * Gives a binder only for the two session actions. A Media3 controller binds straight through,
     * while the legacy media-browser action first registers the single session; a repeat bind
     * registers the same instance again, which registerSession accepts. Any other or missing
     * action gets null, as does a browser bind with no session.
     */
    override fun onBind(intent: Intent?): IBinder? {
        if (intent?.action == null) {
            return null
        }
        if (intent.action == "androidx.media3.session.MediaSessionService") {
            return super.onBind(intent)
        } else if (intent.action == "android.media.browse.MediaBrowserService") {
            if (TextUtils.isEmpty("android.media.session.MediaController")) {
                ta.a_2.g("packageName should be nonempty")
                return null
            }
            val session = session
            if (session == null) {
                return null
            }
            registerSession(session)
            return super.onBind(intent)
        } else {
            return null
        }

    }
    /**
     * Stops and releases the player, then releases the session, ignoring any exception it throws,
     * and nulls both so a second call skips them; it ends by asking the service to stop.
     */
    fun releasePlayer() {
        val pl = player
        if (pl != null) {
            pl.stop()
            pl.release()
        }
        player = null
        val s = session
        if (s != null) {
            try {
                s.release()
            } catch (ignored: Exception) {
            }
            session = null
        }
        stopSelf()
    }
    /**
     * When the task is swiped away, releases player and session, then pauses the players of
     * registered sessions and stops the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        releasePlayer()
        pausePlaybackAndStop(rootIntent)
    }
    /**
     * Releases player and session first; releaseServices then runs the library's onDestroy.
     */
    override fun onDestroy() {
        releasePlayer()
        releaseServices()
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart by the system, stops the service and asks not to
        // be restarted.
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Sent by the notification's close action and on its dismissal; releasePlayer also calls
        // stopSelf.
        if (intent.action == "STOP_SERVICE") {
            // Stop the service
            releasePlayer()
            return START_STICKY
        }


        // pIndex picks the prayer, 0 when absent, and model picks the sound, 4 when absent; both
        // are also put into the tap intent.
        val pIndex= intent.getIntExtra("pIndex", 0)
        val qType= intent.getIntExtra("model", 4)
        // Azan Start
        val azan_time  = app.obbefen.muslim.ui.home.azan.Azan_Time()
        // The returned string has to match the dd/MM/yyyy HH:mm pattern below for parse to
        // succeed.
        val azanTime = azan_time.azan_time(pIndex,0)

        // Define the time format of the input string
        val inputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        var inputDate :Date?=null
        try {
            inputDate= inputFormat.parse(azanTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val prefs = Prefs.getPreferences()
        // Without Prefs nothing plays and no notification is posted; the method logs and returns
        // early.
        if(prefs!=null){
            val is24TimeFormat = prefs.getBoolean("is24HourFormat", false)
            // The 24-hour flag only changes the displayed time: 17:45 stays 17:45 with it and
            // becomes 05:45 PM without it, with the AM/PM marker from the default locale.
            val outputFormat =
                if (is24TimeFormat)    SimpleDateFormat("HH:mm")
                else  SimpleDateFormat("hh:mm a")  // Correct format for 12-hour with AM/PM
            val timeOnly = outputFormat.format(inputDate!!)

            // Index 1 is sunrise; any index outside 0 to 5 gets the fajr label.
            val adhan = when (pIndex) {
                0 -> this.getString(R.string.azan_fajr)
                1 -> this.getString(R.string.sunrise)
                2 -> this.getString(R.string.azan_dhuhr)
                3 -> this.getString(R.string.azan_asr)
                4 -> this.getString(R.string.azan_maghrib)
                5 -> this.getString(R.string.azan_isha)
                else -> this.getString(R.string.azan_fajr)
            }
            // With pIndex 1 the title is the sunrise label, a colon and the time; other indexes
            // give the azan label, the prayer label and the time, separated by spaces.
            val title = if (pIndex == 1) "$adhan: $timeOnly" else "${this.getString(R.string.azan)} $adhan $timeOnly"

            // A missing or unreadable picture leaves the artwork null instead of failing the
            // start.
            val p = try {
                assets.open("pic/wall.jpg").use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
            val metadataBuilder = MediaMetadata.Builder()
            metadataBuilder.setTitle(title)
            metadataBuilder.setArtist(getString(R.string.prayer_times))
            metadataBuilder.setArtworkData(p, 3)
            val mediaMetadata = metadataBuilder.build()
            // The sound URI is chosen from qType; the title built above is used in both the media
            // metadata and the notification.
            val azanModel = SearchUtils.azanUri(qType, this)

            //Audio Player
            val mediaItem = MediaItem.Builder().setUri(azanModel).setMediaMetadata(mediaMetadata).build()
            player?.setMediaItem(mediaItem)
            player?.prepare()
            // setMediaItem replaces whatever was loaded before, so each start command plays only
            // the newly chosen azan.
            player?.setPlayWhenReady(true)

            // PendingIntent for Stop action
            val stopIntent = Intent(this, AzanMedia3Service::class.java).apply {
                action = "STOP_SERVICE"
            }
            // Request code 1 keeps this intent apart from the tap intent's code 2.
            // FLAG_UPDATE_CURRENT refreshes an existing one, and FLAG_IMMUTABLE is added from API
            // 31, where a mutability flag is required.
            val pendingIntent = PendingIntent.getService(
                this,
                1,
                stopIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )

            // notification builder
            val notificationBuilder = NotificationCompat.Builder(this, "Azan_Audio_Player_Channel")
            notificationBuilder.setSmallIcon(R.drawable.round_mosque_24)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(getString(R.string.prayer_times))
            // Ongoing, so it is not swiped away like a normal notification; the close button and
            // the delete intent both send STOP_SERVICE.
            notificationBuilder.setOngoing(true)
            notificationBuilder.setSilent(true)
            notificationBuilder.setDeleteIntent(pendingIntent) // Handle dismiss
            notificationBuilder.addAction(R.drawable.round_close_24, getString(R.string.close), pendingIntent)
            // session!! throws if onCreate did not build the session; the style ties the
            // notification to that session's media controls.
            notificationBuilder.setStyle(MediaStyle(session!!))
            notificationBuilder.setVisibility(1)
            // Tapping the notification opens the azan screen for this prayer, titled like the
            // notification.
            val screenIntent = Intent(this, AzanActivity::class.java).putExtra("azan_shortcut_title", title)
                .putExtra("azan_shortcut_id", qType).putExtra("azan_shortcut_time", pIndex)
            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 2, screenIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            val notification = notificationBuilder.build()

            // Start as a foreground service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Passes the media-playback foreground type from API 29, and older versions use
                // the plain call. Reusing id 442 on every start replaces the previous notification
                // instead of adding another.
                ServiceCompat.startForeground(this, 442, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)}
            else {startForeground(442, notification)}
        }
        else {
            Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return START_STICKY_COMPATIBILITY}

        // The library also gets the intent, but only after playback and the foreground
        // notification are set up.
        handleIntentAction(intent,startId,flags)
        return START_STICKY
    }

    /**
     * Every controller, the azan screen's among them, gets the one azan session.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    /**
     * The azan notification (id 442) is built in onStartCommand, so the library's own media
     * notification is not posted beside it.
     */
    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
    }


}
