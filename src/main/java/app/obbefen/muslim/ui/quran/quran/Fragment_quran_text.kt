/*
 * Shows the Quran one verse at a time and plays each verse's recitation from a per-reader folder
 * under the app's files directory, downloading a zipped archive when the mp3 is missing. onCreate
 * sets a zero-based verseIndex from the saved one-based "quran_progress" preference or from the
 * "quran_id" argument. onCreateView then loads rows from two AzkarDatabase instances, wires the
 * buttons to QuranMenuClickListener modes and shows the title. playVerse drives the audio: it
 * plays a local file through a new ExoPlayer or hands off to downloadAudio, which shows a
 * bottom-sheet progress dialog while a download request runs.
 */
package app.obbefen.muslim.ui.quran.quran

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d_2

import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.pixplicity.easyprefs.library.Prefs

import quran.QuranVerse
import app.azkar.AzkarDatabase
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.downloader.DownloadRequest
import app.downloader.DownloadRequestBuilder
import app.downloader.OkHttpConnector
import download2.Priority
import app.download2.CancelAction
import app.download.QuranTextDownloadCallback
import app.download.db.DatabaseHelper
import app.surface.ActionCallback
import androidx.appcompat.app.ActionBar
import app.downloader.PlayerStateListener
import app.downloader.QuranTaskRunnable

import app.downloader.NumberPickerConfirmListener
import app.downloader.QuranMenuClickListener
import listeners.SpeedRepeatClickListener
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executors

import kotlin.jvm.internal.Ref

import okhttp3.OkHttpClient

class Fragment_quran_text : Fragment() {

    var btnNext: MaterialButton? = null
    var btnAudio: MaterialButton? = null
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * Zero-based index into verses of the verse shown and played; every write to "quran_progress"
     * stores this value plus one.
     */
    @JvmField
    var verseIndex: Int = 0
    @JvmField
    var lastIndex: Int = 0
    var isLoading: Boolean = false
    @JvmField
    var isAudioActive: Boolean = false
    @JvmField
    var isPlaying: Boolean = false
    @JvmField
    var player: ExoPlayer? = null
    var progressIndicator: LinearProgressIndicator? = null
    /**
     * One row per verse, filled in onCreateView; each row supplies surah as a numeric string, ayah
     * and audioName.
     */
    @JvmField
    var verses: ArrayList<QuranVerse>? = null
    /**
     * showVersePicker reads this as one row per sura, at index sura number minus one, to get its
     * ayahCount.
     */
    @JvmField
    var translations: ArrayList<QuranVerse>? = null
    var textButton: MaterialButton? = null
    var previousButton: MaterialButton? = null
    @JvmField
    var playButton: MaterialButton? = null;
    /**
     * Folder name under files/quran and part of the download path; onCreate replaces this default
     * with the "reader_name" preference.
     */
    @JvmField
    var readerName: String = "alafasy"
    @JvmField
    var autoScroll: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.fragment_quran_text, container, false)
        val context = requireContext()

        // The verse database is opened, read in full and closed before the second one is touched,
        // so verses is filled before showVerse runs below.
        AzkarDatabase(context, 28).apply {
            openWritableDatabase()
            verses = readAllRows() as ArrayList<QuranVerse>
            closeDatabase()
        }

        AzkarDatabase(context, 29).apply {
            // This instance is opened through its helper's writable database, stored in extra, and
            // is closed through the same helper after reading.
            extra = (helper as DatabaseHelper).writableDatabase
            translations = readAllRows() as ArrayList<QuranVerse>
            ((helper) as DatabaseHelper).close()
        }

        val toolbarText: TextView = root.findViewById(R.id.toolbar_text)
        recyclerView = root.findViewById(R.id.recyclerview)
        progressIndicator = root.findViewById(R.id.linearProgressIndicator)
        previousButton = root.findViewById(R.id.btn_previous)
        playButton = root.findViewById(R.id.btn_play)
        btnNext = root.findViewById(R.id.btn_next)
        btnAudio = root.findViewById(R.id.btn_audio)
        // Each button hands its click to QuranMenuClickListener with a mode number; the fragment
        // itself is passed so the listener can reach the fields above.
        textButton = root.findViewById<MaterialButton>(R.id.btn_text).apply {
            setOnClickListener { view1: View? -> QuranMenuClickListener(this@Fragment_quran_text, 0).onClick(view1) }
        }
        btnAudio!!.apply {
            setOnClickListener {
                QuranMenuClickListener(this@Fragment_quran_text, 2).onClick(it)
            }
        }
        btnNext!!.apply {
            setOnClickListener {
                QuranMenuClickListener(this@Fragment_quran_text, 3).onClick(it)
            }
        }
        previousButton!!.apply {
            setOnClickListener {
                QuranMenuClickListener(this@Fragment_quran_text, 4).onClick(it)
            }
        }
        playButton!!.apply {
            setOnClickListener {
                QuranMenuClickListener(this@Fragment_quran_text, 5).onClick(it)
            }
        }
        progressIndicator!!.apply {
            // The bar spans 6236 steps and starts at the zero-based index, so a restored
            // verseIndex of 99 shows 99 filled steps.
            max = 6236
            progress = verseIndex
        }
        // verseIndex is already set because onCreate runs before onCreateView.
        showVerse(verseIndex)
        loadVersesAsync()
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // After a restore the saved one-based preference wins, so a stored 100 gives
            // verseIndex 99.
            verseIndex = Prefs.getInt("quran_progress", 0) - 1
        } else if (getArguments() != null) {
            // A fresh start takes the one-based quran_id argument instead; with no arguments
            // verseIndex keeps 0 and the preference becomes 1.
            val quranId = getArguments()?.getInt("quran_id")
            quranId?.let {
                verseIndex = it - 1
            }
        }
        Prefs.putInt("quran_progress", verseIndex + 1)
        readerName = Prefs.getString("reader_name", "alafasy")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Prefs.putInt("quran_progress", verseIndex + 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here frees the player when the view goes away, so a new view starts with
        // player null.
        releasePlayer()
    }

    /**
     * Fetches the zipped recitation for one verse into files/quran/<reader>/ after a connectivity
     * check, showing a bottom sheet with a progress bar and a cancel button; progress and
     * completion are reported to the QuranTextDownloadCallback built below.
     */
    fun downloadAudio(context: Context, url: String, reader: String, verse: String) {
        // archive name derived from the verse file name
        val zip = "${verse.substring(0, verse.length - 7)}.zip"

        // The zip, its partial .temp file and the extraction target all sit in the same reader
        // folder.
        val contentPath = "/data/data/${context.packageName}/files/quran/$reader/"

        val file1 = File("$contentPath$zip")
        val file2 = File("$contentPath$zip.temp")
        val extractPath = "/data/data/${context.packageName}/files/quran/$reader/"

        // A partial file left by an earlier attempt is removed before a new download starts.
        if (file2.exists()) file2.delete()

        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 29 and up a network counts only if it has a cellular, Wi-Fi or Ethernet
        // transport; older versions use NetworkInfo.isConnected. Either failure shows a toast and
        // returns before any dialog is built.
        if (Build.VERSION.SDK_INT >= 29) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                Toast.makeText(context, R.string.internet, Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            val info: NetworkInfo? = manager.activeNetworkInfo
            if (info == null || !info.isConnected) {
                Toast.makeText(context, R.string.internet, Toast.LENGTH_SHORT).show()
                return
            }
        }

        // holders shared with the download listener and the dialog callbacks
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        val progressRef = Ref.ObjectRef<LinearProgressIndicator>()
        val contentRef = Ref.ObjectRef<TextView>()

        dialogRef.element = BottomSheetDialog(context)
        val inflate: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_downloader, null as ViewGroup?, true)
        val downloaderDialog = dialogRef.element
        downloaderDialog.setContentView(inflate)
        // With cancelling disabled, the negative button is the only way to close the sheet; its
        // cancel() still fires the cancel listener attached further down.
        downloaderDialog.setCancelable(false)

        progressRef.element = inflate.findViewById(R.id.progressbar)
        val txtTitle = inflate.findViewById<TextView>(R.id.txt_title)
        contentRef.element = inflate.findViewById(R.id.txt_content)

        val triggerButton = inflate.findViewById<MaterialButton>(R.id.btn_negative)
        // Progress is shown as a percentage from 0 to 100.
        progressRef.element.max = 100
        triggerButton.visibility = View.VISIBLE
        // Besides cancelling, which triggers the CancelAction listener, the button deletes the
        // partial .temp file.
        triggerButton.setOnClickListener { view: View? ->
            dialogRef.element.cancel()
            file2.delete()
        }

        // The configured object returned by g() is what the request is enqueued on and what
        // CancelAction later receives.
        val builder = d_2().apply {
            this.v = context
            this.w =
                OkHttpConnector(OkHttpClient.Builder().build())
            this.u = 8
            this.x_3 = ActionCallback(this@Fragment_quran_text, 22)
            this.y = extractPath
        }.g()

        val requestBuilder = DownloadRequestBuilder().apply {
            setUrl(url)
            this.requestId = 1001
            this.connectionCount = 8
            prepare()
            this.priority = Priority.HIGH
            // The callback receives the same holders the dialog uses, together with the zip file,
            // reader, url, verse name, this fragment and the extract path.
            this.listener = QuranTextDownloadCallback(
                dialogRef, context, contentRef, progressRef,
                file1, reader, url, verse, this@Fragment_quran_text, extractPath
            )
        }
        val request = DownloadRequest(requestBuilder)
        builder.enqueue(request)

        // The cancel listener is attached after enqueueing so it holds the live request and its
        // downloader; only then is the sheet shown.
        downloaderDialog.setOnCancelListener(CancelAction(request, builder, file2, 3))
        downloaderDialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Playback continues through a pause only when the background_play preference is on;
        // otherwise the player is paused and the button shows the play icon again.
        if (!Prefs.getBoolean("background_play", false)) {
            if (player != null && player?.isPlaying() ?: false) {
                player?.pause()
            }
            isPlaying = false
            playButton!!.setIconResource(R.drawable.ic_round_play_arrow_24)
        }
    }

    fun loadVersesAsync() {
        recyclerView!!.apply {
            // The list is hidden before QuranTaskRunnable is started on its own single-thread
            // executor.
            visibility = View.INVISIBLE
        }
        Executors.newSingleThreadExecutor().execute(QuranTaskRunnable(this, 0))
    }

    /**
     * Builds the action bar title from the value looked up for the sura number, the localized
     * verse string and the ayah; verse must be a valid index into verses.
     */
    fun showVerse(verse: Int) {
        val activity = requireActivity()
        val surah = Integer.parseInt(verses!![verse].surah)
        val surahName = com.bumptech.glide.d_2.c(surah, activity)
        val ayah = verses!![verse].ayah
        val verseText = getString(R.string.verse)
        var text = "$surahName, $verseText $ayah"
        try {
            val manager: ActionBar? = (getActivity() as MainActivity).supportActionBar
            manager?.setTitle(text)
        } catch (e: Exception) {
            // the title is optional; a missing activity is ignored
        }
    }

    /**
     * Saves progress, resets the flags, scrolls to verseIndex and updates the title, then plays
     * the local mp3 if present, otherwise clears the player, checks connectivity and calls
     * downloadAudio; layoutManager and verses must be set first.
     */
    fun playVerse() {
        var currentIndex = verseIndex
        val playPosition = currentIndex + 1
        Prefs.putInt("quran_progress", playPosition)
        isLoading = true
        isPlaying = false
        isAudioActive = false
        layoutManager!!.scrollToPositionWithOffset(verseIndex, 0)
        // Local files are named audioName plus .mp3 inside the reader's folder.
        val verseName = "${verses!![verseIndex].audioName}.mp3"

        showVerse(verseIndex)

        val fullPath =
            "/data/data/${requireContext().packageName}/files/quran/${readerName}/${verseName}"

        if (File(fullPath).exists()) {
            isPlaying = true
            isAudioActive = true
            playButton!!.setIconResource(R.drawable.ic_round_pause_24)
            // The previous player is released before a new one is built, so only one player exists
            // at a time.
            releasePlayer()
            player = ExoPlayer.Builder(requireContext()).build()
            player?.addMediaItem(
                MediaItem.fromUri("/data/data/${requireContext().packageName}/files/quran/${readerName}/${verseName}")
            )
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .build()
            player?.setAudioAttributes(audioAttributes, true)
            // Speed comes from the float_speed preference, 1.0 when unset; with repeat off each
            // verse plays once.
            player?.setPlaybackParameters(
                PlaybackParameters(
                    Prefs.getFloat(
                        "float_speed",
                        1.0f
                    )
                )
            )
            player?.setForegroundMode(true)
            // Play-when-ready is set before prepare(), so playback starts as soon as preparation
            // completes; PlayerStateListener is added afterwards.
            player?.setPlayWhenReady(true)
            player?.setRepeatMode(Player.REPEAT_MODE_OFF)
            player?.prepare()
            player?.addListener(PlayerStateListener(this))
            return
        }
        // Reached when the mp3 is missing: the UI returns to the stopped state before any download
        // is attempted.
        isAudioActive = false
        isPlaying = false
        releasePlayer()
        playButton!!.setIconResource(R.drawable.ic_round_play_arrow_24)
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 29) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                Toast.makeText(requireContext(), getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            val info: NetworkInfo? = manager.activeNetworkInfo
            if (info == null || !info.isConnected) {
                Toast.makeText(requireContext(), getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
                return
            }
        }
        // The archive name drops the last seven characters of the file name, so a ten-character
        // name like 001001.mp3 maps to 001.zip; downloadAudio strips its verse argument the same
        // way.
        downloadAudio(
            requireContext(),
            "https://files.quran-audio.example/quran/audio/${readerName}/${verseName.substring(0, verseName.length - 7)}.zip",
            readerName,
            "${verseName}"
        )
    }

    /**
     * The text settings' verse card: a picker of the shown sura's verses; its OK jumps to the picked
     * verse (NumberPickerConfirmListener mode 0, offset = the list index before the sura's first
     * verse), Close only closes it.
     */
    fun showVersePicker() {
        val verse = verses!![verseIndex]
        val ayah = verse.ayah!!.toInt()
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.bottom_number)
        val picker = dialog.findViewById<NumberPicker>(R.id.numberPicker1)!!
        picker.minValue = 1
        // The highest selectable number is the sura's ayahCount from translations, and the picker
        // opens on the current ayah.
        picker.maxValue = translations!![verse.surah!!.toInt() - 1].ayahCount
        picker.value = ayah
        dialog.findViewById<TextView>(R.id.title)!!.text = com.bumptech.glide.d_2.c(verse.surah!!.toInt(), requireContext())
        // Only two buttons are used, so button0 is hidden.
        dialog.findViewById<View>(R.id.button0)!!.visibility = View.GONE
        dialog.findViewById<TextView>(R.id.button1)!!.apply {
            setText(R.string.ok)
            // The offset is the current index minus the ayah number: at index 10 with ayah 4 it is
            // 6, one below index 7 where ayah 1 sits.
            setOnClickListener(NumberPickerConfirmListener(this@Fragment_quran_text, picker, verseIndex - ayah, dialog))
        }
        dialog.findViewById<TextView>(R.id.button2)!!.apply {
            setText(R.string.close)
            setOnClickListener(SpeedRepeatClickListener(dialog, 0))
        }
        dialog.show()
    }

    /**
     * Does nothing when no player exists; otherwise releases it and clears the field so later ?.
     * calls on player do nothing.
     */
    fun releasePlayer() {
        if (player != null) {
            player?.release()
            player = null
        }
    }
}
