/*
 * DepthPageTransformer is one adapter that implements many unrelated callback interfaces and
 * forwards each call to the object held in target, cast to the type that call needs. For methods
 * that branch on kind, kind picks the branch, so target must match the cast of the branch that
 * will run, or the cast throws ClassCastException. The roles cover building track groups, routing
 * subtitle cues, wrapping map entries, animating pager pages, mapping values, uploading
 * gzip-compressed log requests over HTTP, cleaning and scanning an SQLite event store, committing
 * keyboard content, and converting microsecond times to frame indices. Instances hold no state
 * besides target and kind.
 */
package transport

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.View
import app.obbefen.muslim.ui.home.tasbih.TasbihActivity
import app.model.RingSelectListener
import views.ViewCompat
import views.ContentBuilder
import views.LegacyContentBuilder
import logging.ChapterInfo
import com.google.firebase.encoders.EncodingException
import eventstore.EventStore
import surface.DownloadManager
import media.DownloadCallback
import media.EventData
import media.MathUtils
import okhttp3.Call
import okhttp3.EventListener
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import collect.TrackGroup
import collect.Builder
import collect.ImmutableList
import collect.EntryView
import collect.EntryMapper
import common.TrackInfo
import contexts.BackendContext
import cues.CueSerializer
import http.HttpResult
import tracks.TrackFactory
import requests.RequestSink
import selection.TrackSource
import selection.TrackInfoHolder
import selection.SelectableTrack
import observers.Observer
import extractor.TimeMapper
import extractor.CaptionUtil
import extractor.FrameIndex
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import sync.Sink
import subtitle.SubtitleReader
import subtitle.TimedCues
import subtitle.CueSample
import layout.HeightListener
import mappers.ResultMapper
import functions.ValueMapper
import readers.SeiReader
import backend.UploadBackend
import upload.LogRequest
import upload.UploadResponse
import upload.MetricsClient
import uploader.TransportContext
import priority.PriorityMapping
import widget.InputView
import input.InputContent

// kind selects which of the implemented roles a given instance serves
class DepthPageTransformer(
    val target: Any,
    val kind: Int,
) : TrackFactory, RequestSink, TrackSource, EntryMapper, Observer,
    DownloadCallback, EventListener.Factory, TimeMapper, PageTransformer, Sink {

    override fun createTracks(
        rendererIndex: Int,
        group: TrackInfo,
        supports: IntArray,
    ): TrackGroup {
        // Every SelectableTrack shares this holder, and each one gets the support value at its own
        // index, so supports must have at least group.size entries or the loop throws.
        val holder = (target as TrackInfoHolder)
        // Builds one entry per track in group, in index order; an empty group yields an empty
        // list.
        val builder: Builder = ImmutableList.builder()
        for (index in 0 until group.size) {
            builder.add(SelectableTrack(rendererIndex, group, index, holder, supports[index]))
        }
        return builder.build()
    }

    override fun accept(value: Any?) {
        when (kind) {
            10 -> {
                // Kind 10 encodes the cues into a CueSample, which is always stored in
                // reader.samples, but only written straight away when it is still relevant to the
                // seek position.
                val reader = (target as SubtitleReader)
                val timedCues = (value as TimedCues)
                val startTimeUs = timedCues.startTimeUs
                val cues = timedCues.cues
                val data = CueSerializer.encode(timedCues.durationUs, cues)
                val sample = CueSample(startTimeUs, data)
                reader.samples.add(sample)
                // Example: with seekTimeUs 5,000,000, a cue ending at 4,000,000 is stored but not
                // written, while one ending at 5,000,000 or later is written.
                val seekTimeUs = reader.seekTimeUs
                // -9223372036854775807 marks an unset seek time
                if (seekTimeUs == -9223372036854775807L || timedCues.endTimeUs >= seekTimeUs) {
                    reader.writeSample(sample)
                }
            }
            else -> {
                (target as Builder)
                    .add((value as TimedCues))
            }
        }
    }

    override fun apply(input: Any?): Any {
        // Wraps the entry lazily in an EntryView together with the target mapper; nothing is
        // mapped here.
        val mapper = target as EntryMapper
        val entry = (input as Map.Entry<Any?, Any?>)
        return EntryView(entry, mapper)
    }

    override fun transformPage(view: View, position: Float) {
        val activity = target as TasbihActivity
        val initialIndex = TasbihActivity.INITIAL_INDEX
        // IntRef lets the HeightListener fill in the height later. If the pager is not laid out
        // yet, height stays 0 for this call, so the offset is 0 until a later call runs after
        // layout.
        val height = Ref.IntRef()
        val viewPager = activity.binding.viewPager
        if (viewPager.isLaidOut && !viewPager.isLayoutRequested) {
            viewPager.measuredWidth
            height.element = viewPager.measuredHeight
        } else {
            viewPager.addOnLayoutChangeListener(
                HeightListener(height, 1)
            )
        }
        // Each page is shifted by half the pager height times its position. Example: height 1000
        // and position 0.5 give an offset of -250.
        val offset = -(height.element / 2) * position
        if (activity.binding.viewPager.orientation == 1) {
            val verticalPager = activity.binding.viewPager
            val animators = ViewCompat.animatorMap
            // Only when orientation is 1 and layoutDirection is 1 is the offset negated; every
            // other case applies it unchanged.
            if (verticalPager.layoutDirection == 1) {
                view.translationY = -offset
            } else {
                view.translationY = offset
            }
        } else {
            view.translationY = offset
        }
        val full = 1f
        // Both axes shrink by 0.6 per unit of distance from the centre. Example: position 0.5
        // gives a scale of 0.7, and position ±1 gives 0.4.
        view.scaleY = full - Math.abs(position) * 0.6f
        view.scaleX = full - Math.abs(position) * 0.6f
        view.alpha = full - Math.abs(position) + 0.9f
    }

    override fun combine(
        first: Any?,
        second: Any?,
    ): Any? {
        // Only second is mapped and first is ignored. Kind 7 uses a ResultMapper target, and any
        // other kind uses a ValueMapper target.
        return when (kind) {
            7 -> {
                (target as ResultMapper).apply(
                    second
                )
            }

            else -> {
                (target as ValueMapper).apply(
                    second
                )
            }
        }
    }

    override fun create(call: Call): EventListener {
        // Every call gets the same listener instance, so one listener sees events from all calls.
        return (target as EventListener)
    }

    override fun deliver(timeUs: Long, data: EventData) {
        // The timestamp and event data go unchanged to CaptionUtil together with the reader's
        // outputs.
        CaptionUtil.consume(timeUs, data, (target as SeiReader).outputs)
    }

    @Throws(IOException::class)
    fun upload(request: RingSelectListener): HttpResult {
        val backend = target as UploadBackend
        // request.first holds the endpoint URL, request.second the LogRequest body and
        // request.third an optional API key string.
        val url = (request.first) as URL
        val tag = ChapterInfo.tagFor("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = (url.openConnection()) as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically; a 301, 302 or 307 is returned to the caller
        // with the new location below.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = (request.third as String?)
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The body is encoded into a writer over a GZIPOutputStream over the connection
            // stream. Closing the gzip stream through use finishes the compressed data before the
            // response code is read.
            connection.outputStream.use { outputStream: OutputStream ->
                ((GZIPOutputStream(
                    outputStream
                )).use { gzipStream ->
                    (backend.encoder.encode(
                        ((request.second)
                                as LogRequest),
                        (BufferedWriter(
                            (OutputStreamWriter(
                                gzipStream
                            ))
                        ))
                    ))
                })
            }
        } catch (e: ConnectException) {
            // Failures to reach the host are reported as status 500 with no redirect and a wait of
            // 0, instead of throwing.
            ChapterInfo.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return (HttpResult(500, null, 0))
        } catch (e: UnknownHostException) {
            ChapterInfo.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return (HttpResult(500, null, 0))
        } catch (e: EncodingException) {
            ChapterInfo.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return (HttpResult(
                400,
                null,
                0
            ))
        } catch (e: IOException) {
            // Any other IOException raised while opening or writing the body is reported as 400,
            // the same as an encoding failure.
            ChapterInfo.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return (HttpResult(
                400,
                null,
                0
            ))
        }
        // Reading responseCode sends the request and waits for the status line. An IOException
        // here is not caught, so it propagates to the caller.
        val responseCode = (connection.responseCode)
        val statusTag = ChapterInfo.tagFor("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(
                statusTag,
                String.format(
                    "Status Code: %d",
                    responseCode
                )
            )
        }
        ChapterInfo.debug(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        ChapterInfo.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // A redirect without a Location header passes null to URL, which throws.
            val headerField = (connection.getHeaderField("Location"))
            return (HttpResult(
                responseCode,
                URL(headerField),
                0
            ))
        }
        // For other non-200 codes the body is never read, and the result carries a wait of 0.
        if (responseCode != 200) {
            return (HttpResult(responseCode, null, 0))
        }
        return ((connection.inputStream).use { inputStream ->
            val stream = if (("gzip" == connection.getHeaderField("Content-Encoding"))) {
                GZIPInputStream(
                    inputStream
                )
            } else {
                inputStream
            }
            ((stream).use { body ->
                val waitMillis =
                    (UploadResponse.parse((BufferedReader(((InputStreamReader(body)))))).waitMillis)
                (HttpResult(
                    responseCode,
                    null,
                    waitMillis
                ))
            })
        })
    }

    override fun execute(): Any? {
        when (kind) {
            18 -> {
                // Kind 18 clears the dropped-event records and stamps the upload time in one
                // transaction, so both change or neither does.
                val store = ((target as MetricsClient).eventStore) as EventStore
                val database = store.openDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement(
                        ("DELETE FROM log_event_dropped")
                    ).execute()
                    database.compileStatement(
                        ("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    // endTransaction in finally rolls the transaction back if an exception came
                    // before setTransactionSuccessful.
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val context = (target as TransportContext)
                val database = (context.eventStore as EventStore).openDatabase()
                ((database).beginTransaction())
                val list = ArrayList<BackendContext>()
                try {
                    val cursor: Cursor = (database.rawQuery(
                        ("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"), (arrayOfNulls<String>(
                            0
                        ))
                    ))
                    ((cursor).use { it ->
                        while (it.moveToNext()) {
                            val builder: RingSelectListener = (BackendContext.builder())
                            // Column 0 (_id) is selected but not read; the name, priority and
                            // extras come from columns 1 to 3.
                            builder.setBackendName(it.getString(1))
                            builder.third = PriorityMapping.fromValue(
                                it.getInt(2)
                            )
                            val string = it.getString(3)
                            // Null extras stay null; any other value is Base64-decoded with flags
                            // 0.
                            val extras = if (string == null) {
                                null
                            } else {
                                Base64.decode(string, 0)
                            }
                            builder.second = extras
                            list.add(builder.build())
                        }
                    })
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only after the transaction has ended, so the scheduler is never
                // called while the database transaction is open. Each context is scheduled with
                // the arguments 1 and false.
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val backendContext = iterator.next()
                    ((context.scheduler) as RingSelectListener).schedule(backendContext, 1, false)
                }
                return (null)
            }
        }
    }

    fun onCommitContent(content: DownloadManager, flags: Int, bundle: Bundle?): Boolean {
        val inputView = target as InputView
        var extras = bundle
        val sdk = Build.VERSION.SDK_INT
        // Only on SDK 25 or later with bit 1 of flags set is read permission requested first. If
        // that request throws, the content is rejected and the method returns false.
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                (content.value as (InputContent)).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    (("InputConnectionCompat")),
                    (("Can't insert content from IME; requestPermission() failed")),
                    (e)
                )
                return (false)
            }
            val parcelable =
                (((content.value as (InputContent)))
                    .unwrap() as Parcelable)
            // The caller's bundle is copied rather than changed, and a new one is made when none
            // was given, so the unwrapped content info can be added under the extras key.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                parcelable
            )
        }
        val info = (content.value as (InputContent))
        // The clip holds only the content URI, labelled with the content's description.
        val clipData = ClipData(
            (info.description), (ClipData.Item(
                (info.contentUri())
            ))
        )
        // SDK 31 and later use DownloadManager as the builder, and older versions use
        // LegacyContentBuilder. Both are given the same clip and source 2.
        val builder: ContentBuilder =
            if (sdk >= 31) {
                DownloadManager(
                    clipData,
                    2
                )
            } else {
                (LegacyContentBuilder().apply {
                    clip = (clipData)
                    source = (2)
                })
            }
        builder.setLinkUri((info.linkUri()))
        builder.setExtras(extras)
        // True is returned only when receiveContent returns null; any non-null result makes this
        // false.
        return ((ViewCompat.receiveContent(inputView, builder.build())) == null)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val index = target as FrameIndex
        // timeUs times rate over 1,000,000 gives the frame number. Example: 2,500,000 µs at rate
        // 30 gives 75, which is then passed to constrain with bounds 0 and frameCount - 1, so with
        // 50 frames the upper bound is 49. Multiplying before dividing keeps whole-number
        // precision.
        return (MathUtils.constrain(((timeUs * index.rate) / 1000000), 0, (index.frameCount - 1)))
    }
}
