/*
 * Runs one of fifteen jobs, chosen by the kind given at construction, against a target whose type
 * depends on that kind; a target of the wrong type fails with ClassCastException when run() casts
 * it. Kind 0 does the most work. It reads the stored font index and loads the matching verse
 * table, the "ayeh2" and "transliteration" tables from "quran_v12.db", and the chapter list. It
 * then posts all four lists to the main looper as a UiTaskRunnable. The other kinds are short
 * steps on codecs, Material widgets, video frames and surfaces, the Azan player card, the soft
 * keyboard, purchase listeners and a scheduled task, and only kind 13 uses the extra prices field
 * set by the secondary constructor.
 */
package app.downloader

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.obbefen.muslim.ui.home.azan.AzanActivity
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import purchase.PurchaseCallback
import purchase.PurchaseObserver
import chapter.ChapterInfo
import codec.CodecCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import app.download.db.DatabaseHelper
import executor.TaskExecutor
import glview.VideoSurfaceView
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import playback.PlayerEventListener
import com.pixplicity.easyprefs.library.Prefs
import quran.QuranVerse
import listeners.UiTaskRunnable
import billing.PurchaseListeners
import billing.ProductInfo
import surface.SurfaceListener
import task.ScheduledTask
import video.PendingFrameCounter
import video.RenderTask
import video.VsyncSampler
import widget.DepthPageTransformer
import widget.DropdownIconDelegate
import widget.IconDelegate

/**
 * Nothing checks kind against the type of target; the caller must pair them, for example kind 1
 * with a CodecCallback or kind 12 with a View.
 */
class QuranTaskRunnable(target: Any, kind: Int) : Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 13 goes to the ScheduledTask branch
     * at the end.
     */
    val kind: Int
    /**
     * Stored as Any and cast to the type of its kind only when run() executes.
     */
    val target: Any = target
    init {
        this.kind = kind
    }
    override fun run() {
        when (kind) {
            0 -> {
                val target = this.target as Fragment_quran_text

                try {
                    // The int font index becomes a string for the when tests below; a missing
                    // Prefs throws RuntimeException, which the IOException catch does not handle,
                    // so it leaves run().
                    val Ts: String = (Prefs.getPreferences()
                        ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate."))
                        .getInt("font_family_newz", 0).toString()
                    // Every font value maps to "id" here and to "title" below, so every verse
                    // query reads the same two columns whatever table it uses.
                    val selectedColumn = when (Ts) {
                        "0" -> "id"
                        "1" -> "id"
                        "2" -> "id"
                        else -> "id"
                    }

                    val selectedColumnTitle = when (Ts) {
                        "0" -> "title"
                        "1" -> "title"
                        "2" -> "title"
                        else -> "title"
                    }

                    // The chosen font decides which verse table is read
                    val quran_data = when (Ts) {

                        "0" -> {

                            // Each branch opens its own helper on "quran_v12.db" and closes it
                            // after copying: font 0 reads "ayeh1", 1 reads "ayeh3", 2 reads
                            // "ayeh4", and any other value, such as 3 to 5 from the font dialog,
                            // reads "ayeh2".
                            val columnsToRetrieve = arrayOf(
                                selectedColumn,
                                selectedColumnTitle
                            )

                            val db5 =
                                DatabaseHelper(target.requireContext(), "quran_v12.db", null, 12, 6)
                            val database5 = db5.writableDatabase
                            // No ordering is given, so rows come in the order the database returns
                            // them, with id and title copied into each QuranVerse.
                            val cursor3 =
                                database5.query(
                                    "ayeh1",
                                    columnsToRetrieve,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            var label3: QuranVerse
                            val quranList3: ArrayList<QuranVerse> = ArrayList()

                            // An empty table gives an empty list, not an error.
                            if (cursor3.count > 0) {
                                while (cursor3.moveToNext()) {
                                    label3 = QuranVerse()

                                    label3.id = cursor3.getInt(
                                        cursor3.getColumnIndexOrThrow(
                                            selectedColumn
                                        )
                                    )
                                    label3.text = cursor3.getString(
                                        cursor3.getColumnIndexOrThrow(
                                            selectedColumnTitle
                                        )
                                    )

                                    quranList3.add(label3)
                                }
                            }

                            db5.close()

                            quranList3
                        }
                        "1" -> {
                            val columnsToRetrieve = arrayOf(
                                selectedColumn,
                                selectedColumnTitle
                            )

                            // Font 1 reads "ayeh3" through a helper built like the others except
                            // for its last constructor argument.
                            val db5 =
                                DatabaseHelper(target.requireContext(), "quran_v12.db", null, 12, 8)
                            val database5 = db5.writableDatabase
                            val cursor3 =
                                database5.query(
                                    "ayeh3",
                                    columnsToRetrieve,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            var label3: QuranVerse
                            val quranList3: ArrayList<QuranVerse> = ArrayList()

                            if (cursor3.count > 0) {
                                while (cursor3.moveToNext()) {
                                    label3 = QuranVerse()

                                    label3.id = cursor3.getInt(
                                        cursor3.getColumnIndexOrThrow(
                                            selectedColumn
                                        )
                                    )
                                    label3.text = cursor3.getString(
                                        cursor3.getColumnIndexOrThrow(
                                            selectedColumnTitle
                                        )
                                    )

                                    quranList3.add(label3)
                                }
                            }

                            db5.close()

                            quranList3
                        }
                        "2" -> {
                            val columnsToRetrieve = arrayOf(
                                selectedColumn,
                                selectedColumnTitle
                            )

                            val db5 =
                                DatabaseHelper(target.requireContext(), "quran_v12.db", null, 12, 9)
                            val database5 = db5.writableDatabase
                            val cursor3 =
                                database5.query(
                                    "ayeh4",
                                    columnsToRetrieve,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            var label3: QuranVerse
                            val quranList3: ArrayList<QuranVerse> = ArrayList()

                            if (cursor3.count > 0) {
                                while (cursor3.moveToNext()) {
                                    label3 = QuranVerse()

                                    label3.id = cursor3.getInt(
                                        cursor3.getColumnIndexOrThrow(
                                            selectedColumn
                                        )
                                    )
                                    label3.text = cursor3.getString(
                                        cursor3.getColumnIndexOrThrow(
                                            selectedColumnTitle
                                        )
                                    )

                                    quranList3.add(label3)
                                }
                            }

                            db5.close()

                            quranList3
                        }
                        else -> {
                            // Also reached for any stored index outside 0 to 2.
                            val columnsToRetrieve = arrayOf(
                                selectedColumn,
                                selectedColumnTitle
                            )

                            val db5 =
                                DatabaseHelper(target.requireContext(), "quran_v12.db", null, 12, 7)
                            val database5 = db5.writableDatabase
                            val cursor3 =
                                database5.query(
                                    "ayeh2",
                                    columnsToRetrieve,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            var label3: QuranVerse
                            val quranList3: ArrayList<QuranVerse> = ArrayList()

                            if (cursor3.count > 0) {
                                while (cursor3.moveToNext()) {
                                    label3 = QuranVerse()

                                    label3.id = cursor3.getInt(
                                        cursor3.getColumnIndexOrThrow(
                                            selectedColumn
                                        )
                                    )
                                    label3.text = cursor3.getString(
                                        cursor3.getColumnIndexOrThrow(
                                            selectedColumnTitle
                                        )
                                    )

                                    quranList3.add(label3)
                                }
                            }

                            db5.close()

                            quranList3
                        }
                    }

                    val columnsToRetrieve6 = arrayOf(
                        selectedColumn,
                        selectedColumnTitle
                    )

                    // Read for every font, so with font 3 to 5 "ayeh2" is loaded twice, once as
                    // quran_data and once into this list.
                    val db6 =
                        DatabaseHelper(target.requireContext(), "quran_v12.db", null, 12, 7)
                    val database6 = db6.writableDatabase
                    val cursor6 =
                        database6.query("ayeh2", columnsToRetrieve6, null, null, null, null, null)
                    var label6: QuranVerse
                    val quranList6: ArrayList<QuranVerse> = ArrayList()

                    // Same copy loop as above: one QuranVerse per row, holding id and text.
                    if (cursor6.count > 0) {
                        while (cursor6.moveToNext()) {
                            label6 = QuranVerse()

                            label6.id = cursor6.getInt(cursor6.getColumnIndexOrThrow(selectedColumn))
                            label6.text =
                                cursor6.getString(cursor6.getColumnIndexOrThrow(selectedColumnTitle))
                            quranList6.add(label6)
                        }
                    }

                    db6.close()


                    val columnsToRetrieve15 = arrayOf(
                        selectedColumn,
                        selectedColumnTitle
                    )

                    // The transliteration table is read with the same two columns into a third
                    // list.
                    val db15 =
                        DatabaseHelper(
                            target.requireContext(),
                            "quran_v12.db",
                            null,
                            12,
                            18
                        )
                    val database15 = db15.writableDatabase
                    val cursor15 =
                        database15.query(
                            "transliteration",
                            columnsToRetrieve15,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    var label15: QuranVerse
                    val quranList15: ArrayList<QuranVerse> = ArrayList()

                    if (cursor15.count > 0) {
                        while (cursor15.moveToNext()) {
                            label15 = QuranVerse()

                            label15.id =
                                cursor15.getInt(cursor15.getColumnIndexOrThrow(selectedColumn))
                            label15.text =
                                cursor15.getString(cursor15.getColumnIndexOrThrow(selectedColumnTitle))
                            quranList15.add(label15)
                        }
                    }

                    db15.close()


                    val chapterList =
                        ChapterInfo.readAll(target.requireContext()).toList()

                    // All database reads finish before this post, and only the finished lists go
                    // to the main looper, where UiTaskRunnable runs with the fragment and kind 3.
                    Handler(Looper.getMainLooper()).post(
                        UiTaskRunnable(
                            target,
                            quran_data,
                            quranList6,
                            quranList15,
                            chapterList,
                            3
                        ),
                    )
                } catch (e: IOException) {
                    // Only an IOException ends here; it is printed, no UI update is posted and the
                    // lists are dropped.
                    e.printStackTrace()
                }
            }
            1 -> {
                val target = this.target as CodecCallback
                // The decrement and its test run under target.lock; once shutDown is set, run()
                // returns at once and leaves the count as it is.
                synchronized(target.lock) {
                    if (target.shutDown) return
                    (--target.pendingFlushCount).let { l: Long ->
                        if (l <= 0) {
                            if (l < 0) {
                                // The inner synchronized takes the same lock again, which JVM
                                // monitors allow because they are reentrant.
                                IllegalStateException().let { illegalStateException: IllegalStateException? ->
                                    synchronized(target.lock) { target.pendingException = illegalStateException }
                                }
                            } else {
                                target.flush()
                            }
                        }
                    }
                }
            }
            2 -> {
                val target = this.target as IconDelegate
                target.updateIcon(true)
            }
            3 -> {
                val target = this.target as DropdownIconDelegate
                // The popup state is read once and used for both the icon and the stored flag, so
                // the two always match.
                val isPopupShowing = target.autoCompleteView.isPopupShowing
                target.updateDropdownIcon(isPopupShowing)
                target.dropdownPopupShowing = isPopupShowing
            }
            4 -> {
                val target = this.target as TextInputLayout
                // Asks for a new layout pass; kinds 4 to 6 differ only in the type of target.
                target.requestLayout()
            }
            5 -> {
                val target = this.target as MaterialButton
                target.requestLayout()
            }
            6 -> {
                val target = this.target as CarouselLayoutManager
                target.requestLayout()
            }
            7 -> {
                val target = this.target as RenderTask
                target.delegate.execute()
            }
            8 -> {
                val target = this.target as PendingFrameCounter
                target.pendingCount--
            }
            9 -> {
                val target = this.target as VsyncSampler
                // The sampler passes itself as the callback, so the choreographer calls it back at
                // the next vsync.
                target.choreographer.postVsyncCallback(target)
            }
            10 -> {
                val target = this.target as AzanActivity
                val controllerFuture = target.mediaController
                // get() is called only once the future is done, so it does not block; an
                // unfinished or null future leaves mediaController null.
                val mediaController =
                    if (controllerFuture != null && controllerFuture.isDone && target.mediaController != null) {
                        controllerFuture.get()
                    } else {
                        null
                    }
                // The card is hidden unless a controller exists and is either playing or has at
                // least one window in its timeline, so a paused but loaded item keeps the card
                // visible.
                if (mediaController == null || !(mediaController.isPlaying || mediaController.currentTimeline.windowCount > 0)) {
                    target.binding.playerCard.visibility = View.GONE
                } else {
                    target.binding.playerCard.visibility = View.VISIBLE
                    val controller = if (controllerFuture != null && controllerFuture.isDone && target.mediaController != null) controllerFuture.get() else null
                    if (controller != null) {
                        val timeline = controller.currentTimeline
                        // An empty timeline gives no media item; otherwise the window at the
                        // current index supplies it.
                        val mediaItem = if (timeline.isEmpty()) null else timeline.getWindow(controller.currentMediaItemIndex, androidx.media3.common.Timeline.Window(), 0).mediaItem
                        // Falls back to the title "Azan" when the item, its metadata or its title
                        // is missing.
                        target.binding.titleTxt.text = if (mediaItem != null && mediaItem.mediaMetadata != null && mediaItem.mediaMetadata.title != null) mediaItem.mediaMetadata.title else "Azan"
                        controller.addListener(PlayerEventListener())
                    }
                    // The player view gets the controller and shows its controls only in this
                    // visible branch.
                    target.binding.playerView.setPlayer(mediaController)
                    target.binding.playerView.showController()
                }
            }
            11 -> {
                val target = this.target as VideoSurfaceView
                val surface = target.surface
                // Each listener's player has its video surface cleared before the surface is
                // released below; the copy-on-write list can be walked while other threads change
                // it.
                if (surface != null) {
                    (target.surfaceListeners as CopyOnWriteArrayList<SurfaceListener>).forEach {
                        it.player.setVideoSurface(null)
                    }
                }
                // Both are released and then set to null, so a later run finds nulls and only
                // repeats the null assignments.
                target.surfaceTexture?.release()
                surface?.release()
                target.surfaceTexture = null
                target.surface = null
            }
            12 -> {
                val target = this.target as View
                // The !! throws if the input method service is missing; SHOW_IMPLICIT makes this
                // an implicit request, not one the user made directly.
                target.context.getSystemService(InputMethodManager::class.java)!!
                    .showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
            13 -> {
                // The prices (product id -> ProductInfo) go to every product and subscription
                // listener; a wrong or null entry throws here.
                val target = this.target as PurchaseListeners
                // If this instance was built through the primary constructor with kind 13, prices
                // is still null and this cast to a non-null Map throws.
                val prices = this.prices as Map<String, ProductInfo>
                (target.callbacks as ArrayList<*>).forEach {
                    (it as PurchaseCallback).onPricesUpdated(prices)
                }
                (target.observers as ArrayList<*>).forEach {
                    (it as PurchaseObserver).onPricesUpdated(prices)
                }
            }
            else -> {
                // Passes a DepthPageTransformer, built from the task and 19, to the task's own
                // executor, which must be a TaskExecutor.
                val target = this.target as ScheduledTask
                (target.executor as TaskExecutor).execute(DepthPageTransformer(target, 19))
            }
        }
    }
    /**
     * Builds the kind 13 job, which hands the prices to the listeners.
     */
    constructor(target: PurchaseListeners, other: Map<*, *>) : this(target, 13) {
        // The primary constructor runs first, including the null initializer of prices declared
        // below, so this assignment is the value that kind 13 reads.
        prices = other
    }

    // the prices of kind 13
    private var prices: Map<*, *>? = null
}
