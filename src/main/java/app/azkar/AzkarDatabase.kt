/*
 * Serves many unrelated roles from one class: each constructor sets `type` once and fills the
 * untyped slots primary, helper and extra with that role's state, and each method casts those
 * slots back, so a method works only on an instance built by the matching constructor. For the
 * database roles, the constructor picks a column list and a DatabaseHelper, openWritableDatabase
 * must run before any read to put the open SQLiteDatabase into extra, and the read methods query
 * through it. Other roles hold a cue list with time lookups, a regex match walker, a buffered file
 * writer that can seek, and image type detection and bitmap decoding. Still others build work
 * requests, dispatch window layout info and lifecycle events, and handle download, image and view
 * callbacks.
 */
package app.azkar

import a2.x_2
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.a0_2
import androidx.lifecycle.y0_2
import androidx.window.layout.u_2
import androidx.work.OverwritingInputMerger
import app.obbefen.muslim.R
import app.download.k0
import app.download.m0_2
import app.download.r
import app.download.r0_2
import app.download.z_2
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.h_2
import app.download.db.DatabaseHelper
import database.Repository
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.download2.ZikrDownloader
import app.surface.f1_2
import gc.s_2
import gc.y_2
import i2.g0_2
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Matcher
import kotlin.jvm.internal.Ref
import listener.DownloadListener
import quran.QuranVerse
import tasks.RunBlock
import u2.i0_2
import u7.w_2
import z1.j0_2
import z1.q_2
import model.ZekrGroup

/**
 * Implements several callback interfaces at once; whether an override may be called depends on
 * type, because each override casts the slots to what its own role stores.
 */
class AzkarDatabase : r3.d_2, b4.c0_2, c6.a_2, dc.g_2, h6.j, DownloadListener, g8.a_2 {

    /** Which role this instance plays; the three slots below hold that role's state. */
    @JvmField
    val type: Int

    /**
     * First slot of role state: the column names for database roles, the unmodifiable cue list for
     * role 1, the Matcher for role 16, the buffered stream for role 15.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot: the DatabaseHelper for database roles, the start and end times paired per cue
     * for role 1, the FileDescriptor for role 15.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Third slot: for database roles it holds the SQLiteDatabase, but only after
     * openWritableDatabase has run. It holds the sorted copy of all cue times for role 1 and the
     * RandomAccessFile for role 15.
     */
    @JvmField
    var extra: Any? = null

    /**
     * databaseMode 27, 28 and 29 open quran_v12.db with different column lists, and every other
     * value opens azkar_v12.db; type keeps the mode so readAyahById and readAllRows can choose the
     * table later.
     */
    constructor(context: Context, databaseMode: Int) {
        type = databaseMode
        when (databaseMode) {
            // Two columns only, matching what readPage and the type 27 branch of readAyahById read
            // from table ayeh1.
            27 -> {
                primary = arrayOf("id", "title")
                helper =
                    DatabaseHelper(context, "quran_v12.db", null, 12, 6)
            }
            // Seven columns matching table main, read by the type 28 branches of readAyahById and
            // readAllRows.
            28 -> {
                primary = arrayOf(
                    "id", "fav", "img_adrs",
                    "content", "subject",
                    "title", "more"
                )
                helper =
                    DatabaseHelper(context, "quran_v12.db", null, 12, 13)
            }
            // Type 29 has no case of its own in readAyahById or readAllRows, so it reaches their
            // else branches, which read table sura with these seven columns.
            29 -> {
                primary = arrayOf(
                    "id", "title", "subject",
                    "img_adrs", "content",
                    "more", "fav"
                )
                helper =
                    DatabaseHelper(context, "quran_v12.db", null, 12, 15)
            }
            else -> {
                // The nine columns that readAzkarById copies into a ZekrGroup; any mode other than
                // 27, 28 or 29 gets them.
                primary = arrayOf(
                    "id", "title", "txt1", "txt2",
                    "txt3", "txt4", "model", "repeat", "audio"
                )
                helper =
                    DatabaseHelper(context, "azkar_v12.db", null, 12, 1)
            }
        }
    }

    /**
     * Role 15: one RandomAccessFile opened read-write backs both the buffered stream in primary
     * and the seek in extra, because the stream writes through that file's own descriptor.
     */
    constructor(file: File) {
        type = 15
        val randomAccessFile = RandomAccessFile(file, "rw")
        extra = randomAccessFile
        val fd: FileDescriptor = randomAccessFile.fd
        helper = fd
        primary = BufferedOutputStream(FileOutputStream(randomAccessFile.fd))
    }

    /**
     * Stores the three values as given under the caller's role number, with no checks; the caller
     * must pass the types that role's methods cast to.
     */
    constructor(first: Any?, second: Any?, third: Any?, role: Int) {
        type = role
        primary = first
        helper = second
        extra = third
    }

    /**
     * Role 14: these four columns are the ones readZekrByTopic reads from table zekr in
     * azkar_v12.db.
     */
    constructor(activity: FragmentActivity) {
        type = 14
        primary = arrayOf("id", "title", "topic", "model")
        helper = DatabaseHelper(activity, "azkar_v12.db", null, 12, 3)
    }

    /**
     * Role 12 keeps the repository in primary and puts two values, built the same way apart from
     * their second argument and the final 0 or 1, into helper and extra; launchInScope hands
     * blocks to the one in helper.
     */
    constructor(repository: Repository) {
        type = 12
        primary = repository
        val job = y_2.c()
        gc.g0_2.a
        val context = com.bumptech.glide.f_2.C(job, lc.n_2.a)
        val handlerKey = s_2.t
        helper = y_2.b(context.e(cb.f_2(handlerKey, 0)))
        extra = y_2.b(com.bumptech.glide.f_2.C(y_2.c(), nc.d_2.v).e(cb.f_2(handlerKey, 1)))
    }

    /**
     * Role 3: postDispatch pairs each event with the object built here from owner and posts it on
     * a Handler bound to the main looper.
     */
    constructor(owner: a0_2) {
        type = 3
        primary = androidx.lifecycle.z_2(owner)
        helper = Handler(Looper.getMainLooper())
    }

    /**
     * Role 1: helper holds each cue's start at index 2*i and its end at 2*i+1, in list order, for
     * getCues; extra holds the same values sorted for the event-time methods. Example: cues [0,5)
     * and [2,3) give helper [0,5,2,3] and extra [0,2,3,5].
     */
    constructor(cueInfos: ArrayList<*>) {
        type = 1
        // The list is copied before wrapping, so later changes to the caller's list do not reach
        // getCues.
        primary = Collections.unmodifiableList(ArrayList(cueInfos))
        helper = LongArray(cueInfos.size * 2)
        for (index in cueInfos.indices) {
            val cueInfo = cueInfos[index] as a4.d_2
            val timeIndex = index * 2
            val times = helper as LongArray
            times[timeIndex] = cueInfo.b
            times[timeIndex + 1] = cueInfo.c
        }
        val times = helper as LongArray
        // Sorting a copy keeps helper's pairs in cue order; sorting helper in place would break
        // the index pairing that getCues depends on.
        val sortedTimes = Arrays.copyOf(times, times.size)
        extra = sortedTimes
        Arrays.sort(sortedTimes)
    }

    /**
     * Role 11: executeTask passes runnables to the wrapper built around executor in primary;
     * helper posts to the main looper.
     */
    constructor(executor: ExecutorService) {
        type = 11
        helper = Handler(Looper.getMainLooper())
        extra = c6.b_2(this, 0)
        primary = a6.k_2(executor)
    }

    /**
     * Role 7: primary starts as a format built from "video/mp2t" and mimeType; callback b sends it
     * to the track output, and a replaces it when the offset changes.
     */
    constructor(mimeType: String) {
        type = 7
        val builder = z1.p_2()
        builder.l = z1.m0_2.l("video/mp2t")
        builder.m = z1.m0_2.l(mimeType)
        primary = q_2(builder)
    }

    /**
     * Role 2: primary depends on the platform level, with one object from API 34 up, another on
     * 33, and null below 33, so code using it must allow for null.
     */
    constructor(listener: aa.b_2, view: View) {
        type = 2
        val sdkInt = Build.VERSION.SDK_INT
        primary = if (sdkInt >= 34) aa.g_2() else if (sdkInt >= 33) aa.e_2() else null
        helper = listener
        extra = view
    }

    constructor(context: Context, locationManager: LocationManager) {
        type = 24
        extra = i.m0_2()
        primary = context
        helper = locationManager
    }

    /**
     * Role 0: primary collects the widgets chosen by collectMatchConstraintWidgets, helper is one
     * measure record reused by every measureWidget call, and extra is the container that
     * solveWithSize lays out.
     */
    constructor(container: z.e_2) {
        type = 0
        primary = ArrayList<Any?>()
        helper = a0.b_2()
        extra = container
    }

    /**
     * Role 17 has three forms: this one sets the bytes and leaves helper null, the Uri form leaves
     * primary null, and the metadata form fills both from metadata.
     */
    constructor(data: ByteArray, loader: va.z_2) {
        type = 17
        primary = data
        helper = null
        extra = loader
    }

    constructor(uri: Uri, loader: va.z_2) {
        type = 17
        primary = null
        helper = uri
        extra = loader
    }

    constructor(metadata: j0_2, loader: va.z_2) {
        type = 17
        primary = metadata.k
        helper = metadata.m
        extra = loader
    }

    /**
     * Role 5: the request starts with a random id, a spec keyed by that id's string and the
     * worker's class name, and that class name as its only tag. The spec's merger is set to
     * OverwritingInputMerger's name.
     */
    constructor(workerClass: Class<*>) {
        type = 5
        val tags = HashSet<String>()
        extra = tags
        primary = UUID.randomUUID()
        helper = z5.i_2((primary as UUID).toString(), workerClass.name)
        tags.add(workerClass.name)
        (helper as z5.i_2).d = OverwritingInputMerger::class.java.name
    }

    /**
     * The chain holds the given processors followed by two more. For 3 processors its size is 5:
     * index 3 holds the object kept in helper and index 4 the one kept in extra.
     */
    constructor(processors: Array<a2.r>) {
        type = 26
        val silenceSkipping = i2.n0()
        val sonic = x_2()
        sonic.c = 1.0f
        sonic.d = 1.0f
        val notSet = a2.o_2.e
        sonic.e = notSet
        sonic.f = notSet
        sonic.g = notSet
        sonic.h = notSet
        sonic.k = a2.r.a
        sonic.l = sonic.k
        sonic.b = -1
        val chain = arrayOfNulls<a2.r>(processors.size + 2)
        primary = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        helper = silenceSkipping
        extra = sonic
        chain[processors.size] = silenceSkipping
        chain[processors.size + 1] = sonic
    }

    /**
     * Role 9: pool and parsers are checked non-null before they are stored. primary wraps stream
     * with pool so that decodeBitmap and getImageType can reset it before each read.
     */
    constructor(stream: o8.k_2, parsers: ArrayList<*>, pool: g0_2) {
        type = 9
        o8.f_2.c(pool, "Argument must not be null")
        helper = pool
        o8.f_2.c(parsers, "Argument must not be null")
        extra = parsers
        primary = h_2(stream, pool)
    }

    /**
     * Role 6: primary and helper point at the same shared, immutable empty list.
     */
    constructor() {
        type = 6
        primary = Collections.EMPTY_LIST
        helper = primary
    }

    /**
     * Role 10 stores its parts in different slots from role 9: pool in primary, parsers in helper,
     * and the file descriptor wrapper in extra.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, pool: g0_2) {
        type = 10
        o8.f_2.c(pool, "Argument must not be null")
        primary = pool
        o8.f_2.c(parsers, "Argument must not be null")
        helper = parsers
        extra = h_2(descriptor)
    }

    /**
     * Each match is its own instance, so primary's Matcher state belongs to this match alone;
     * findNextMatch builds a fresh instance rather than advancing this one.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        type = 16
        primary = matcher
        helper = input
        extra = dc.h_2(this)
    }

    /**
     * Role 4: extra remembers the last info per Activity, and since it is a WeakHashMap an
     * Activity no longer referenced elsewhere can drop out. The lock in helper guards every access
     * to the map.
     */
    constructor(component: u_2) {
        type = 4
        primary = component
        helper = ReentrantLock()
        extra = WeakHashMap<Activity, androidx.window.layout.c0_2>()
    }

    constructor(source: f1_2) {
        type = 18
        extra = source
        primary = f4.e_2(this)
    }

    /**
     * Role 25: the callback in helper is registered on sink's stream events here, at construction,
     * and is given an executor built on the handler in primary.
     */
    constructor(sink: i2.z_2) {
        type = 25
        extra = sink
        val handler = r0_2.l(null)
        primary = handler
        val callback = i2.y_2(this)
        helper = callback
        sink.a.registerStreamEventCallback(i2.x_2(handler, 0), callback)
    }

    /**
     * Role 20: primary maps keys to ids, and releaseReference removes a key and lowers the count
     * on the entry that owner holds for that id.
     */
    constructor(owner: g2.g_2, key: h2.j) {
        type = 20
        extra = owner
        primary = HashMap<Any?, Any?>()
        helper = key
    }

    /**
     * Role 22: onSuccess swaps placeholder for the view it receives inside parent, and onFailure
     * hides placeholder.
     */
    constructor(controlView: g4.q_2, placeholder: View, parent: ViewGroup) {
        type = 22
        extra = controlView
        primary = placeholder
        helper = parent
    }

    /**
     * Role 21 holds context through a WeakReference so that this object does not keep it
     * reachable. The listener in helper is registered for device id changes and is called through
     * the handler that owner supplies.
     */
    constructor(owner: g2.t_2, context: Context) {
        type = 21
        extra = owner
        primary = WeakReference(context)
        val listener = g2.s_2(this)
        helper = listener
        val handler: k0 = owner.w.a(owner.u, null)
        context.registerDeviceIdChangeListener(e4.z_2(handler, 3), listener)
    }

    /**
     * Must run before any read method, since they all cast extra to SQLiteDatabase; calling it
     * again replaces the stored database.
     */
    fun openWritableDatabase() {
        extra = (helper as DatabaseHelper).writableDatabase
    }

    /**
     * extra is not cleared here, so the database object stays in the slot after the helper is
     * closed.
     */
    fun closeDatabase() {
        (helper as DatabaseHelper).close()
    }

    /**
     * Queries table azkar for distinct rows with this id and copies all nine columns. It needs an
     * instance built with a mode other than 27, 28 or 29, and it requires the id to exist: with no
     * row, the first get call throws before close runs.
     */
    fun readAzkarById(id: Int): ZekrGroup {
        val queryColumns = primary as Array<String>
        val db = extra as SQLiteDatabase
        val cursor = db.query(true, "azkar", queryColumns, "id == '" + id + "' ", null, null, null, null, null)
        val zekrGroup = ZekrGroup()
        cursor.moveToFirst()
        zekrGroup.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
        zekrGroup.title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
        zekrGroup.txt1 = cursor.getString(cursor.getColumnIndexOrThrow("txt1"))
        zekrGroup.txt2 = cursor.getString(cursor.getColumnIndexOrThrow("txt2"))
        zekrGroup.txt3 = cursor.getString(cursor.getColumnIndexOrThrow("txt3"))
        zekrGroup.txt4 = cursor.getString(cursor.getColumnIndexOrThrow("txt4"))
        zekrGroup.model = cursor.getInt(cursor.getColumnIndexOrThrow("model"))
        zekrGroup.repeat = cursor.getInt(cursor.getColumnIndexOrThrow("repeat"))
        zekrGroup.audio = cursor.getInt(cursor.getColumnIndexOrThrow("audio"))
        cursor.close()
        return zekrGroup
    }

    /**
     * topic is bound as a ? argument while model is written into the clause as text, and only the
     * first matching row is read. With no match it returns a placeholder with id 0, model 0, and
     * title and topic set to "...".
     */
    fun readZekrByTopic(model: Int, topic: String): ZekrGroup {
        val queryColumns = primary as Array<String>
        val db = extra as SQLiteDatabase
        val cursor = db.query(true, "zekr", queryColumns, "topic == ? AND model == " + model,
                arrayOf(topic), null, null, null, null)
        val zekrGroup = ZekrGroup()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            zekrGroup.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            zekrGroup.title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
            zekrGroup.topic = cursor.getString(cursor.getColumnIndexOrThrow("topic"))
            zekrGroup.model = cursor.getInt(cursor.getColumnIndexOrThrow("model"))
        } else {
            zekrGroup.id = 0
            zekrGroup.title = "..."
            zekrGroup.topic = "..."
            zekrGroup.model = 0
        }
        cursor.close()
        return zekrGroup
    }

    /**
     * Chooses the table by type: 27 reads id and title from ayeh1, 28 reads all seven fields from
     * main, and any other type reads sura. An id with no row makes the first get call throw.
     */
    fun readAyahById(position: Int): QuranVerse {
        return when (type) {
            27 -> {
                val quranInfoColumns = primary as Array<String>
                val db = extra as SQLiteDatabase
                val quranInfoCursor = db.query(true, "ayeh1", quranInfoColumns,
                    "id == '" + position + "' ", null, null, null, null, null)
                val verse = QuranVerse()
                quranInfoCursor.moveToFirst()
                verse.id = quranInfoCursor.getInt(quranInfoCursor.getColumnIndexOrThrow("id"))
                verse.title = quranInfoCursor.getString(quranInfoCursor.getColumnIndexOrThrow("title"))
                quranInfoCursor.close()
                verse
            }
            28 -> {
                val columns28 = primary as Array<String>
                val db = extra as SQLiteDatabase
                val quranInfoCursor28 = db.query(true, "main", columns28,
                    "id == '" + position + "' ", null, null, null, null, null)
                val verse = QuranVerse()
                quranInfoCursor28.moveToFirst()
                verse.id = quranInfoCursor28.getInt(quranInfoCursor28.getColumnIndexOrThrow("id"))
                verse.fav = quranInfoCursor28.getInt(quranInfoCursor28.getColumnIndexOrThrow("fav"))
                verse.title = quranInfoCursor28.getString(quranInfoCursor28.getColumnIndexOrThrow("title"))
                verse.subject = quranInfoCursor28.getString(quranInfoCursor28.getColumnIndexOrThrow("subject"))
                verse.imageAddress = quranInfoCursor28.getString(quranInfoCursor28.getColumnIndexOrThrow("img_adrs"))
                verse.content = quranInfoCursor28.getString(quranInfoCursor28.getColumnIndexOrThrow("content"))
                verse.more = quranInfoCursor28.getString(quranInfoCursor28.getColumnIndexOrThrow("more"))
                quranInfoCursor28.close()
                verse
            }
            else -> {
                val columns = primary as Array<String>
                val db = extra as SQLiteDatabase
                val quranInfoCursor2 = db.query(true, "sura", columns,
                    "id == '" + position + "' ", null, null, null, null, null)
                val verse = QuranVerse()
                quranInfoCursor2.moveToFirst()
                verse.id = quranInfoCursor2.getInt(quranInfoCursor2.getColumnIndexOrThrow("id"))
                verse.title = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("title"))
                verse.subject = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("subject"))
                verse.imageAddress = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("img_adrs"))
                verse.content = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("content"))
                verse.more = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("more"))
                verse.fav = quranInfoCursor2.getInt(quranInfoCursor2.getColumnIndexOrThrow("fav"))
                quranInfoCursor2.close()
                verse
            }
        }
    }

    /**
     * Returns every row of main for type 28 and of sura otherwise, in whatever order SQLite
     * returns them, since no order is given; an empty table gives an empty list. It needs type 28
     * or 29, because with type 27's two columns getColumnIndexOrThrow throws on subject.
     */
    fun readAllRows(): ArrayList<Any?> {
        when (type) {
            28 -> {
                val quranInfoColumns = primary as Array<String>
                val db = extra as SQLiteDatabase
                val quranInfoCursor = db.query("main", quranInfoColumns, null, null, null, null, null)
                val data = ArrayList<Any?>()
                if (quranInfoCursor.count > 0) {
                    // A fresh cursor sits before the first row, so moveToNext visits each row
                    // exactly once.
                    while (quranInfoCursor.moveToNext()) {
                        val itemData = QuranVerse()
                        itemData.id = quranInfoCursor.getInt(quranInfoCursor.getColumnIndexOrThrow("id"))
                        itemData.fav = quranInfoCursor.getInt(quranInfoCursor.getColumnIndexOrThrow("fav"))
                        itemData.title = quranInfoCursor.getString(quranInfoCursor.getColumnIndexOrThrow("title"))
                        itemData.subject = quranInfoCursor.getString(quranInfoCursor.getColumnIndexOrThrow("subject"))
                        itemData.imageAddress = quranInfoCursor.getString(quranInfoCursor.getColumnIndexOrThrow("img_adrs"))
                        itemData.content = quranInfoCursor.getString(quranInfoCursor.getColumnIndexOrThrow("content"))
                        itemData.more = quranInfoCursor.getString(quranInfoCursor.getColumnIndexOrThrow("more"))
                        data.add(itemData)
                    }
                }
                quranInfoCursor.close()
                return data
            }
            else -> {
                val quranInfoColumns2 = primary as Array<String>
                val db = extra as SQLiteDatabase
                val quranInfoCursor2 = db.query("sura", quranInfoColumns2, null, null, null, null, null)
                val data = ArrayList<Any?>()
                if (quranInfoCursor2.count > 0) {
                    while (quranInfoCursor2.moveToNext()) {
                        val itemData = QuranVerse()
                        itemData.id = quranInfoCursor2.getInt(quranInfoCursor2.getColumnIndexOrThrow("id"))
                        itemData.title = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("title"))
                        itemData.subject = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("subject"))
                        itemData.imageAddress = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("img_adrs"))
                        itemData.content = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("content"))
                        itemData.more = quranInfoCursor2.getString(quranInfoCursor2.getColumnIndexOrThrow("more"))
                        itemData.fav = quranInfoCursor2.getInt(quranInfoCursor2.getColumnIndexOrThrow("fav"))
                        data.add(itemData)
                    }
                }
                quranInfoCursor2.close()
                return data
            }
        }
    }

    /**
     * page is compared against id rather than counted in pages: the query returns up to
     * perPageCount rows of ayeh1 whose id is at least page. Example: page 11 and perPageCount 10
     * give at most 10 rows with id of 11 or more. The limit is passed as the text "10".
     */
    fun readPage(page: Int, perPageCount: Int): ArrayList<Any?> {
        val queryColumns = primary as Array<String>
        val db = extra as SQLiteDatabase
        val quranInfoCursor = db.query("ayeh1", queryColumns, "id >= '" + page + "' ",
                null, null, null, null, "" + perPageCount)
        val data = ArrayList<Any?>()
        if (quranInfoCursor.count > 0) {
            while (quranInfoCursor.moveToNext()) {
                val itemData = QuranVerse()
                itemData.id = quranInfoCursor.getInt(quranInfoCursor.getColumnIndexOrThrow("id"))
                itemData.title = quranInfoCursor.getString(quranInfoCursor.getColumnIndexOrThrow("title"))
                data.add(itemData)
            }
        }
        quranInfoCursor.close()
        return data
    }

    /**
     * Type 8 decodes from the ByteBuffer in primary, type 9 resets the wrapped stream and decodes
     * from it, and any other type decodes from the file descriptor that extra's wrapper returns.
     * With inJustDecodeBounds set in bitmapOptions, BitmapFactory fills in the sizes and returns
     * null.
     */
    fun decodeBitmap(bitmapOptions: BitmapFactory.Options): Bitmap? {
        return when (type) {
            8 -> {
                val buffer = o8.b_2.c(primary as ByteBuffer)
                BitmapFactory.decodeStream(o8.a_2(buffer), null, bitmapOptions)
            }
            9 -> {
                val stream = (primary as h_2).u as b8.w_2
                stream.reset()
                BitmapFactory.decodeStream(stream, null, bitmapOptions)
            }
            else -> {
                BitmapFactory.decodeFileDescriptor((extra as h_2).e().fileDescriptor, null, bitmapOptions)
            }
        }
    }

    /**
     * Type 8 and type 9 pass their parsers and data to a.a_2. Any other type tries each parser in
     * list order on a fresh stream over the file descriptor and returns the first result that is
     * not UNKNOWN. It returns UNKNOWN when no parser knows the type, which includes an empty
     * parser list.
     */
    fun getImageType(): ImageHeaderParser.ImageType {
        return when (type) {
            8 -> a.a_2.t(helper as List<*>, o8.b_2.c(primary as ByteBuffer))
            9 -> {
                val parsers = extra as List<*>
                val stream = (primary as h_2).u as b8.w_2
                stream.reset()
                a.a_2.s(parsers, stream, helper as g0_2)
            }
            else -> {
                val parsers = helper as List<*>
                val rewinder = extra as h_2
                val byteArrayPool = primary as g0_2
                val size = parsers.size
                for (index in 0 until size) {
                    val parser = parsers[index] as s7.d_2
                    var stream: b8.w_2? = null
                    val imageType = try {
                        // A new stream is opened for each parser, so no parser reads from where
                        // the previous one stopped.
                        stream = b8.w_2(FileInputStream(rewinder.e().fileDescriptor), byteArrayPool)
                        parser.c(stream)
                    } catch (e: Throwable) {
                        // When a parser throws, the stream is released and extra's e() is called
                        // before the error goes on, which is the same cleanup as on success.
                        stream?.release()
                        rewinder.e()
                        throw e
                    }
                    // stream is non-null here, because this point is reached only after the try
                    // assigned it.
                    stream!!.release()
                    rewinder.e()
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType
                    }
                }
                ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    fun executeTask(runnable: Runnable) {
        (primary as a6.k_2).execute(runnable)
    }

    /** Finds the next match after this one, or `null` when there is none. */
    fun findNextMatch(): AzkarDatabase? {
        // Example with pattern a* on "ab": the first match covers 0..1, so nextStart is 1 and the
        // next match is the empty one at 1..1. That gives nextStart 2, which equals the length, so
        // the empty match at 2..2 is still found, and after it nextStart 3 exceeds the length and
        // the walk ends with null.
        val input = helper as CharSequence
        val matcher = primary as Matcher
        // An empty match advances by one so the search cannot stall.
        val nextStart = matcher.end() + when (matcher.end()) {
            matcher.start() -> 1
            else            -> 0
        }
        return when {
            nextStart > input.length -> null
            else -> {
                // The search uses a new Matcher on the same pattern, because find(int) resets the
                // matcher it runs on, and so this instance's match stays unchanged.
                val newMatcher = matcher.pattern().matcher(input)
                if (!newMatcher.find(nextStart)) null
                else AzkarDatabase(newMatcher, input)
            }
        }
    }

    /** Returns the character range covered by the current match. */
    fun matchRange(): ac.c_2 {
        // Passes Matcher's start, which is inclusive, and end, which is exclusive, on unchanged.
        val matcher = primary as Matcher
        return a2.m_2.P(matcher.start(), matcher.end())
    }

    /** Move the file to an absolute position. */
    fun seekTo(toPosition: Long) {
        (primary as BufferedOutputStream).flush()
        // The buffer must be flushed first, because the stream writes through the same descriptor:
        // bytes still buffered would otherwise land at the new position once written.
        return (extra as RandomAccessFile).seek(toPosition)
    }

    /** Write some bytes from a byte array into the output. */
    fun writeBytes(count: Int, buffer: ByteArray) {
        // Writes buffer[0 until count]; the bytes may stay buffered until the next seekTo flushes
        // them or the stream is flushed.
        return (primary as BufferedOutputStream).write(buffer, 0, count)
    }

    /**
     * Refills primary from scratch, keeping each widget whose first or second p0 value is 3, and
     * then sets the a flag on container's s0.
     */
    fun collectMatchConstraintWidgets(container: z.e_2) {
        val widgets = primary as ArrayList<Any?>
        widgets.clear()
        val size = container.q0.size
        for (index in 0 until size) {
            val widget = container.q0[index] as z.d_2
            val behaviors = widget.p0
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                widgets.add(widget)
            }
        }
        container.s0.a = true
    }

    /**
     * Fills the shared record in helper from the widget and strategy, lets measurer write the
     * results into it, and copies those back onto the widget. When W is positive and an axis has
     * behavior 3 with match default 4, that axis is passed to measurer as 1. The record is reused
     * across calls, so i is cleared before measuring and j is set back afterwards; the return
     * value is the i that measurer left.
     */
    fun measureWidget(strategy: Int, measurer: c0.f_2, widget: z.d_2): Boolean {
        val measure = helper as a0.b_2
        val behaviors = widget.p0
        val matchDefaults = widget.t
        measure.a = behaviors[0]
        measure.b = behaviors[1]
        measure.c = widget.q()
        measure.d = widget.k()
        measure.i = false
        measure.j = strategy
        val horizontalMatch = measure.a == 3
        val verticalMatch = measure.b == 3
        val horizontalRatio = horizontalMatch && widget.W > 0.0f
        val verticalRatio = verticalMatch && widget.W > 0.0f
        if (horizontalRatio && matchDefaults[0] == 4) {
            measure.a = 1
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measure.b = 1
        }
        measurer.b(widget, measure)
        widget.O(measure.e)
        widget.L(measure.f)
        widget.E = measure.h
        widget.I(measure.g)
        measure.j = 0
        return measure.i
    }

    /**
     * Sets the width and height while both minimums are zero, then restores the minimums, clamping
     * negative ones to 0. Example: b0 = -5 and c0 = 40 end as 0 and 40. The layout pass runs on
     * extra, the container given at construction, not on the argument.
     */
    fun solveWithSize(container: z.e_2, mode: Int, width: Int, height: Int) {
        val minWidth = container.b0
        val minHeight = container.c0
        container.b0 = 0
        container.c0 = 0
        container.O(width)
        container.L(height)
        if (minWidth < 0) {
            container.b0 = 0
        } else {
            container.b0 = minWidth
        }
        if (minHeight < 0) {
            container.c0 = 0
        } else {
            container.c0 = minHeight
        }
        val layoutContainer = extra as z.e_2
        layoutContainer.t0 = mode
        layoutContainer.U()
    }

    /**
     * Returns a request holding the current id, spec and tags. It returns null instead when the
     * spec's q flag is set together with any of the constraints checked here.
     */
    fun build(): androidx.work.n_2? {
        val id = primary as UUID
        val workSpec = helper as z5.i_2
        val tags = extra as HashSet<String>
        val request = androidx.work.n_2()
        request.a = id
        request.b = workSpec
        request.c = tags
        val constraints = workSpec.j
        val hasUnsupportedConstraints =
            constraints.h.a.size > 0 || constraints.d || constraints.b || constraints.c
        if ((helper as z5.i_2).q && hasUnsupportedConstraints) {
            ta.a_2.g("Expedited jobs only support network and storage constraints")
            return null
        }
        // After a successful build, the builder takes a new random id and a copy of the spec, so
        // building again does not hand out the same id or spec object. The tag set is passed by
        // reference, so tags added later also appear in requests already built.
        primary = UUID.randomUUID()
        // The next request starts from a copy of the current spec under the new id.
        val source = helper as z5.i_2
        val copy = z5.i_2()
        // Defaults are set first, and then each field is overwritten from source.
        copy.b = 1
        copy.e = androidx.work.f_2.c
        copy.f = copy.e
        copy.j = androidx.work.b_2.i
        copy.l = 1
        copy.m = 30000L
        copy.p = -1L
        copy.r = 1
        copy.a = source.a
        copy.c = source.c
        copy.b = source.b
        copy.d = source.d
        // e, f and the constraints are rebuilt as new objects, except for the constraints' h,
        // which the copy shares with the built request.
        copy.e = androidx.work.f_2(source.e)
        copy.f = androidx.work.f_2(source.f)
        copy.g = source.g
        copy.h = source.h
        copy.i = source.i
        val sourceConstraints = source.j
        val copiedConstraints = androidx.work.b_2(0)
        copiedConstraints.a = 1
        copiedConstraints.f = -1L
        copiedConstraints.g = -1L
        copiedConstraints.h = androidx.work.d_2()
        copiedConstraints.b = sourceConstraints.b
        copiedConstraints.c = sourceConstraints.c
        copiedConstraints.a = sourceConstraints.a
        copiedConstraints.d = sourceConstraints.d
        copiedConstraints.e = sourceConstraints.e
        copiedConstraints.h = sourceConstraints.h
        copy.j = copiedConstraints
        copy.k = source.k
        copy.l = source.l
        copy.m = source.m
        copy.n = source.n
        copy.o = source.o
        copy.p = source.p
        copy.q = source.q
        copy.r = source.r
        helper = copy
        // The copy's a takes the new id string, while the built request's spec keeps the old one.
        copy.a = (primary as UUID).toString()
        return request
    }

    /**
     * Under the lock, an info equal to the one last stored for this activity is ignored, and
     * otherwise it is stored. The callbacks run after the unlock, iterating a snapshot of the
     * list, and each one registered for this activity gets its c updated and info passed to
     * accept.
     */
    fun updateLayoutInfo(activity: Activity, info: androidx.window.layout.c0_2) {
        val lastInfo = extra as WeakHashMap<Activity, androidx.window.layout.c0_2>
        val lock = helper as ReentrantLock
        lock.lock()
        try {
            if (info == lastInfo[activity]) {
                return
            }
            lastInfo.put(activity, info)
        } finally {
            lock.unlock()
        }
        val callbacks = ((primary as u_2).b as androidx.window.layout.w_2).b
                as CopyOnWriteArrayList<androidx.window.layout.v_2>
        for (callback in callbacks) {
            if (callback.a != activity) {
                continue
            }
            callback.c = info
            callback.b.accept(info)
        }
    }

    /**
     * Any runnable left from the previous call is run at once rather than waiting for its post; a
     * new one for event then goes to the front of the main looper's queue.
     */
    fun postDispatch(event: androidx.lifecycle.o_2) {
        val pending = extra as y0_2?
        pending?.run()
        val runnable = y0_2(primary as androidx.lifecycle.z_2, event)
        extra = runnable
        (helper as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Removes key from primary's map and lowers d on the owner's entry for that id, under the
     * entry's own lock. A key that is not in the map yields null, and the cast to a non-null type
     * then throws; an id with no entry changes nothing.
     */
    fun releaseReference(key: q2.a_2) {
        val id = (primary as HashMap<Any?, Any?>).remove(key) as h2.j
        val entry = (extra as g2.g_2).p[id] as g2.f_2?
        if (entry != null) {
            synchronized(entry) {
                entry.d--
            }
            return
        }
    }

    companion object {
        /**
         * Not read by any code in this class.
         */
        @JvmField
        var instance: AzkarDatabase? = null

        /**
         * Meant for role 12: block is wrapped in RunBlock and handed to y_2.o together with the
         * first value that the role 12 constructor stored in helper.
         */
        @JvmStatic
        fun launchInScope(database: AzkarDatabase, block: ub.a_2) {
            y_2.o(database.helper as lc.c_2, null, RunBlock(block, null, 2), 3)
        }

        /** Reads every azkar row of [cursor]; the cursor is left open. */
        @JvmStatic
        fun readAzkarList(cursor: Cursor): ArrayList<Any?> {
            val data = ArrayList<Any?>()
            // moveToNext moves on from the cursor's current position, so a cursor already moved
            // past some rows would skip them.
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val itemData = ZekrGroup()
                    itemData.id =
                            cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    itemData.title = cursor.getString(
                            cursor.getColumnIndexOrThrow("title"))
                    itemData.txt1 = cursor.getString(
                            cursor.getColumnIndexOrThrow("txt1"))
                    itemData.txt2 = cursor.getString(
                            cursor.getColumnIndexOrThrow("txt2"))
                    itemData.txt3 = cursor.getString(
                            cursor.getColumnIndexOrThrow("txt3"))
                    itemData.txt4 = cursor.getString(
                            cursor.getColumnIndexOrThrow("txt4"))
                    itemData.model =
                            cursor.getInt(cursor.getColumnIndexOrThrow("model"))
                    itemData.repeat =
                            cursor.getInt(cursor.getColumnIndexOrThrow("repeat"))
                    itemData.audio =
                            cursor.getInt(cursor.getColumnIndexOrThrow("audio"))
                    data.add(itemData)
                }
            }
            return data
        }
    }

    /**
     * Role 7: the adjuster in helper is read twice, each time under its lock. The timestamp is c +
     * b when c is not -9223372036854775807L, or d() otherwise, and the offset is b. If either
     * value equals -9223372036854775807L, nothing is written.
     */
    override fun a(data: z_2) {
        r0_2.a_3
        val adjuster = helper as m0_2
        val timestampUs: Long = synchronized(adjuster) {
            val lastAdjustedUs = adjuster.c
            if (lastAdjustedUs != -9223372036854775807L) lastAdjustedUs + adjuster.b else adjuster.d()
        }
        val offsetAdjuster = helper as m0_2
        val offsetUs: Long = synchronized(offsetAdjuster) {
            offsetAdjuster.b
        }
        if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as q_2
            // When the offset differs from the format's s, a new format with that offset replaces
            // primary and is sent to the output before the sample, so the output sees the format
            // change first.
            if (offsetUs != format.s) {
                val builder = format.a()
                builder.r = offsetUs
                val updatedFormat = q_2(builder)
                primary = updatedFormat
                (extra as i0_2).f(updatedFormat)
            }
            // The whole payload is written as one sample: a writes size bytes, and g then commits
            // them at timestampUs with flag 1 and offset 0.
            val size = data.a()
            (extra as i0_2).a(size, data)
            (extra as i0_2).g(timestampUs, 1, size, 0, null)
        }
    }

    /**
     * Must run before a, because it stores the adjuster and the track output that a uses and sends
     * the starting format. idGenerator's a and b are called before its d is read.
     */
    override fun b(adjuster: m0_2, output: u2.q_2, idGenerator: b4.i0_2) {
        helper = adjuster
        idGenerator.a()
        idGenerator.b()
        val trackOutput = output.track(idGenerator.d, 5)
        extra = trackOutput
        trackOutput.f(primary as q_2)
    }

    /**
     * Starts the download for the String held in extra, then cancels the dialog held in primary's
     * reference if it is showing; a null dialog is skipped.
     */
    override fun onDownloadRequested(context: Context) {
        (helper as ZikrDownloader).download(context, extra as String)
        val dialogRef = primary as Ref.ObjectRef<*>
        val dialog = dialogRef.element
        if (dialog != null && (dialog as BottomSheetDialog).isShowing) {
            (dialogRef.element as BottomSheetDialog).cancel()
        }
        return
    }

    /**
     * index points into the sorted times, so index 0 is the earliest start or end. The two checks
     * reject a negative or too-large index before the array is read.
     */
    override fun getEventTime(index: Int): Long {
        val listId = extra as LongArray
        a6.g_2.k(index >= 0)
        a6.g_2.k(index < listId.size)
        return listId[index]
    }

    /**
     * Collects every cue active at timeUs, with the start inclusive and the end exclusive, in list
     * order. Cues whose e equals -3.4028235E38f are held apart, sorted, and added last with e set
     * to -1, -2 and so on and f set to 1.
     */
    override fun getCues(timeUs: Long): List<*> {
        val cues = primary as List<*>
        val ret: MutableList<Any?> = ArrayList()
        var hiddenSize = 0
        val hiddenCues: MutableList<a4.d_2> = ArrayList()
        for (i in cues.indices) {
            // Example: with helper [0,5,2,3], timeUs 2 selects both cues, while timeUs 3 selects
            // only the first, because the second cue's end is exclusive.
            if ((helper as LongArray)[2 * i] <= timeUs && timeUs < (helper as LongArray)[2 * i + 1]) {
                val cue = cues[i] as a4.d_2
                if (cue.a.e == -3.4028235E38f) {
                    hiddenCues.add(cue)
                } else {
                    ret.add(cue.a)
                }
            }
        }
        Collections.sort(hiddenCues, a4.e_2(1))

        // Position the hidden cues just above the top of the CueGroup.
        while (hiddenSize < hiddenCues.size) {
            // a() produces a builder, so the stored cue is left unchanged and a changed copy is
            // added.
            val hiddenCue = hiddenCues[hiddenSize].a.a()
            hiddenCue.e = (-1 - hiddenSize).toFloat()
            hiddenCue.f = 1
            ret.add(hiddenCue.a())
            hiddenSize++
        }
        return ret
    }

    override fun getEventTimeCount(): Int {
        // Starts and ends are counted together, so n cues give 2n events, duplicates included.
        return (extra as LongArray).size
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val extraTimestampsList = extra as LongArray
        val index = r0_2.a(extraTimestampsList, timeUs, false)
        // r0_2.a returns an index into the sorted times; an index equal to the array size means
        // there is no such event, and it becomes -1.
        return if (index < extraTimestampsList.size) index else -1
    }

    /**
     * Shows the done message using the given context, then closes the dialog the same way
     * onDownloadRequested does.
     */
    override fun onDownloadDone(context: Context) {
        Toast.makeText(context, R.string.download_done, Toast.LENGTH_SHORT).show()
        val dialogRef = primary as Ref.ObjectRef<*>
        val dialog = dialogRef.element
        if (dialog != null) {
            if ((dialog as BottomSheetDialog).isShowing) (dialogRef.element as BottomSheetDialog).cancel()
        }
        return
    }

    /**
     * Dispatches on the drawable's class. A BitmapDrawable's bitmap is wrapped with primary's
     * object and passed to helper's converter, and an f8.d_2 goes to extra's converter with the
     * original resource. Anything else, including a null drawable, gives null.
     */
    override fun d(resource: w_2, options: s7.h_2): w_2? {
        return when (val drawable = resource.get() as Drawable?) {
            is BitmapDrawable ->
                (helper as r).d(b8.d_2.d(drawable.bitmap, primary as v7.a_2), options)
            is f8.d_2         ->
                (extra as g8.d_2).d(resource, options)
            else -> null
        }
    }

    /**
     * The placeholder is hidden but stays in its parent.
     */
    override fun onFailure(e: Throwable) {
        (primary as View).visibility = View.GONE
    }

    /**
     * Puts the received view at the placeholder's index in parent, giving it the placeholder's
     * layout params and a fixed id, shows it, and hands it to the control view's t. If the
     * placeholder has no layout params, nothing is swapped and a message is passed to ta.a_2.j.
     */
    override fun onSuccess(o: Any?) {
        val view = o as View
        val mediaRouteButton = primary as View
        val parent = helper as ViewGroup
        val layoutParams = mediaRouteButton.layoutParams
        if (layoutParams != null) {
            view.id = R.id.exo_media_route_button_placeholder
            view.layoutParams = layoutParams
            val index = parent.indexOfChild(mediaRouteButton)
            parent.removeView(mediaRouteButton)
            parent.addView(view, index)
            view.visibility = View.VISIBLE
            (extra as g4.q_2).t.h(view, true)
        } else {
            ta.a_2.j(
                    "The media route button placeholder missing layout params."
            )
        }
    }


}
