/*
 * Implements many callback interfaces with one class by storing three untyped slots plus an
 * ordinal, and each callback casts first, second and third to the types it expects. Only applyTo
 * and apply read the ordinal: applyTo loads persisted events from a cursor (0), writes one event
 * with its payload chunks and metadata (1), or builds a metrics report from dropped-event counts
 * (any other value); apply posts an input command (6) or a list command (otherwise). execute
 * drives storage: it wraps an ordinal-1 instance in the store's transaction and then schedules an
 * upload. The remaining methods each serve a single interface.
 */
package eventstore

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.util.Base64
import android.util.Log

import androidx.fragment.app.m_2
import androidx.navigation.k_2

import actions.ListCommandRunnable

import api.PayloadEncoding

import androidx.media3.common.util.Util
import app.download.ListenerEvent
import transport.EventBuilder

import app.surface.CommandInput
import app.surface.CommandResult
import app.surface.ControllerRef
import app.surface.InputOperation
import app.surface.ListOperation
import app.surface.RequestInfo
import app.surface.SessionBinder
import app.surface.SessionCore
import app.surface.SessionState
import app.surface.SessionTask

import billing.BillingManager
import billing.ResponseNotifier

import builders.MetricsBuilder

import checks.Failures

import collect.ImmutableSequence
import collect.PackedSequence

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks

import futures.AsyncTransform
import futures.DirectRunner
import futures.PendingResult
import futures.SettableResult

import holders.StateRecord

import java.util.concurrent.atomic.AtomicBoolean

import logging.ChapterInfo

import media.PlayerListener
import media.TrackSet

import metrics.DropReason
import metrics.DroppedEventCount
import metrics.GlobalStats
import metrics.MetricsReport
import metrics.MetricsWindow
import metrics.SourceMetrics
import metrics.StorageUsage

import scheduling.EventScheduler

import selection.SelectionParameters
import selection.TrackInfo
import selection.TrackInfoFactory

import sync.GuardedTask

import tasks.CallbackRunnable

import transport.EventDestination
import transport.PayloadData
import transport.TransportEvent

import util.PriorityCodes

/** Shared callback implementation; [ordinal] selects the operation the multi-purpose methods perform. */
class TaskDispatcher(val first: Any?,
                     val second: Any?,
                     val third: Any?,
                     val ordinal: Int) : StoreFunction, Continuation<Any?, Any?>, ListenerEvent, SessionTask,
    AsyncTransform,
    TrackInfoFactory,
    GuardedTask, ProductDetailsResponseListener {

    /**
     * The arguments are stored in a different order than they are passed (scheduler, event,
     * destination), with ordinal 9, which matches the casts in execute.
     */
    constructor(scheduler: EventScheduler, destination: EventDestination, event: TransportEvent) :
        this(scheduler, event, destination, 9)

    /**
     * requestInfo is not stored; the slots become binder, extras and receiver with ordinal 5,
     * matching the casts in notifyResult.
     */
    constructor(binder: SessionBinder, requestInfo: RequestInfo, extras: Bundle?, receiver: ResultReceiver?) :
        this(binder, extras, receiver, 5)

    /**
     * Builds one TrackInfo per track index in group and passes i through unchanged; iArr is
     * indexed by track, so it needs at least group.length entries, and an empty group yields an
     * empty sequence.
     */
    override fun buildBatch(i: Int, group: TrackSet, iArr: IntArray): PackedSequence {
        val parameters = first as SelectionParameters

        val str = second as String
        val str2 = third as String

        val builder = ImmutableSequence.builder()
        for (i2 in 0 until group.length) {
            builder.add(TrackInfo(i, group, i2, parameters, iArr[i2], str, str2))
        }
        return builder.build()
    }

    /**
     * priority is DropReason.CACHE_FULL; case 1 records it when storage is full, and the last case
     * maps stored code 2 to it.
     */
    override fun applyTo(obj: Any?): Any? {
        val priority = DropReason.CACHE_FULL

        when (ordinal) {
            0 -> {
                // Loads previously persisted events from disk.
                val store = first as EventStore
                val list = second as ArrayList<PersistedEvent>
                val destination = third as EventDestination
                // Each cursor row is expected to hold the id in column 0, transport name in 1, two
                // longs in 2 and 3, encoding name in 4, inline payload in 5, code in 6, inline
                // flag in 7 and optional values in 8 to 11; this branch always returns null, and
                // its result is the rows appended to list.
                val cursor = obj as Cursor
                while (cursor.moveToNext()) {
                    val aLong = cursor.getLong(0)
                    // A nonzero column 7 means the payload bytes sit inline in column 5; otherwise
                    // they are reassembled from event_payloads.
                    val z = cursor.getInt(7) != 0
                    val eventInternal = EventBuilder()
                    eventInternal.fileName = HashMap<String, String>()
                    val string = cursor.getString(1)
                    // A null transport name calls Failures.nullValue and, if that returns, stops
                    // reading the remaining rows; rows added before it stay in list.
                    if (string == null) {
                        Failures.nullValue("Null transportName")
                        return null
                    }
                    eventInternal.dialogHolder = string
                    eventInternal.progressHolder = cursor.getLong(2)
                    eventInternal.downloadedFile = cursor.getLong(3)
                    if (z) {
                        // A null encoding name falls back to EventStore.DEFAULT_ENCODING, the same
                        // fallback used in the chunked branch.
                        val encodingName = cursor.getString(4)
                        eventInternal.textViewHolder = PayloadData(
                            if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName),
                            cursor.getBlob(5)
                        )
                    } else {
                        val encodingName = cursor.getString(4)
                        val priority =
                            if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        // Chunks are ordered by sequence_num so that concatenating them restores
                        // the byte order in which case 1 split the payload.
                        val rawQuery =
                            store.getDatabase().query("event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(java.lang.Long.toString(aLong)), null, null, "sequence_num")
                        try {
                            val arrayList: MutableList<ByteArray> = ArrayList()
                            // Uses two passes: the first sums chunk sizes so the array is
                            // allocated once, and the second copies each chunk at the running
                            // offset i2. For chunks of 4, 4 and 2 bytes, it builds a 10-byte array
                            // filled at offsets 0, 4 and 8; with no chunks, the payload is empty.
                            var length = 0
                            while (rawQuery.moveToNext()) {
                                val blob: ByteArray = rawQuery.getBlob(0)
                                arrayList.add(blob)
                                length += blob.size
                            }
                            val bArr = ByteArray(length)
                            var i = 0
                            var i2 = 0
                            while (i < arrayList.size) {
                                val bArr2 = arrayList[i]
                                System.arraycopy(bArr2, 0, bArr, i2, bArr2.size)
                                i2 += bArr2.size
                                i++
                            }
                            eventInternal.textViewHolder = PayloadData(priority, bArr)
                        } finally {
                            // Closing in finally releases the chunk cursor even if reading or
                            // copying throws.
                            rawQuery.close()
                        }
                    }
                    // Columns 6 and 8 to 11 are nullable; a null value leaves the matching builder
                    // field unset.
                    if (!cursor.isNull(6)) {
                        eventInternal.context = cursor.getInt(6)
                    }
                    if (!cursor.isNull(8)) {
                        eventInternal.url = cursor.getInt(8)
                    }
                    if (!cursor.isNull(9)) {
                        eventInternal.path = cursor.getString(9)
                    }
                    if (!cursor.isNull(10)) {
                        eventInternal.fragment = cursor.getBlob(10)
                    }
                    if (!cursor.isNull(11)) {
                        eventInternal.fileLabel = cursor.getBlob(11)
                    }
                    // Every row is paired with the single destination from third, so the cursor is
                    // expected to contain only that destination's events.
                    list.add(PersistedEvent(aLong, destination, eventInternal.buildEvent()))
                }
                return null
            }

            // Writes one event and returns its new row id, or -1L when the store is full.
            1 -> {
                val store = first as EventStore
                val event = second as TransportEvent
                val destination = third as EventDestination
                val sQLiteDatabase = obj as SQLiteDatabase

                // page_count multiplied by page_size gives the database size in bytes; for
                // example, 1000 pages of 4096 bytes gives 4,096,000.
                val simpleQueryForLong = store.getDatabase()
                    .compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDatabase()
                    .compileStatement("PRAGMA page_size").simpleQueryForLong()
                val configuration = store.config
                val max = configuration.maxStorageSize

                val payload = event.payload
                val str3 = event.transportName
                // At or above maxStorageSize, nothing is written; one dropped event is recorded
                // with CACHE_FULL under the transport name.
                if (simpleQueryForLong >= max) {
                    store.recordLogEventDropped(1L, priority, str3)
                    return -1L
                }
                else {
                    // Reuses the destination's existing context row if there is one; otherwise it
                    // inserts a row with next_request_ms 0, and extras Base64-encoded with flag 0
                    // only when extras is present, and uses that row id.
                    var l: Long? = EventStore.getContextId(sQLiteDatabase, destination)
                    if (l == null) {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", destination.backendName)
                        contentValues.put("priority", Integer.valueOf(PriorityCodes.toValue(destination.priority)))
                        contentValues.put("next_request_ms", Integer.valueOf(0))
                        if (destination.extras != null) {
                            contentValues.put("extras", Base64.encodeToString(destination.extras, 0))
                        }
                        l = sQLiteDatabase.insert("transport_contexts", null, contentValues)
                    }
                    val e = configuration.maxBlobSize
                    val payload2 = payload.bytes
                    // A payload no larger than maxBlobSize is stored inline; a larger one leaves
                    // an empty array in events.payload, and its bytes go to event_payloads.
                    val inline = payload2.size <= e

                    val contentValues2 = ContentValues()
                    contentValues2.put("context_id", l)
                    contentValues2.put("transport_name", str3)
                    contentValues2.put("timestamp_ms", event.eventMillis)
                    contentValues2.put("uptime_ms", event.uptimeMillis)
                    contentValues2.put("payload_encoding", payload.encoding.name)
                    contentValues2.put("code", event.code)
                    contentValues2.put("num_attempts", Integer.valueOf(0))
                    contentValues2.put("inline", inline)
                    contentValues2.put("payload", if (inline) payload2 else ByteArray(0))
                    contentValues2.put("product_id", event.productId)
                    contentValues2.put("pseudonymous_id", event.pseudonymousId)
                    contentValues2.put("experiment_ids_clear_blob", event.experimentIdsClear)
                    contentValues2.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted)
                    val insert = sQLiteDatabase.insert("events", null, contentValues2)
                    if (!inline) {
                        // The chunk count is ceil(size / maxBlobSize); a 10-byte payload with a
                        // limit of 4 gives 3 chunks, [0,4), [4,8) and [8,10), numbered 1 to 3, so
                        // only the last chunk can be shorter.
                        val ceil = Math.ceil(
                            payload2.size.toDouble() / e.toDouble()
                        ).toInt()
                        for (i2 in 1..ceil) {
                            val copyOfRange2 =
                                java.util.Arrays.copyOfRange(payload2,
                                    (i2 - 1) * e, Math.min(i2 * e, payload2.size))
                            val contentValues3 = ContentValues()
                            contentValues3.put("event_id", insert)
                            contentValues3.put("sequence_num", i2)
                            contentValues3.put("bytes", copyOfRange2)
                            sQLiteDatabase.insert("event_payloads", null, contentValues3)
                        }
                    }
                    // Each metadata entry becomes one event_metadata row keyed by the new event
                    // id.
                    for ((key, value) in java.util.Collections.unmodifiableMap<String, String>(
                        event.metadata)) {
                        val contentValues4 = ContentValues()
                        contentValues4.put("event_id", insert)
                        contentValues4.put("name", key)
                        contentValues4.put("value", value)
                        sQLiteDatabase.insert("event_metadata", null, contentValues4)
                    }

                    // execute casts this result to Long.
                    return insert
                }
            }

            else -> {
                // Reads rows of source name, drop-reason code and count, groups them by source,
                // and adds the time window, storage usage and namespace into one MetricsReport.
                val store = first as EventStore
                val hashMap = second as HashMap<String, MutableList<DroppedEventCount>>
                val builder = third as MetricsBuilder
                val list = builder.sources as ArrayList<SourceMetrics>
                val rawQuery = obj as Cursor
                while (rawQuery.moveToNext()) {
                    val aString = rawQuery.getString(0)
                    val i3 = rawQuery.getInt(1)
                    var priority2: DropReason? = DropReason.REASON_UNKNOWN
                    // Code 0 and any unknown code keep REASON_UNKNOWN (an unknown code also logs a
                    // warning); codes 1 to 6 map to the named reasons, with 2 mapping to
                    // CACHE_FULL.
                    when (i3) {
                        0 -> {}
                        1 -> {
                            priority2 = DropReason.MESSAGE_TOO_OLD
                        }
                        2 -> {
                            priority2 = priority
                        }
                        3 -> {
                            priority2 = DropReason.PAYLOAD_TOO_BIG
                        }
                        4 -> {
                            priority2 = DropReason.MAX_RETRIES_REACHED
                        }
                        5 -> {
                            priority2 = DropReason.INVALID_PAYLOD
                        }
                        6 -> {
                            priority2 = DropReason.SERVER_ERROR
                        }
                        else -> ChapterInfo.warn(
                            "SQLiteEventStore",
                            "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                            i3
                        )
                    }
                    val aLong = rawQuery.getLong(2)
                    // hashMap comes from the caller, so entries already in it are reported too;
                    // the order of sources follows HashMap iteration, not cursor order.
                    if (!hashMap.containsKey(aString)) {
                        hashMap[aString] = ArrayList()
                    }
                    hashMap[aString]!!.add(DroppedEventCount(aLong, priority2 as DropReason))
                }
                for ((key2, value2) in hashMap) {
                    list.add(SourceMetrics(key2, java.util.Collections.unmodifiableList(value2)))
                }
                // The window runs from the stored last_metrics_upload_ms to the current clock
                // time. getLong(0) is read after a single moveToNext, so global_log_event_state is
                // expected to hold a row.
                val k = store.clock.getTime()
                val sQLiteDatabase = store.getDatabase()
                sQLiteDatabase.beginTransaction()
                val window: MetricsWindow
                try {
                    val rawQuery2 =
                        sQLiteDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            arrayOf())
                    try {
                        rawQuery2.moveToNext()
                        window = MetricsWindow(rawQuery2.getLong(0), k)
                    } finally {
                        rawQuery2.close()
                    }
                    sQLiteDatabase.setTransactionSuccessful()
                } finally {
                    sQLiteDatabase.endTransaction()
                }
                builder.window = window
                // Measures the current size the same way as case 1, but pairs it with
                // StoreConfig.DEFAULT.maxStorageSize rather than store.config.
                val simpleQueryForLong2 = store.getDatabase()
                    .compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDatabase()
                    .compileStatement(
                        "PRAGMA page_size").simpleQueryForLong()

                val b2 = GlobalStats(StorageUsage(simpleQueryForLong2,
                    StoreConfig.DEFAULT.maxStorageSize))
                builder.globalStats = b2
                builder.appNamespace = store.namespaceProvider.get() as String
                // Builds the report from the builder fields set just above; the source list is
                // wrapped as unmodifiable.
                return MetricsReport(builder.window as MetricsWindow, java.util.Collections.unmodifiableList(list),
                    builder.globalStats as GlobalStats, builder.appNamespace as String)
            }
        }
    }

    /**
     * Dispatches controller through binder.core and, only when a receiver exists, attaches a
     * CallbackRunnable (24) holding the future and receiver, run via DirectRunner.INSTANCE; the
     * bundle slot is cast but not passed on.
     */
    override fun notifyResult(controller: ControllerRef) {
        val binder = first as SessionBinder
        val bundle: Bundle? = second as Bundle?
        val resultReceiver: ResultReceiver? = third as ResultReceiver?
        val future = binder.core.dispatch(controller)
        if (resultReceiver != null) {
            future.addListener(
                CallbackRunnable(
                    24,
                    future,
                    resultReceiver
                ), DirectRunner.INSTANCE)
        }
    }

    /**
     * Logs at debug level only when the tag is loggable, stores the event through an ordinal-1
     * TaskDispatcher inside store.inTransaction, and then schedules an upload for the destination
     * with 1 and false. The upload is scheduled even when the insert returned -1.
     */
    override fun execute(): Any? {
        val scheduler = first as EventScheduler
        val event: TransportEvent = second as TransportEvent
        val destination = third as EventDestination
        val store = scheduler.eventStore
        val eventPriority = destination.priority
        val name = event.transportName
        val backend = destination.backendName
        val tag = ChapterInfo.tag("SQLiteEventStore")
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Storing event with priority=$eventPriority, name=$name for destination $backend")
        }
        (store.inTransaction(TaskDispatcher(store, event, destination, 1)) as Long)

        scheduler.uploader.schedule(destination, 1, false)

        return null
    }

    /**
     * Passes i3 and the positions from the old and new SessionState records to the listener, with
     * the old position first.
     */
    override fun invoke(obj: Any?) {
        val oldRecord = first as StateRecord
        val newRecord = second as StateRecord
        val i3: Int = third as Int

        val listener = obj as PlayerListener

        val source1 = (oldRecord.value as SessionState).positionState.position
        val source2 = (newRecord.value as SessionState).positionState.position

        listener.onPositionChanged(i3, source1, source2)
    }

    /**
     * On OK, posts a ResponseNotifier to the main looper and gives the callback the first details
     * whose productId matches, or null if none matches. On any other code, it logs and passes null
     * without posting. The callback runs on the thread delivering the response, not through the
     * handler.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        list: List<ProductDetails>
    ) {

        val manager = first as BillingManager
        val callback = second as k_2
        val productId = third as String

        var selectedProductDetails: ProductDetails? = null
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Handler(Looper.getMainLooper()).post(
                ResponseNotifier(manager, true, billingResult.responseCode))

            // sku details query response
            for (itemProductDetails in list) {
                if (itemProductDetails.productId == productId) {
                    selectedProductDetails = itemProductDetails
                    break
                }
            }
            callback.invoke(selectedProductDetails)
        } else {
            manager.logError("launchBillingFlow. Failed to get details for sku: $productId")
            callback.invoke(null)
        }
    }

    /**
     * Hands the completed task and the three slots to CrashlyticsTasks.a and returns its result
     * unchanged.
     */
    override fun then(task: Task<Any?>): Any? {

        val tcs = first as TaskCompletionSource<Any?>
        val pauseManualInterruptions = second as AtomicBoolean
        val cancellationTokenSource = third as CancellationTokenSource

        return CrashlyticsTasks.a(tcs, pauseManualInterruptions, cancellationTokenSource,
            task)

    }

    /**
     * Both branches wrap a command runnable in CallbackRunnable with core and controller and
     * return a fresh SettableResult at once. Util.postOrRun runs the completing m_2 directly when
     * already on core.handler's thread and posts it otherwise, so the future may still be pending
     * when returned.
     */
    override fun apply(obj: Any?): PendingResult {
        val core: SessionCore
        val controller: ControllerRef
        when (ordinal) {
            6 -> {
                core = first as SessionCore
                controller = second as ControllerRef
                val operation: InputOperation = third as InputOperation
                val input: CommandInput = obj as CommandInput

                val handler: Handler = core.handler
                val task = m_2(core, operation, input, 10)
                val gVar = CallbackRunnable(core, controller, task)
                val result = CommandResult(0)
                val future = SettableResult()
                Util.postOrRun(handler, m_2(future, gVar, result, 1))
                return future
            }
            else -> {
                core = first as SessionCore
                controller = second as ControllerRef
                val operation: ListOperation = third as ListOperation
                val list = obj as List<*>

                val handler = core.handler
                val bVar = ListCommandRunnable(core, operation, controller, list, 10)
                val gVar = CallbackRunnable(core, controller, bVar)
                val result = CommandResult(0)
                val future = SettableResult()
                Util.postOrRun(handler, m_2(future, gVar, result, 1))
                return future
            }
        }
    }
}
