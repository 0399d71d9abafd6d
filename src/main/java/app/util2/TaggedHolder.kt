/*
 * Packs many unrelated roles into one class that keeps only a kind number and two untyped slots,
 * primary and secondary, filled by whichever constructor built the instance. Methods cast the
 * slots to the types their role needs, so a method called on an instance built for another role
 * can fail its cast. The roles include an HTTP data source with a redirect budget, a MediaCodec
 * adapter, a DRM provisioning queue, a registry of class buckets, a Room-style database opener,
 * and flow collection that branches on kind. They also include a prayer-time calculator in which
 * computeTimes builds hour values and calculateTime turns each one into a PrayerTime. Order
 * matters where one call fills a slot that another reads: readRange must run before openStream,
 * length and close, and the location constructor must have set the location and the Astro cache
 * before computeTimes.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.media.AudioFormat
import android.media.AudioManager
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.ActionMode
import android.view.Choreographer
import android.view.Menu
import android.view.Surface
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text

import astronomy.Astro
import astronomy.OrbitParams

import dates.JulianDay

import prayer.CalcParams
import prayer.PrayerSetting
import prayer.PrayerTime

import timing.PlayerHelper

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.coroutineContext

/**
 * Implements several interfaces at once, and which members make sense depends on what the
 * constructor stored: the codec members need a MediaCodec in primary, and the data-source members
 * need an AtomicInteger redirect budget in secondary.
 */
class TaggedHolder : j1.m_2, download2.DataSource, jc.f_2<Any?>, l2.i_2, z4.b_2 {

    /**
     * Set once by each constructor. o() switches on it (16, 17, 18, anything else), and the kind
     * constructor uses it to pick the initial slot contents; the other constructors fix it, e.g.
     * 21 for the codec wrapper and 5 for the color arrays.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor and readers cast it, so a wrong type shows up as a
     * ClassCastException at the method call, not at construction.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Any kind other than 7, 10, 12, 14 and 15 gets two Rects. Kind 12 leaves primary null so
        // that readRange can fill it later.
        when (kind) {
            7 -> {
                // Choreographer.getInstance throws on a thread without a Looper, and myLooper
                // returns null there, so kind 7 has to be built on a looper thread.
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }
            10 -> {
                primary = HashSet<Any?>()
            }
            12 -> {
                // The redirect budget read by openRedirectingConnection; readText and readRange
                // reset it to 5 before each request.
                secondary = AtomicInteger()
            }
            14 -> {
                primary = AtomicReference<Any?>()
                secondary = androidx.collection.ArrayMap<Any?, Any?>(0)
            }
            15 -> {
                // Bucket names in first-seen order, plus a map from each bucket to its entry list;
                // getOrAddList and findAssignableSubscribers share them.
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = Rect()
                secondary = Rect()
            }
        }
    }

    /**
     * The location goes to primary and a fresh Astro to secondary; computeTimes reads both, and
     * calculateTime reads the location.
     */
    constructor(location: OrbitParams, method: CalcParams) {
        kind = 23
        primary = location
        secondary = Astro()
    }

    constructor(first: Any?, second: Any?, kind: Int, marker: Boolean) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Both slots stay null, so methods that cast them to non-null types fail until something fills
     * them.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(activity: MainActivity) {
        kind = 28
        primary = activity
        secondary = n3.d_2(21)
    }

    /**
     * Synchronized on this instance, like findAssignableSubscribers, so the name list and the map
     * change together. A bucket already present is not added again. Its entry list is created
     * once, and the same mutable list is returned on later calls, so callers add entries to it
     * directly.
     */
    @Synchronized
    fun getOrAddList(bucket: String): List<Any?> {
        val buckets = primary as ArrayList<String>

        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }

        val entriesByBucket = secondary as HashMap<String, Any?>
        var entries = entriesByBucket[bucket] as List<Any?>?

        if (entries == null) {
            entries = ArrayList()
            entriesByBucket[bucket] = entries
        }

        return entries
    }

    /**
     * Only reorders the arguments into the constructor below.
     */
    constructor(fragment: Fragment, container: FrameLayout, owner: androidx.viewpager2.adapter.FragmentStateAdapter) : this(owner, fragment, container)

    constructor(owner: androidx.viewpager2.adapter.FragmentStateAdapter, fragment: Fragment, container: FrameLayout) {
        kind = 22
        primary = fragment
        secondary = container
    }

    /**
     * Walks the buckets in the order getOrAddList first saw them, so results follow bucket order.
     * An entry matches when its a accepts dataClass as a subtype and its b is a subtype of
     * resourceClass. Each b is added once even if several buckets match, and names with no map
     * entry are skipped.
     */
    @Synchronized
    fun findAssignableSubscribers(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
        val resourceClasses = ArrayList<Any?>()
        for (bucket in (primary as ArrayList<String>)) {
            val entries = (secondary as HashMap<String, List<j8.c_2>>)[bucket] ?: continue
            for (entry in entries) {
                if (entry.a.isAssignableFrom(dataClass) &&
                    resourceClass.isAssignableFrom(entry.b) &&
                    !resourceClasses.contains(entry.b)
                ) {
                    resourceClasses.add(entry.b)
                }
            }
        }
        return resourceClasses
    }

    /**
     * Opens an HTTP or HTTPS connection and follows 301, 302, 303 and 307 redirects itself,
     * using the redirect budget held in [secondary].
     * @throws IOException on network problem
     */
    @Throws(IOException::class)
    fun openRedirectingConnection(uri: Uri, startPosition: Long): HttpURLConnection {
        val url = URL(uri.toString())
        val connection: HttpURLConnection =
            if ("https" == uri.scheme) {
                url.openConnection() as HttpsURLConnection
            } else {
                url.openConnection() as HttpURLConnection
            }
        // With instanceFollowRedirects on, the platform follows the redirects it supports by
        // itself; a redirect code still seen at responseCode is one it handed back, and the when
        // below follows it by hand.
        connection.instanceFollowRedirects = true
        connection.useCaches = false
        connection.setRequestProperty("Accept-Encoding", "identity")
        connection.connectTimeout = 30000
        connection.readTimeout = 30000
        // A positive start asks for the rest of the resource from that byte, e.g. 1024 gives
        // bytes=1024-. Zero or less sends no Range header.
        if (startPosition > 0) {
            connection.setRequestProperty("Range", "bytes=$startPosition-")
        }

        // Reading responseCode performs the request, so every request property must be set before
        // this line.
        val responseCode = connection.responseCode
        when (responseCode) {
            HttpURLConnection.HTTP_MOVED_PERM,
            HttpURLConnection.HTTP_MOVED_TEMP,
            HttpURLConnection.HTTP_SEE_OTHER,
            307,
            -> {
                // Each hop spends one unit. With the budget of 5 set by readText or readRange,
                // hops one to five bring it down to 0, and the sixth reaches -1 and throws.
                if ((secondary as AtomicInteger).decrementAndGet() < 0) {
                    throw download2.DownloadException(responseCode, "redirects too many times")
                }
                val location = connection.getHeaderField("Location")
                // The old connection is released before recursing, and also when Location is
                // missing and the exception follows.
                connection.disconnect()
                if (location == null) {
                    throw download2.DownloadException(responseCode, "redirects got no `Location` header")
                }
                val newRequestUri = Uri.parse(location)
                // Recurses with the same start position, so the Range header is repeated on the
                // target. The first non-redirect connection is returned open to the caller.
                return openRedirectingConnection(newRequestUri, startPosition)
            }
        }

        return connection
    }

    /**
     * Looks up splash attributes in the activity theme, reusing one TypedValue, so each check
     * reads the value just resolved. The post-splash theme is applied only when the attribute is
     * found and its resource id is nonzero.
     */
    fun applySplashTheme() {
        val value = TypedValue()
        val activity = primary as MainActivity
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            a6.g_2.H(value.resourceId, activity)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    /**
     * Runs the wrapped callback's onDestroyActionMode first, then resets the delegate's fields and
     * requests insets on T, so the callback still sees the mode before N is cleared.
     */
    fun finishActionMode(mode: androidx.appcompat.view.ActionMode) {
        val wrapper = primary as x5.g_2
        (wrapper.u as ActionMode.Callback).onDestroyActionMode(wrapper.l(mode))

        val delegate = secondary as i.a0_2

        if (delegate.P != null) {
            delegate.E.decorView.removeCallbacks(delegate.Q)
        }
        if (delegate.O != null) {
            // An animation already held in R is ended through b() before a new one replaces it in
            // R.
            val runningAnimation = delegate.R
            if (runningAnimation != null) {
                runningAnimation.b()
            }
            val fadeOut = t0.r0_2.a(delegate.O)
            fadeOut.a(0f)
            delegate.R = fadeOut
            fadeOut.d(i.s_2(this, 2))
        }

        delegate.N = null

        val subDecor = delegate.T

        androidx.core.view.ViewCompat.requestApplyInsets(subDecor)
        delegate.O()
    }

    /**
     * Requests insets, then lets the wrapped callback prepare, passing it the wrapped mode and
     * menu.
     */
    fun prepareActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        androidx.core.view.ViewCompat.requestApplyInsets((secondary as i.a0_2).T)

        val wrapper = primary as x5.g_2

        val callback = wrapper.u as ActionMode.Callback
        val wrappedMode = wrapper.l(mode)

        val menus = wrapper.x as androidx.collection.SimpleArrayMap<Any?, Any?>
        // Menu wrappers are cached in x, keyed by the platform menu, so repeated prepares for the
        // same menu hand the callback the same MenuWrapperICS. The menu must be a MenuBuilder, or
        // the cast below fails.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = androidx.appcompat.view.menu.MenuWrapperICS(wrapper.v as Context, menu as androidx.appcompat.view.menu.MenuBuilder)
            menus.put(menu, wrappedMenu)
        }

        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    constructor(delegate: i1.c_2) {
        kind = 6
        secondary = delegate
    }

    /**
     * Clears the in-flight session in secondary, then calls each waiting session from primary,
     * passing 1 when thrownByDrm is true and 3 otherwise.
     */
    fun notifyError(e: Exception, thrownByDrm: Boolean) {
        secondary = null
        val sessions = primary as HashSet<*>
        // The set is copied and cleared before any callback runs. A callback that calls
        // startProvisioning again therefore adds to an empty set and starts a fresh request,
        // rather than changing the set being iterated.
        val snapshot = com.google.common.collect.ImmutableList.copyOf(sessions)
        sessions.clear()

        for (session in snapshot) {
            (session as j2.b_2).e(e, if (thrownByDrm) 1 else 3)
        }
    }

    constructor(codec: MediaCodec, loudnessController: i7.a_2?) {
        kind = 21
        primary = codec
        secondary = loudnessController

        // On API 35 and above, with a controller, the codec is offered to the controller's w when
        // w exists. A null w, or a successful addMediaCodec, leads to the codec being added to u,
        // and the result of that add is passed to a6.g_2.u.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && loudnessController != null) {
            val controller = loudnessController.w as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                a6.g_2.u((loudnessController.u as HashSet<Any?>).add(codec))
            }
        }
    }

    /**
     * Status 0 sends the typeface a to the callback; any other status is forwarded instead. Either
     * way the callback runs through the executor in secondary.
     */
    fun onTypefaceResult(typefaceResult: p0.f_2) {
        val executor = secondary as o0.f_2
        val callback = primary as PlayerHelper

        val status = typefaceResult.b

        if (status == 0) {
            val typeface = typefaceResult.a
            executor.execute(va.u_2(12, callback, typeface))
        } else {
            executor.execute(ba.d_2(status, 4, callback))
        }
    }

    /**
     * Each session is recorded in primary, but only one that arrives while secondary is null
     * issues a request. Later sessions only join the set until secondary is cleared again.
     */
    fun startProvisioning(session: j2.b_2) {
        (primary as HashSet<Any?>).add(session)

        if (secondary != null) {
            return
        }

        secondary = session

        val provisionRequest: j2.r = session.b.getProvisionRequest()

        session.z = provisionRequest

        val handler = session.s

        // Message 1 carries a fresh id from a shared counter, the elapsed-realtime timestamp and
        // the request, and goes to the session's handler s.
        handler.obtainMessage(
            1,
            j2.a_2(n2.s_2.f.getAndIncrement(), true, SystemClock.elapsedRealtime(), provisionRequest),
        ).sendToTarget()
    }

    /**
     * Drops both slots, so methods that cast them to non-null types fail until they are set again.
     */
    fun reset() {
        primary = null
        secondary = null
    }

    /**
     * Needs the activity in primary, as set by the MainActivity constructor, and its content view
     * must already exist, or the viewTreeObserver call throws.
     */
    fun waitForPreDraw(listener: f6.a_2) {
        secondary = listener

        val view = (primary as MainActivity).findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(q0.a_2(this, view, 0))
    }

    /**
     * Returns true at once when bit value 4 of c is set (c = 5 gives 5 and 4 = 4). Otherwise it
     * adds a span from start to end. The spannable is built on the first call: a Spannable input
     * is wrapped as it is, other text is copied into a SpannableString, and later calls add to
     * that same object whatever sequence they pass.
     */
    override fun a(sequence: CharSequence, start: Int, end: Int, rasterizer: j1.t_2): Boolean {
        if ((rasterizer.c and 4) > 0) {
            return true
        }
        if (primary == null) {
            primary = j1.w_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        // The span factory must be present.
        secondary!!
        val span = j1.u_2(rasterizer)
        (primary as j1.w_2).setSpan(span, start, end, 33)
        return true
    }

    constructor(bytes: ByteArray) {
        kind = 11
        primary = bytes
    }

    /**
     * The encrypted sample is taken to start at offset 0 of the input buffer at index.
     */
    override fun b(index: Int, cryptoData: f2.a_2, presentationTimeUs: Long, flags: Int) {
        val codec = primary as MediaCodec
        codec.queueSecureInputBuffer(index, 0, cryptoData.i, presentationTimeUs, flags)
    }

    /**
     * Installs a text watcher and a shared editable factory on the EditText. The factory is made
     * once per process with double-checked locking on a: the check outside the lock skips locking
     * once b is set, and the check inside stops two threads from each making one.
     */
    constructor(editText: EditText) {
        kind = 20
        primary = editText
        val watcher = l1.j(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)

        if (l1.a_2.b == null) {
            val lock = l1.a_2.a

            synchronized(lock) {
                if (l1.a_2.b == null) {
                    val factory = l1.a_2()

                    try {
                        // The class is looked up without being initialized, and any failure is
                        // swallowed, so the factory is still published in b even when c is not
                        // assigned.
                        l1.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            l1.a_2::class.java.classLoader,
                        )
                    } catch (e: Throwable) {
                    }

                    l1.a_2.b = factory
                }
            }
        }

        editText.setEditableFactory(l1.a_2.b)
    }

    /**
     * Queues size bytes starting at offset 0 of the input buffer.
     */
    override fun c(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        val codec = primary as MediaCodec
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Disconnects the connection stored by readRange; a null primary makes this do nothing.
     */
    override fun close() {
        (primary as HttpURLConnection?)?.disconnect()
    }

    /**
     * Returns a new kind-12 holder with its own redirect counter and no connection, so the copy
     * shares no state with this one.
     */
    override fun copy(): download2.DataSource {
        return TaggedHolder(12)
    }

    constructor(factory: ec.a_2) {
        kind = 3
        primary = HashMap<Any?, Any?>()
        secondary = factory
    }

    constructor(configuration: a0.f_2, driver: z4.b_2) {
        kind = 29
        secondary = configuration
        primary = driver
    }

    /**
     * Keeps the application context, not the one passed in. A null context stores null, which
     * getOffloadSupport treats as no variable-rate support.
     */
    constructor(context: Context?) {
        kind = 8
        primary = context?.applicationContext
    }

    /**
     * A timeout of 0 makes this non-blocking: it returns INFO_TRY_AGAIN_LATER at once when no
     * input buffer is free.
     */
    override fun dequeueInputBufferIndex(): Int {
        val codec = primary as MediaCodec
        return codec.dequeueInputBuffer(0)
    }

    /**
     * Polls with timeout 0 and skips INFO_OUTPUT_BUFFERS_CHANGED. Every other value, including
     * INFO_TRY_AGAIN_LATER and INFO_OUTPUT_FORMAT_CHANGED, goes back to the caller.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        val codec = primary as MediaCodec

        while (true) {
            val index = codec.dequeueOutputBuffer(info, 0)
            if (index != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                return index
            }
        }
    }

    /**
     * Releases the output buffer without rendering it.
     */
    override fun e(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    /**
     * The two colors sit at the ends, at positions 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 5
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    @Throws(IOException::class)
    override fun readText(uri: Uri): String {
        // Resets the budget to 5 and opens from offset 0. It then reads the final URL, which
        // reflects any hand-followed redirect, and the Content-Disposition header, which may be
        // null. The connection is disconnected before both go to d_2.w, and no body is read.
        val redirectsLeft = secondary as AtomicInteger
        redirectsLeft.set(5)
        val connection = openRedirectingConnection(uri, 0L)
        val url = connection.url.toString()
        val contentDisposition = connection.getHeaderField("Content-Disposition")
        connection.disconnect()
        return com.bumptech.glide.d_2.w(url, contentDisposition)
    }

    override fun flush() {
        val codec = primary as MediaCodec
        codec.flush()
    }

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        val connection = primary as HttpURLConnection
        return connection.inputStream
    }

    /**
     * The centre color sits at position 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 5
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getInputBuffer(index)
    }

    /**
     * The arrays are sized by colors, so positions needs at least as many items. Items must be Int
     * and Float, or the casts throw.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        kind = 5
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)

        for (index in 0 until size) {
            (primary as IntArray)[index] = colors[index] as Int
            (secondary as FloatArray)[index] = positions[index] as Float
        }
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(index)
    }

    override fun getOutputFormat(): MediaFormat {
        return (primary as MediaCodec).getOutputFormat()
    }

    /**
     * Null until a() has run at least once on this holder.
     */
    override fun getResult(): Any? {
        return (primary as j1.w_2?)
    }

    override fun i(listener: s2.j, handler: Handler) {
        val codec = primary as MediaCodec
        // The codec calls the wrapper on the thread of handler's looper.
        codec.setOnFrameRenderedListener(l2.a_2(this, listener, 1), handler)
    }

    override fun j() {
        val codec = primary as MediaCodec
        codec.detachOutputSurface()
    }

    override fun releaseOutputBuffer(index: Int, renderTimeNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    @Throws(IOException::class)
    override fun readRange(uri: Uri, position: Long): Int {
        // Resets the budget and stores the final connection in primary, where openStream, length
        // and close find it. The response code is returned unchecked, so a partial, full or error
        // response all reach the caller.
        val redirectsLeft = secondary as AtomicInteger
        redirectsLeft.set(5)
        val connection = openRedirectingConnection(uri, position)
        primary = connection
        return connection.responseCode
    }

    /**
     * Returns d, the value used for every refusal, below API 29, when G is -1, when the encoding
     * is 0 or not allowed at this SDK level, and when the channel mask is 0. It also returns d
     * when AudioFormat rejects the values or when the platform refuses offload.
     */
    fun getOffloadSupport(format: z1.q_2, attributes: z1.d_2): i2.g_2 {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || format.G == -1) {
            return i2.g_2.d
        }

        val variableRateSupported: Boolean

        // The variable-rate flag is queried once and cached in secondary as a Boolean, and a null
        // context caches false.
        val context = primary as Context?

        val cached = secondary

        if (cached != null) {
            variableRateSupported = cached as Boolean
        } else {
            if (context != null) {
                val parameters = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getParameters("offloadVariableRateSupported")
                // getParameters returns key=value text, and only the exact string with value 1
                // counts, so an empty or other reply gives false.
                secondary = (parameters != null && parameters == "offloadVariableRateSupported=1")
            } else {
                secondary = false
            }
            variableRateSupported = secondary as Boolean
        }

        val mimeType = format.n!!
        val encoding = z1.m0_2.b(mimeType, format.k)

        if (encoding != 0 && Build.VERSION.SDK_INT >= c2.r0_2.m(encoding)) {
            val channelMask = c2.r0_2.n(format.F)
            if (channelMask == 0) {
                return i2.g_2.d
            }
            val audioFormat: AudioFormat

            try {
                audioFormat = AudioFormat.Builder()
                    .setSampleRate(format.G)
                    .setChannelMask(channelMask)
                    .setEncoding(encoding)
                    .build()
            } catch (e: IllegalArgumentException) {
                return i2.g_2.d
            }

            // From API 31 the platform reports which kind of offload it supports. Gapless is set
            // only above API 32, and only for PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val offloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.c())

                if (offloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                    return i2.g_2.d
                }

                val builder = i2.f_2()
                var gaplessSupported = false

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 &&
                    offloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED
                ) {
                    gaplessSupported = true
                }

                builder.a = true
                builder.b = gaplessSupported
                builder.c = variableRateSupported
                return builder.a()
            }

            // Before API 31 only a yes or no answer exists, so b keeps its default on this path.
            if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.c())) {
                return i2.g_2.d
            }

            val builder = i2.f_2()
            builder.a = true
            builder.c = variableRateSupported
            return builder.a()
        }

        return i2.g_2.d
    }

    /**
     * Must run on the main thread. One RequestManager is kept per Lifecycle in primary. The first
     * call creates it, registers a listener on the wrapped lifecycle and starts it when
     * startImmediately is true. Later calls for the same lifecycle return the stored one and
     * ignore the other arguments, including startImmediately.
     */
    fun getOrCreate(
        context: Context,
        glide: com.bumptech.glide.Glide,
        lifecycle: androidx.lifecycle.Lifecycle,
        fragmentManager: FragmentManager,
        startImmediately: Boolean,
    ): com.bumptech.glide.RequestManager {
        com.bumptech.glide.util.Util.assertMainThread()
        com.bumptech.glide.util.Util.assertMainThread()
        val requestManagers = primary as HashMap<Any?, Any?>
        val existing = requestManagers[lifecycle] as com.bumptech.glide.RequestManager?
        if (existing == null) {
            val glideLifecycle = h8.h_2(lifecycle)
            val factory = secondary as ec.a_2
            val treeNode = ec.a_2(this, fragmentManager)
            val requestManager = com.bumptech.glide.RequestManager(glide, glideLifecycle, treeNode, context)
            requestManagers[lifecycle] = requestManager
            glideLifecycle.h(h8.j(this, lifecycle))
            if (startImmediately) {
                requestManager.onStart()
            }
            return requestManager
        }
        return existing
    }

    /**
     * Opens a connection through the driver in primary. Any name other than ":memory:" is turned
     * into an absolute path through the context in configuration.c. A thread lock is held for the
     * whole open, and a process lock is taken only when a and b are false and the database is not
     * in memory.
     */
    override fun m(fileName: String): z4.a_2 {
        val configuration = secondary as a0.f_2

        var path = fileName
        if (path != ":memory:") {
            path =
                (configuration.c as q4.a_2)
                    .a
                    .getDatabasePath(
                        path,
                    ).absolutePath
        }

        val locks = r4.b_2(path, !configuration.a && !configuration.b && path != ":memory:")
        val threadLock = locks.a
        // The thread lock is taken before the process lock and released after it, in the outer
        // finally.
        threadLock.lock()

        try {
            val processLock = locks.b

            try {
                if (processLock != null) {
                    processLock.r()
                }
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '$path'. Was a proper path / name used in Room's database builder?",
                    e,
                )
            }

            try {
                // b is true only while a0.f_2.a runs below, and an open that finds it set throws.
                if (configuration.b) {
                    throw IllegalStateException(
                        "Recursive database initialization detected. " +
                            "Did you try to use the database instance during initialization? " +
                            "Maybe in one of the callbacks?",
                    )
                }

                val connection = (primary as z4.b_2).m(path)

                if (!configuration.a) {
                    try {
                        // The finally resets b even if a0.f_2.a throws, so a failed open does not
                        // make later opens look recursive.
                        configuration.b = true
                        a0.f_2.a(configuration, connection)
                    } finally {
                        configuration.b = false
                    }
                } else {
                    a0.f_2.f(connection)
                    if ((configuration.c as q4.a_2).g == q4.r.WRITE_AHEAD_LOGGING) {
                        i5.a_2.m(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        i5.a_2.m(connection, "PRAGMA synchronous = FULL")
                    }
                    (configuration.d as androidx.recyclerview.widget.b0_2).s(connection)
                }
                return connection
            } finally {
                // Once the open has finished or failed, the process lock's channel is closed and v
                // is cleared, and closing a FileChannel releases the file locks held through it.
                if (processLock != null) {
                    val lockChannel = processLock.v as FileChannel?

                    if (lockChannel != null) {
                        try {
                            lockChannel.close()
                        } finally {
                            processLock.v = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Content-Length is read only when Transfer-Encoding is absent or chunked. A missing or
     * non-numeric Content-Length gives -1, as does any other Transfer-Encoding.
     */
    override fun length(): Long {
        val connection = primary as HttpURLConnection
        val transferEncoding = connection.getHeaderField("Transfer-Encoding")
        return if (transferEncoding == null || transferEncoding.equals("chunked", ignoreCase = true)) {
            connection.getHeaderFieldInt("Content-Length", -1).toLong()
        } else {
            -1L
        }
    }

    override suspend fun o(collector: jc.g_2<Any?>) {
        when (kind) {
            16 -> {
                // Runs the suspend block in primary against a wrapper of the collector, then
                // collects secondary into the original collector, so the block's emissions come
                // first. releaseIntercepted runs even if the block throws, but secondary is then
                // not collected.
                val safeCollector = kc.h_2(collector, coroutineContext)
                try {
                    (primary as suspend (jc.g_2<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }

                (secondary as jc.f_2<Any?>).o(collector)
            }

            17 -> {
                // When collecting primary yields an exception, the exception and the collector go
                // to the suspend handler in secondary; a null result skips the handler.
                val exception = jc.f0_2.d(primary as jc.f_2<Any?>, collector)

                if (exception != null) {
                    (secondary as suspend (jc.g_2<Any?>, Throwable) -> Unit).invoke(collector, exception)
                }
            }

            18 -> {
                // Collects the holder in primary through a wrapper built from a fresh boolean
                // flag, the collector and secondary.
                val flag = kotlin.jvm.internal.Ref.BooleanRef()
                (primary as TaggedHolder).o(jc.q_2(flag, collector, secondary as androidx.lifecycle.r))
            }

            else -> {
                val owner = jc.t_2(secondary as b7.a_2, collector)
                try {
                    (primary as TaggedHolder).o(owner)
                } catch (e: kc.a_2) {
                    // Only the abort raised for this collector ends the flow quietly.
                    if (e.t !== owner) {
                        throw e
                    }
                }
            }
        }
    }

    override fun q(list: ArrayList<String?>) {
        (primary as MediaCodec).subscribeToVendorParameters(list)
    }

    override fun r(): Boolean {
        val driver = primary as z4.b_2
        return driver.r()
    }

    /**
     * On API 30 to 32 the codec is stopped before release. The finally still removes the codec
     * from the loudness controller on API 35 and above, and still releases it, even if stop threw.
     */
    override fun release() {
        val loudnessController = secondary as i7.a_2?
        val codec = primary as MediaCodec
        try {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.R && sdkInt < Build.VERSION_CODES.TIRAMISU) {
                codec.stop()
            }
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && loudnessController != null) {
                loudnessController.z(codec)
            }
            codec.release()
        }
    }

    override fun s(list: ArrayList<String?>) {
        (primary as MediaCodec).unsubscribeFromVendorParameters(list)
    }

    override fun setOutputSurface(surface: Surface?) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    override fun setParameters(bundle: Bundle) {
        (primary as MediaCodec).setParameters(bundle)
    }

    override fun setVideoScalingMode(mode: Int) {
        (primary as MediaCodec).setVideoScalingMode(mode)
    }

    /**
     * Writes reader_name with apply, so the disk write is asynchronous, then updates the fragment
     * and dismisses the sheet. When Prefs has no preferences, only an error is logged, and the
     * fragment and dialog are left as they are.
     */
    fun saveReaderName(context: Context, readerName: String) {
        val preferences: SharedPreferences? = com.pixplicity.easyprefs.library.Prefs.getPreferences()
        if (preferences != null) {
            val editor = preferences.edit()
            editor.putString("reader_name", readerName)
            editor.apply()
            (primary as Fragment_quran_text).readerName = readerName
            (secondary as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
        } else {
            logging.Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        }
    }

    /**
     * Computes six raw times in hours for the day date.second at the location in primary, then
     * applies the rule in method.extreme and any fixed Fajr and Isha intervals. calculateTime then
     * turns each hour value into its PrayerTime record. The value 99.0 is carried through as the
     * invalid marker, and calculateTime writes it out as 99:99.
     */
    fun computeTimes(
        method: CalcParams,
        date: JulianDay,
        result: PlayerHelper,
        prayerType: PrayerSetting,
    ) {
        // Indexes 0 to 5 are written, so the array needs at least six records.
        val prayerTimes = result.times as Array<PrayerTime>
        // Hours of the six times in the order Fajr, sunrise, noon, Asr, sunset, Isha; 99.0 marks an invalid time.
        val times = DoubleArray(6)
        val astro = Astro()
        val location = primary as OrbitParams
        // The location's eccentricity field is read as latitude, and semiMajorAxis as longitude.
        val latitude = location.eccentricity
        val longitude = location.semiMajorAxis
        // secondary is the Astro made by the location constructor and is reused as a cache across
        // calls, while astro is fresh for each call and receives the day's values.
        val astroCache = secondary as Astro
        Astro.getAstroValuesByDay(date.second, location, astroCache, astro)
        // Scales dec[1] by π/180, from degrees to radians.
        val declination = astro.dec[1] * 0.017453292519943334
        val ishaInterval = method.ishaMinutes
        val extreme = method.extreme
        val fajrHourAngle = com.bumptech.glide.e_2.v(latitude, declination, method.fajrAngle)
        val sunrise = com.bumptech.glide.e_2.C(location, astro, PrayerSetting.SUNRISE)
        val noon = com.bumptech.glide.e_2.E(longitude, astro)
        val asrHourAngle = com.bumptech.glide.e_2.q(latitude, declination, method.asrMethod)
        val sunset = com.bumptech.glide.e_2.C(location, astro, PrayerSetting.MAGHRIB)
        val ishaHourAngle = com.bumptech.glide.e_2.v(latitude, declination, method.ishaAngle)

        var hasInvalid: Boolean
        if (fajrHourAngle == 99.0) {
            times[0] = 99.0
            hasInvalid = true
        } else {
            // Fajr is noon minus the Fajr hour angle: a noon of 12.5 and an angle of 6.0 give 6.5.
            times[0] = noon - fajrHourAngle
            hasInvalid = false
        }
        if (sunrise == 99.0) {
            hasInvalid = true
        }
        // Sunrise, noon, Asr and sunset are stored as computed. Apart from Fajr and Isha, only
        // sunrise and sunset feed hasInvalid.
        times[1] = sunrise
        times[2] = noon
        times[3] = noon + asrHourAngle
        times[4] = sunset
        if (sunset == 99.0) {
            hasInvalid = true
        }
        if (ishaHourAngle == 99.0) {
            times[5] = 99.0
            hasInvalid = true
        } else {
            times[5] = noon + ishaHourAngle
        }

        // Cleared on every call; only METHOD_4 and METHOD_1 set it back to true.
        result.adjusted = false

        // METHOD_3, METHOD_5, SEVENTH_NIGHT_INVALID, SEVENTH_DAY_INVALID and HALF_NIGHT_INVALID act
        // only when some time is invalid. DEFAULT never adjusts the times.
        if (extreme != PrayerSetting.DEFAULT &&
            ((extreme != PrayerSetting.METHOD_5 && extreme != PrayerSetting.METHOD_3 && extreme != PrayerSetting.SEVENTH_NIGHT_INVALID &&
                extreme != PrayerSetting.SEVENTH_DAY_INVALID && extreme != PrayerSetting.HALF_NIGHT_INVALID) || hasInvalid)
        ) {
            // The copy leaves the location in primary untouched when the latitude is replaced
            // below.
            val adjustedLocation = OrbitParams()
            adjustedLocation.eccentricity = location.eccentricity
            adjustedLocation.semiMajorAxis = location.semiMajorAxis
            adjustedLocation.inclination = location.inclination
            adjustedLocation.epochDay = location.epochDay
            adjustedLocation.argPerihelion = location.argPerihelion
            adjustedLocation.ascNode = location.ascNode
            adjustedLocation.meanAnomaly = location.meanAnomaly

            // METHOD_1, METHOD_2 and METHOD_3 go to the fixed 48.5 latitude in the else branch.
            // The nearest-valid-day rules come next, followed by the interval and
            // fraction-of-night rules.
            if (extreme != PrayerSetting.METHOD_1 && extreme != PrayerSetting.METHOD_2 && extreme != PrayerSetting.METHOD_3) {
                if (extreme == PrayerSetting.METHOD_4 || extreme == PrayerSetting.METHOD_5 || extreme == PrayerSetting.GOOD_INVALID_SAME) {
                    // Search the nearest day, before or after, on which both Fajr and Isha exist.
                    var nearFajrHourAngle = 99.0
                    var nearIshaHourAngle = 99.0
                    var nearNoon = 99.0
                    var nearSunrise = 99.0
                    var nearSunset = 99.0
                    var nearAsrHourAngle = 99.0
                    var dayOffset = 0
                    // Days are tried outward from the date, the day before first and then the day
                    // after, up to date.first days away. If none is found the values stay at 99.0.
                    while (dayOffset <= date.first) {
                        // Offset 0 tests the date itself twice. The search overwrites astro and
                        // astroCache, which hold the last day tried when the loop ends. With
                        // date.first = 2 the days tried are d, d, d-1, d+1, d-2, d+2.
                        Astro.getAstroValuesByDay(date.second - dayOffset, location, astroCache, astro)
                        val declinationBefore = astro.dec[1] * 0.017453292519943334
                        nearFajrHourAngle = com.bumptech.glide.e_2.v(latitude, declinationBefore, method.fajrAngle)
                        if (nearFajrHourAngle != 99.0) {
                            nearIshaHourAngle = com.bumptech.glide.e_2.v(latitude, declinationBefore, method.ishaAngle)
                            if (nearIshaHourAngle != 99.0) {
                                nearNoon = com.bumptech.glide.e_2.E(longitude, astro)
                                nearSunrise = com.bumptech.glide.e_2.C(location, astro, PrayerSetting.SUNRISE)
                                nearSunset = com.bumptech.glide.e_2.C(location, astro, PrayerSetting.MAGHRIB)
                                nearAsrHourAngle = com.bumptech.glide.e_2.q(latitude, declinationBefore, method.asrMethod)
                                break
                            }
                        }
                        Astro.getAstroValuesByDay(date.second + dayOffset, location, astroCache, astro)
                        val declinationAfter = astro.dec[1] * 0.017453292519943334
                        nearFajrHourAngle = com.bumptech.glide.e_2.v(latitude, declinationAfter, method.fajrAngle)
                        if (nearFajrHourAngle != 99.0) {
                            nearIshaHourAngle = com.bumptech.glide.e_2.v(latitude, declinationAfter, method.ishaAngle)
                            if (nearIshaHourAngle != 99.0) {
                                nearNoon = com.bumptech.glide.e_2.E(longitude, astro)
                                nearSunrise = com.bumptech.glide.e_2.C(location, astro, PrayerSetting.SUNRISE)
                                nearSunset = com.bumptech.glide.e_2.C(location, astro, PrayerSetting.MAGHRIB)
                                nearAsrHourAngle = com.bumptech.glide.e_2.q(latitude, declinationAfter, method.asrMethod)
                                break
                            }
                        }
                        dayOffset++
                    }

                    // METHOD_4 takes all six times from the day found, while METHOD_5 fills only a
                    // missing Fajr or Isha and marks it posted.
                    if (extreme == PrayerSetting.METHOD_4) {
                        times[0] = nearNoon - nearFajrHourAngle
                        times[1] = nearSunrise
                        times[2] = nearNoon
                        times[3] = nearAsrHourAngle + nearNoon
                        times[4] = nearSunset
                        times[5] = nearNoon + nearIshaHourAngle
                        result.adjusted = true
                    } else if (extreme == PrayerSetting.METHOD_5) {
                        if (times[0] == 99.0) {
                            times[0] = nearNoon - nearFajrHourAngle
                            prayerTimes[0].isPosted = true
                        }
                        if (times[5] == 99.0) {
                            times[5] = nearNoon + nearIshaHourAngle
                            prayerTimes[5].isPosted = true
                        }
                    }
                } else {
                    if (extreme != PrayerSetting.SEVENTH_NIGHT_ALWAYS && extreme != PrayerSetting.SEVENTH_NIGHT_INVALID &&
                        extreme != PrayerSetting.SEVENTH_DAY_ALWAYS && extreme != PrayerSetting.SEVENTH_DAY_INVALID &&
                        extreme != PrayerSetting.HALF_NIGHT_ALWAYS && extreme != PrayerSetting.HALF_NIGHT_INVALID
                    ) {
                        // Fajr starts at sunrise and Isha at sunset. The interval block after the
                        // rules then moves them by fajrMinutes and ishaMinutes when those are
                        // nonzero.
                        if (extreme == PrayerSetting.INTERVAL_ALWAYS) {
                            times[0] = times[1]
                            times[5] = times[4]
                            prayerTimes[0].isPosted = true
                            prayerTimes[5].isPosted = true
                        } else if (extreme == PrayerSetting.INTERVAL_INVALID) {
                            if (times[0] == 99.0) {
                                // Only whole hours of the interval count: 90 minutes gives 1.5,
                                // truncated to 1, so Fajr falls 1 hour before sunrise.
                                val fajrHours = (method.fajrMinutes / 60.0).toInt()
                                times[0] = times[1] - fajrHours
                                prayerTimes[0].isPosted = true
                            }
                            if (times[5] == 99.0) {
                                // The same truncation applies here: an ishaMinutes of 100 puts
                                // Isha 1 hour after sunset.
                                times[5] = times[4] + (ishaInterval / 60.0).toInt()
                                prayerTimes[5].isPosted = true
                            }
                        }
                    } else {
                        val portion: Double
                        if (extreme != PrayerSetting.SEVENTH_NIGHT_ALWAYS && extreme != PrayerSetting.SEVENTH_NIGHT_INVALID) {
                            if (extreme != PrayerSetting.SEVENTH_DAY_ALWAYS && extreme != PrayerSetting.SEVENTH_DAY_INVALID) {
                                if (extreme != PrayerSetting.HALF_NIGHT_ALWAYS && extreme != PrayerSetting.HALF_NIGHT_INVALID) {
                                    portion = 0.0
                                } else {
                                    portion = (24.0 - times[4] - times[1]) * 0.5
                                }
                            } else {
                                // A 17-hour day from sunrise to sunset gives 17/7, about 2.43
                                // hours.
                                portion = 0.14285714285714285 * (times[4] - times[1])
                            }
                        } else {
                            // The night is 24 minus the time from sunrise to sunset. Sunrise 4.0
                            // and sunset 21.0 give a 7-hour night and a portion of 1.0, so Fajr
                            // becomes 3.0 and Isha 22.0.
                            portion = (24.0 - (times[4] - times[1])) * 0.14285714285714285
                        }

                        // The _ALWAYS rules overwrite Fajr and Isha, while the _INVALID rules
                        // change only a time still at 99.0.
                        if (extreme != PrayerSetting.SEVENTH_NIGHT_INVALID && extreme != PrayerSetting.SEVENTH_DAY_INVALID && extreme != PrayerSetting.HALF_NIGHT_INVALID) {
                            if (extreme == PrayerSetting.HALF_NIGHT_ALWAYS) {
                                times[0] = portion - method.fajrMinutes / 60.0
                                times[5] = ishaInterval / 60.0 + portion
                            } else {
                                times[0] = times[1] - portion
                                times[5] = times[4] + portion
                            }
                            prayerTimes[0].isPosted = true
                            prayerTimes[5].isPosted = true
                        } else {
                            if (times[0] == 99.0) {
                                if (extreme == PrayerSetting.HALF_NIGHT_INVALID) {
                                    times[0] = portion - method.fajrMinutes / 60.0
                                } else {
                                    times[0] = times[1] - portion
                                }
                                prayerTimes[0].isPosted = true
                            }
                            if (times[5] == 99.0) {
                                if (extreme == PrayerSetting.HALF_NIGHT_INVALID) {
                                    times[5] = ishaInterval / 60.0 + portion
                                } else {
                                    times[5] = times[4] + portion
                                }
                                prayerTimes[5].isPosted = true
                            }
                        }
                    }
                }
            } else {
                // Recompute with the latitude fixed at 48.5 degrees.
                adjustedLocation.eccentricity = 48.5
                // Only the latitude changes: the same declination and noon are reused, and sunrise
                // and sunset come from the copy with eccentricity 48.5.
                val fajrHourAngleAtLimit = com.bumptech.glide.e_2.v(48.5, declination, method.fajrAngle)
                val ishaHourAngleAtLimit = com.bumptech.glide.e_2.v(48.5, declination, method.ishaAngle)
                val asrHourAngleAtLimit = com.bumptech.glide.e_2.q(48.5, declination, method.asrMethod)
                val sunriseAtLimit = com.bumptech.glide.e_2.C(adjustedLocation, astro, PrayerSetting.SUNRISE)
                val sunsetAtLimit = com.bumptech.glide.e_2.C(adjustedLocation, astro, PrayerSetting.MAGHRIB)
                // METHOD_1 replaces every time except noon and marks the result adjusted. METHOD_2
                // replaces Fajr and Isha, and METHOD_3 fills only the missing ones.
                if (extreme == PrayerSetting.METHOD_1) {
                    times[0] = noon - fajrHourAngleAtLimit
                    times[1] = sunriseAtLimit
                    times[3] = noon + asrHourAngleAtLimit
                    times[4] = sunsetAtLimit
                    times[5] = noon + ishaHourAngleAtLimit
                    result.adjusted = true
                } else if (extreme == PrayerSetting.METHOD_2) {
                    times[0] = noon - fajrHourAngleAtLimit
                    times[5] = noon + ishaHourAngleAtLimit
                    prayerTimes[0].isPosted = true
                    prayerTimes[5].isPosted = true
                } else if (extreme == PrayerSetting.METHOD_3) {
                    if (times[0] == 99.0) {
                        times[0] = noon - fajrHourAngleAtLimit
                        prayerTimes[0].isPosted = true
                    }
                    if (times[5] == 99.0) {
                        times[5] = noon + ishaHourAngleAtLimit
                        prayerTimes[5].isPosted = true
                    }
                }
            }
        }

        // Fixed intervals override the computed Fajr and Isha, except in INTERVAL_INVALID and the
        // HALF_NIGHT rules, which already use the intervals. An interval of 90 minutes puts Fajr
        // 1.5 hours before sunrise.
        if (extreme != PrayerSetting.INTERVAL_INVALID && extreme != PrayerSetting.HALF_NIGHT_INVALID && extreme != PrayerSetting.HALF_NIGHT_ALWAYS) {
            val fajrInterval = method.fajrMinutes
            // A zero interval keeps the computed or adjusted time.
            if (fajrInterval != 0) {
                times[0] = times[1] - fajrInterval / 60.0
            }
            if (ishaInterval != 0) {
                times[5] = ishaInterval / 60.0 + times[4]
            }
        }

        // A prayerType of IMSAK or NEXT_FAJR computes only times[0], while any other type computes all six.
        if (prayerType != PrayerSetting.IMSAK && prayerType != PrayerSetting.NEXT_FAJR) {
            // The types follow the same order as times, so each index gets its matching offset and
            // rounding.
            val types = arrayOf(
                PrayerSetting.FAJR,
                PrayerSetting.SUNRISE,
                PrayerSetting.DHUHR,
                PrayerSetting.ASR,
                PrayerSetting.MAGHRIB,
                PrayerSetting.ISHA,
            )

            for (index in 0 until 6) {
                calculateTime(times[index], method, prayerTimes[index], types[index])
            }
            return
        }
        // Only prayerTimes[0] is written, using the caller's type.
        calculateTime(times[0], method, prayerTimes[0], prayerType)
    }

    /**
     * Turns an hour value into hour, minute and second. It adds the offset in minutes for the
     * prayer, wraps negative values into the day and rounds to the minute. Last, it shifts the
     * hour by the epochDay field of the location in primary.
     */
    fun calculateTime(
        hours: Double,
        method: CalcParams,
        time: PrayerTime,
        prayerType: PrayerSetting,
    ) {
        var value = hours

        // 99.0 marks a time that could not be computed.
        if (value == 99.0) {
            time.hour = 99
            time.minute = 99
            time.second = 0
            return
        }

        // Offsets are in minutes, so a fajrOffset of 5 adds 5/60, about 0.083 hours. IMSAK and
        // NEXT_FAJR use the Fajr offset.
        if (method.offsetsOn) {
            if (prayerType != PrayerSetting.IMSAK && prayerType != PrayerSetting.NEXT_FAJR) {
                val offsetMinutes =
                    if (prayerType == PrayerSetting.FAJR) {
                        method.fajrOffset.toDouble()
                    } else if (prayerType == PrayerSetting.SUNRISE) {
                        method.sunriseOffset.toDouble()
                    } else if (prayerType == PrayerSetting.DHUHR) {
                        method.dhuhrOffset.toDouble()
                    } else if (prayerType == PrayerSetting.ASR) {
                        method.asrOffset.toDouble()
                    } else if (prayerType == PrayerSetting.MAGHRIB) {
                        method.maghribOffset.toDouble()
                    } else if (prayerType == PrayerSetting.ISHA) {
                        method.ishaOffset.toDouble()
                    } else {
                        0.0
                    }
                value = offsetMinutes / 60.0 + value
            } else {
                value = method.fajrOffset / 60.0 + value
            }
        }

        // Negative values wrap one day at a time, e.g. -1.5 becomes 22.5.
        while (value < 0.0) {
            value += 24.0
        }

        // Minutes and seconds come from the fractional parts: 5.26 gives 15.6 minutes and 36
        // seconds.
        var minutes = (value - Math.floor(value)) * 60.0
        var seconds = (minutes - Math.floor(minutes)) * 60.0

        val rounding = PrayerSetting.ROUND_SPECIAL
        // Rounding is fixed to ROUND_SPECIAL. Adding 1/60 of an hour puts the result forward one minute.
        if (rounding == PrayerSetting.ROUND_NORMAL) {
            if (seconds >= 30.0) {
                value += 0.016666666666666666
            }
            minutes = (value - Math.floor(value)) * 60.0
            seconds = 0.0
        } else if (rounding == PrayerSetting.ROUND_SPECIAL || rounding == PrayerSetting.ROUND_AGGRESSIVE) {
            // In ROUND_AGGRESSIVE, any time from one second upward is rounded up a minute. Sunrise is never
            // rounded up.
            if (prayerType == PrayerSetting.FAJR || prayerType == PrayerSetting.DHUHR || prayerType == PrayerSetting.ASR ||
                prayerType == PrayerSetting.MAGHRIB || prayerType == PrayerSetting.ISHA || prayerType == PrayerSetting.NEXT_FAJR
            ) {
                if (rounding == PrayerSetting.ROUND_SPECIAL) {
                    if (seconds >= 30.0) {
                        // With 36 seconds, 5.26 becomes about 5.2767, and minutes becomes 16.6,
                        // stored as 16. Seconds are then set to 0 below.
                        value += 0.016666666666666666
                        minutes = (value - Math.floor(value)) * 60.0
                    }
                } else if (rounding == PrayerSetting.ROUND_AGGRESSIVE && seconds >= 1.0) {
                    value += 0.016666666666666666
                    minutes = (value - Math.floor(value)) * 60.0
                }
            }
            seconds = 0.0
        }

        // The shift comes after rounding, so a round-up can carry into the hour. 5.9917 (59.5
        // minutes, 30 seconds) becomes about 6.0083, giving minute 0 and hour 6 before the shift.
        // Values of 24 or more are brought back with IEEEremainder: 25.5 gives 1.5, so the hour is
        // 1.
        val localHours = value + (primary as OrbitParams).epochDay
        time.hour = (if (localHours >= 24.0) Math.IEEEremainder(localHours, 24.0) else localHours).toInt()
        time.minute = minutes.toInt()
        time.second = seconds.toInt()
    }

    /**
     * second goes to secondary and first to primary, the reverse of the argument order in the
     * four-argument constructor.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        secondary = second
        primary = first
    }
}
