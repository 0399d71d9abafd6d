package app.obbefen.muslim.services

import a2.h_2
import a2.m_2
import a6.g_2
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
import listeners.b_2
import app.download.r0_2
import app.surface.a2_2
import app.surface.l_2
import app.surface.n1_2
import app.surface.q3_2
import app.surface.r2_2
import app.surface.r3_2
import app.surface.t1_2
import app.surface.t2_2
import app.surface.u2_2
import f4.h0_2
import f4.m0_2
import g0.o_2
import app.util2.k_2
import app.util2.t_2
import ga.f_2
import h2.c_2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Objects
import kotlin.math.max
import qa.e2_2
import qa.q0_2
import util.SearchUtils
import v.e_2
import z1.a0_2
import z1.b0_2
import z1.c0_2
import z1.d_2
import z1.g0_2
import z1.i0_2
import z1.j0_2
import z1.v_2
import z1.x_2
import z1.y_2
import z1.z_2

/**
 * Foreground service that plays the azan audio through a media session and shows a stop
 * notification.
 */
class AzanMedia3Service : Service() {
    private lateinit var notificationProvider: n1_2
    private var sessionServiceStub: t2_2? = null

    private var player: t_2? = null
    private var session: t1_2? = null
    private var bitmapLoader: f_2? = null
    private val sessionLock = Any()
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Sessions keyed by their id and guarded by sessionLock, since registration can come from
     * binder and start paths.
     */
    private val sessions: e_2<String, t1_2> = e_2(0)

    /**
     * Returns a copy taken under the lock, so callers can iterate while sessions are added or
     * removed.
     */
    val sessionList: ArrayList<t1_2>
        get() {
            synchronized(sessionLock) { return ArrayList<t1_2>(sessions.values) }
        }

    /**
     * Called from onCreate, so super.onCreate runs here rather than in onCreate itself.
     */
    fun initServices() {
        super.onCreate()
        sessionServiceStub = t2_2(this)
    }

    /**
     * Called from onDestroy, so super.onDestroy runs here; the stub is nulled so a second call
     * does nothing.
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
     * Re-registering the same instance is allowed; a different session with the same id fails the
     * check.
     */
    fun registerSession(session: t1_2) {
        g_2.r(session, "session must not be null")
        g_2.l(
            !session.a.j(),
            "session is already released"
        )
        var sessionWithSameIdAlreadyAdded: t1_2? = null
        synchronized(sessionLock) {
            sessionWithSameIdAlreadyAdded = sessions.get(session.a.i)
            g_2.l(
                sessionWithSameIdAlreadyAdded == null || sessionWithSameIdAlreadyAdded === session,
                "Session ID should be unique"
            )
            sessions.put(session.a.i, session)
        }
        // The main-thread step runs only on first registration, so repeat calls do not add it
        // twice.
        if (sessionWithSameIdAlreadyAdded == null) {
            r0_2.J(
                mainHandler,
                r2_2(this, session, 0) )
        }
    }
    /**
     * Created lazily and only once; baseContext is null before onCreate, which the check reports.
     */
    fun getNotificationProvider(): n1_2 {
        if (!this::notificationProvider.isInitialized) {
            g_2.r(baseContext, "Accessing service context before onCreate()")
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
     * Fails if the session was never registered, so every removal must match an earlier
     * registration.
     */
    fun removeSession(session: t1_2) {
        g_2.r(session, "session must not be null")

        synchronized(sessionLock) {
            g_2.l(
                sessions.containsKey(session.a.i), "session not found"
            )
            sessions.remove(session.a.i)

        }
        r0_2.J(
            mainHandler,
            r2_2(this, session, 1) )
    }
    /**
     * Always returns START_STICKY except when the media-button path has no usable package name.
     */
    fun handleIntentAction(intent: Intent?, startId: Int, flags: Int): Int {

        if (intent != null) {
            if (bitmapLoader == null) {
                bitmapLoader = f_2(27)
            }
            val loader=bitmapLoader!!
            var targetSession: t1_2? = null
            // Finds a session whose stored uri equals the intent data; without data, targetSession
            // stays null.
            intent.data?.let { uri ->
                synchronized(t1_2.b) {
                    for (s in t1_2.c.values) {
                        if (s.a.b == uri) { targetSession = s; break }
                    }
                }
            }
            if ("android.intent.action.MEDIA_BUTTON" == intent.action) {
                // Media buttons go to the session of the intent, or else to this service's own session
                val ss = targetSession
                    ?: run {
                        if (TextUtils.isEmpty("android.media.session.MediaController")) {
                            ta.a_2.g("packageName should be nonempty")
                            return START_STICKY_COMPATIBILITY
                        }
                        // With no intent session and no own session yet, the button press is
                        // dropped.
                        val defaultSession  = session ?: return START_STICKY
                        registerSession(defaultSession)
                        defaultSession
                    }

                val impl = ss.a
                // Handing the intent to the session's own handler keeps button handling on that
                // session's thread.
                impl.l.post(a2.l_2(25, impl, intent))
                return START_STICKY
            }
            // Handle custom action
            if (targetSession != null && "androidx.media3.session.CUSTOM_NOTIFICATION_ACTION" == intent.action) {
                val action = intent.extras?.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION") as? String
                if (action != null) {
                    val extras = intent.extras
                        ?.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS") as? Bundle ?: Bundle.EMPTY
                    val provider = getNotificationProvider()
                    val entry = provider.b(targetSession)
                    if (entry != null) {
                        // Posted on the player's looper so the action runs on the thread that owns
                        // the player.
                        r0_2.J(Handler(targetSession!!.a.t.b.u), b_2(provider, targetSession!!, action, extras, entry))
                    }
                }
            }
        }

        return START_STICKY
    }
    /**
     * The intent argument is not used; every known session's player is paused before the service
     * stops.
     */
    fun pausePlaybackAndStop(intent: Intent?) {
        getNotificationProvider()
        getNotificationProvider().a()
        val sessions = sessionList
        for (i in sessions.indices) {
            val player = sessions[i].a.t.b
            player.setPlayWhenReady(false)
        }
        stopSelf()
    }
    private fun startForegroundSafely(session: t1_2, foregroundRequired: Boolean): Boolean {
        return try {
            getNotificationProvider()
                .c(foregroundRequired)

            true
        } catch (e: IllegalStateException) {
            // On API 31+, a background start denial is logged and handled on the main thread
            // instead of crashing.
            if (Build.VERSION.SDK_INT >= 31 && e is ForegroundServiceStartNotAllowedException) {
                c2.a_2.e("MSessionService", "Failed to start foreground", e)
                mainHandler.post(a2.a_2(this, 11))
                false
            } else {
                // Any other IllegalStateException is rethrown unchanged.
                throw e
            }
        }
    }

    /**
     * Creates the notification channel only when none exists, then builds the player and the
     * default session.
     */
    override fun onCreate() {

        initServices()
        // Notification channels exist only from Android O, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val existing = com.google.firebase.messaging.a_2.z(mNotificationManager)
            // Create the channel if it doesn't exist yet
            if (existing == null) {
                com.google.firebase.messaging.a_2.i()
                val channel = com.google.firebase.messaging.a_2.w()

                mNotificationManager.createNotificationChannel(channel)
            }


        }
        val settings = d_2(2, 0, 4, false, true, 1, 0)
        val builder = k_2(this)
        // The builder rejects changes after it is built, so each setter is preceded by this check.
        g_2.u(!builder.B)
        builder.i = settings
        builder.j = true
        g_2.u(!builder.B)
        builder.k = 2
        builder.l = true
        val built = builder.a()
        player = built

        val mediaFormat = f_2(29)
        val commandButton: Bundle = Bundle()
        val sessionExtras: Bundle = Bundle()

        val availableSessionCommands =
            q0_2.u
        val customLayout = e2_2.x

        var bufferSize = a2_2.E.get() as Int
        // Below O_MR1 the size is raised to at least 320dp in pixels, for example 640 at density
        // 2.0.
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

        val loadBuilder = h_2(this )
        loadBuilder.a = bufferSize
        loadBuilder.b = true

        val loadControlFactory = e2.j(loadBuilder)
        val loadControl =
            m0_2(
                loadControlFactory
            )

        session = t1_2(
            this,
            built,
            customLayout,
            customLayout,
            customLayout,
            mediaFormat,
            commandButton,
            sessionExtras,
            loadControl
        )
    }
    /**
     * A null action binds nothing; the media3 action gets the session stub, and the browser action
     * gets a compat stub.
     */
    override fun onBind(intent: Intent?): IBinder? {
        if (intent?.action == null) {
            return null
        }
        if (intent.action == "androidx.media3.session.MediaSessionService") {
            return sessionServiceStub!!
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
            val sessionImpl = session.a
            // The compat stub is created once under the session lock and reused on later binds.
            val browserStub = synchronized(sessionImpl.a_3) {
                if (sessionImpl.w == null) {
                    val config = (sessionImpl.h.m.t as h0_2).c
                    val compatStub = u2_2(sessionImpl)
                    compatStub.a(config)
                    sessionImpl.w = compatStub
                }
                sessionImpl.w
            }
            // Only the action is passed through, so the rest of the incoming intent is not
            // forwarded.
            return browserStub!!.onBind(Intent("android.media.browse.MediaBrowserService"))
        } else {
            return null
        }

    }
    /**
     * Stops and frees the player, then drops the session from the shared map before releasing it,
     * so lookups no longer find it.
     */
    fun releasePlayer() {
        val pl = player
        if (pl != null) {
            pl.stop()
            pl.I()
        }
        player = null
        val s = session
        if (s != null) {
            try {
                synchronized(t1_2.b) {
                    t1_2.c.remove(s.a.i)
                }
                s.a.s()
            } catch (ignored: Exception) {
            }
            session = null
        }
        stopSelf()
    }
    override fun onTaskRemoved(rootIntent: Intent?) {
        releasePlayer()
        pausePlaybackAndStop(rootIntent)
    }
    override fun onDestroy() {
        releasePlayer()
        releaseServices()
    }
    /**
     * STOP_SERVICE, sent by the notification close button and its dismiss action, releases
     * everything and returns right away.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "STOP_SERVICE") {
            // Stop the service
            releasePlayer()
            return START_STICKY
        }


        // Missing extras default to index 0 and model 4.
        val pIndex= intent?.getIntExtra("pIndex", 0) ?:0
        val qType= intent?.getIntExtra("model", 4) ?: 4
        // Azan Start
        val azan_time  = app.obbefen.muslim.ui.home.azan.Azan_Time()
        val azanTime = azan_time.azan_time(pIndex,0)

        // Define the time format of the input string
        val inputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        var inputDate :Date?=null
        try {
            inputDate= inputFormat.parse(azanTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val prefs = m_2.e
        if(prefs!=null){
            val is24TimeFormat = prefs.getBoolean("is24HourFormat", false)
            val outputFormat =
                if (is24TimeFormat)    SimpleDateFormat("HH:mm")
                else  SimpleDateFormat("hh:mm a")  // Correct format for 12-hour with AM/PM
            // Throws if the azan time did not parse, because inputDate stays null after a
            // ParseException.
            val timeOnly = outputFormat.format(inputDate!!)

            // An index outside 0 to 5 is shown as the Fajr name.
            val adhan = when (pIndex) {
                0 -> this.getString(R.string.azan_fajr)
                1 -> this.getString(R.string.sunrise)
                2 -> this.getString(R.string.azan_dhuhr)
                3 -> this.getString(R.string.azan_asr)
                4 -> this.getString(R.string.azan_maghrib)
                5 -> this.getString(R.string.azan_isha)
                else -> this.getString(R.string.azan_fajr)
            }
            // Sunrise (index 1) is titled without the azan prefix.
            val title = if (pIndex == 1) j4.a_2.w(adhan, ": ", timeOnly) else s3.a_2.e(this.getString(R.string.azan), " ", adhan, " ", timeOnly)

            // The artwork is optional; if the asset cannot be read, the metadata gets no image.
            val p = try {
                assets.open("pic/wall.jpg").use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
            val metadataBuilder = i0_2()
            metadataBuilder.a = title
            metadataBuilder.b = getString(R.string.prayer_times)
            metadataBuilder.b(p, 3)
            val mediaMetadata = j0_2(metadataBuilder)
            val azanModel = SearchUtils.getAudioUri(qType, this)

            //Audio Player
            val clippingBuilder = v_2()
            val drmBuilder = x4.a_2()
            val liveBuilder = z_2()
            // A DRM builder with a scheme but no license data is invalid, so this check fails
            // fast.
            g_2.u(drmBuilder.e == null || drmBuilder.d != null)
            val mediaItem = g0_2(
                "",
                x_2(clippingBuilder), b0_2(azanModel,
                    null, if (drmBuilder.d != null) y_2(drmBuilder) else null, null, Collections.emptyList(), null, e2_2.x, -9223372036854775807L),
                a0_2(liveBuilder), mediaMetadata, c0_2.d,
            )
            player?.i(mediaItem)
            player?.prepare()
            player?.setPlayWhenReady(true)

            // PendingIntent for Stop action
            val stopIntent = Intent(this, AzanMedia3Service::class.java).apply {
                action = "STOP_SERVICE"
            }
            // Request code 1 with FLAG_UPDATE_CURRENT reuses one stop intent; FLAG_IMMUTABLE is
            // required from API 31.
            val pendingIntent = PendingIntent.getService(
                this,
                1,
                stopIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )

            // notification builder
            val notificationBuilder = o_2(this, "Azan_Audio_Player_Channel")
            notificationBuilder.D.icon = R.drawable.round_mosque_24
            notificationBuilder.e = o_2.b(title)
            notificationBuilder.f = o_2.b(getString(R.string.prayer_times))
            notificationBuilder.d(2, true)
            notificationBuilder.E = true
            // Swiping the notification away sends the same STOP_SERVICE intent as the close
            // button.
            notificationBuilder.D.deleteIntent = pendingIntent // Handle dismiss
            notificationBuilder.b.add(g0.j(R.drawable.round_close_24, getString(R.string.close), pendingIntent))
            notificationBuilder.g(q3_2(Objects.requireNonNull(session)))
            notificationBuilder.y = 1
            val notification = notificationBuilder.a()

            // Start as a foreground service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                j0.f_2.o(this,notification)}
            else {startForeground(442, notification)}
        }
        else {
            // Without prefs, nothing plays and no foreground notification is posted.
            c_2.c("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return START_STICKY_COMPATIBILITY}

        // The arguments are passed as flags then startId, while the method declares startId then
        // flags; handleIntentAction does not read either.
        handleIntentAction(intent,flags,startId)
        return START_STICKY
    }


}
