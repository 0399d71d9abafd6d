/*
 * Shows one group of azkar as swipeable pages, with a repeat counter, a favourite toggle, a page
 * picker and an audio player for the current entry. onCreate reads the title and model id from the
 * arguments. onCreateView builds the ExoPlayer, offers the audio download sheet when the first
 * track file is absent, and then calls setupViews. setupViews loads the rows whose model matches
 * modelId, wires every control and finally plays the first entry's audio through playAudio, which
 * replaces the player each time it runs. The exoPlayer, playerView and pageCount fields are
 * public, and the page change listener receives this fragment.
 */
package app.obbefen.muslim.ui.home.zekr

import app.azkar.AzkarDatabase

import app.download.db.DatabaseHelper

import android.app.AlertDialog
import android.media.MediaPlayer
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2

import app.download.ui.DownloadDialog

import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.lib.room.favZekrDatabase

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar

import com.google.android.material.bottomsheet.BottomSheetDialog

import dao.FavoriteDao

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import listeners.ZekrPageChangeListener

import model.ZekrGroup

import ui.ZekrPagerAdapter

class ZekrTextMainFragment : Fragment() {
    /**
     * Created in onCreateView and then replaced by every playAudio call; onDestroy releases
     * whichever instance is current at that point.
     */
    lateinit var exoPlayer: ExoPlayer
    lateinit var playerView: PlayerControlView

    var pageIndex = 0
    var title = ""
    var extraId: Int? = 1
    var modelId: Int? = 1
    /**
     * Repeat target of the zekr on screen. The counter click handler reads it on every tap, so a
     * new value takes effect on the next tap.
     */
    var pageCount = 1

    /**
     * Rebuilds the player for the track with this id and leaves it prepared but paused, so
     * playback starts only from the player controls.
     */
    fun playAudio(id: Int) {
        // Track names are zero-padded to three digits: 7 gives "007", 42 gives "042", and 123
        // stays "123".
        val trackName = if (id < 10) "00$id" else if (id < 100) "0$id" else "$id"
        // Needs exoPlayer and playerView to be set already. onCreateView creates the player, and
        // setupViews assigns playerView before it calls this method.
        exoPlayer.release()
        exoPlayer = ExoPlayer.Builder(requireActivity()).build()
        playerView.player = exoPlayer
        exoPlayer.playWhenReady = false

        val path = "/data/data/${requireContext().packageName}/files/zikr/${trackName}.ogg"
        val file = File(path)

        // An id of 0 counts as no audio, the same as a missing file. Both cases dim the controls
        // to 30% opacity and leave the new player empty.
        if (file.exists() && id != 0) {
            playerView.alpha = 1.0f
            val mediaItem =  MediaItem.fromUri(path)
            exoPlayer.addMediaItem(mediaItem)
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .build()
            exoPlayer.setAudioAttributes(audioAttributes,/* handleAudioFocus= */ true)
            exoPlayer.setWakeMode( C.WAKE_MODE_NETWORK)
            exoPlayer.setForegroundMode(true)
            exoPlayer.prepare()


        } else {
            playerView.alpha = 0.3f
        }
    }

    /**
     * Loads this model's azkar, builds the pager and binds every button. The list must not be
     * empty, because item 0 is read for the repeat count and the audio id.
     */
    fun setupViews(fragmentView: View) {
        //create adapter
        val col = arrayOf("id", "title", "txt1", "txt2", "txt3", "txt4", "model", "repeat", "audio")
        val dbHelper = DatabaseHelper(requireActivity(), "azkar_v12.db", null, 12, 1)
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // Runs a distinct query on the azkar table, filtered by the model column equal to modelId
        // quoted as text.
        val cursor: Cursor = db.query(true, "azkar", col, "model == '${modelId!!}'", null, null, null, null, null)
        val list = AzkarDatabase.readAzkarList(cursor)
        // The rows are read from the cursor into the list before the helper is closed.
        dbHelper.close()
        val adapter = ZekrPagerAdapter(childFragmentManager, lifecycle, title, list)
        val viewPager = fragmentView.findViewById<ViewPager2>(R.id.view_pager)
        val pageBtn = fragmentView.findViewById<MaterialButton>(R.id.btn_page)
        val favBtn = fragmentView.findViewById<MaterialButton>(R.id.btn_bookmark)
        val settingsBtn = fragmentView.findViewById<MaterialButton>(R.id.btn_more)
        val repeatBtn = fragmentView.findViewById<CardView>(R.id.btn_count)
        val progressBar = fragmentView.findViewById<LinearProgressIndicator>(R.id.page_progress)
        val countProgress  = fragmentView.findViewById<CircularProgressIndicator  >(R.id.progress_count)
        playerView = fragmentView.findViewById(R.id.playerView)


        // shared between the favorite check and the bookmark button
        var isFav = false

        val zekrFavDao: FavoriteDao = Room.databaseBuilder(
            requireContext(),
            favZekrDatabase::class.java, "fav_zekr.db").build().zekrFavoriteDao()





        // Reads the stored favourite state off the main thread, then shows it on the button on the
        // main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            isFav = zekrFavDao.isFav(modelId!!)
            withContext(Dispatchers.Main) { favBtn.isSelected = isFav }
        }

        favBtn.setOnClickListener {
            // The flag and the button change at once; the favourite itself is added to or removed
            // from the favorites database on the IO dispatcher.
            isFav = !isFav
            favBtn.isSelected = isFav
            // Captures the state at click time, so the coroutine adds or deletes according to this
            // tap even if isFav flips again before it runs.
            val saved = isFav
            lifecycleScope.launch(Dispatchers.IO) { if (saved) zekrFavDao.addItem(modelId!!, modelId!!, title) else zekrFavDao.deleteItem(modelId!!) }
        }

        val counterText = fragmentView.findViewById<TextView>(R.id.count_text)

        // adding animation
        viewPager.setPageTransformer(DownloadDialog)

        // set adapter
        viewPager.adapter = adapter

        // repeat count of the current zekr
        pageCount = (list[viewPager.currentItem] as ZekrGroup).repeat

        // The page label starts at the first page, for example "1/12" for twelve entries.
        val btnText = "1/${list.size}"
        pageBtn.text = btnText

        //set counter button text
        val countText = "0/$pageCount"
        counterText.text = countText
        countProgress.progress = 0
        countProgress.max = pageCount

        val clickSound = MediaPlayer.create(requireContext(), R.raw.click_sound)
        val finishSound = MediaPlayer.create(requireContext(), R.raw.finish_sound)



        // Turns off the system click sound so that only this fragment's own click and finish
        // sounds play.
        repeatBtn.isSoundEffectsEnabled = false

        repeatBtn.setOnClickListener {
            // With pageCount 3 and progress 2, the tap reaches 3, shows "3/3" and plays the finish
            // sound. Further taps stay at 3/3 and replay that sound. With pageCount 1, the first
            // tap finishes.
            if (countProgress.progress + 1 >= pageCount) {
                val text = "$pageCount/$pageCount"
                counterText.text = text
                countProgress.progress = pageCount
                finishSound.start()

            } else {
                countProgress.progress += 1

                val text = "${countProgress.progress}/$pageCount"
                counterText.text = text
                clickSound.start()


            }
        }

        pageBtn.setOnClickListener {
            // The labels are 1-based while which is the 0-based index, so choosing "3" shows item
            // 2.
            val pages = Array(list.size) { "${it + 1}" }
            AlertDialog.Builder(requireContext())
                .setItems(pages) { _, which -> viewPager.currentItem = which }
                .show()
        }

        settingsBtn.setOnClickListener(listeners.DownloadViews(this, viewPager, adapter, 4))

        // Progress starts at 1 of list.size, which matches the "1/N" label.
        progressBar.max = list.size
        progressBar.progress = 1


        // Registered only after the adapter is set.
        viewPager.registerOnPageChangeCallback(ZekrPageChangeListener(pageBtn, list, progressBar, this@ZekrTextMainFragment, countProgress, counterText))

        //read first audio
        playAudio((list[viewPager.currentItem] as ZekrGroup).audio)


    }

    /**
     * Missing keys fall back to "" and 1. With no arguments at all, the field defaults stay, and
     * they are also "" and 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title", "")
            extraId = it.getInt("EXTRA_ID", 1)
            modelId = it.getInt("MODEL_ID", 1)

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val fragmentView = inflater.inflate(R.layout.fragment_zekr_main_page, container, false)
        // create exo player
        if (this::exoPlayer.isInitialized) exoPlayer.release()
        exoPlayer = ExoPlayer.Builder(requireActivity()).build()


        // check whether the zekr audio is installed
        val context = requireActivity()

        // The presence of the first track is taken as the sign that the audio set is installed.
        val checkFile = File("/data/data/${context.packageName}/files/zikr/001.ogg")
        if (!checkFile.exists()) {
            val builder = BottomSheetDialog(context)
            builder.setContentView(R.layout.bottom_download)
            val midQualityBtn = builder.findViewById<View>(R.id.dl_mid)

            midQualityBtn!!.setOnClickListener(listeners.DownloadViews(checkFile, context, builder, 0))
            val highQualityBtn = builder.findViewById<View>(R.id.dl_high)
            highQualityBtn!!.setOnClickListener(listeners.ActionClickListener(1, this, context))

            // The notice is shown on every dismissal, the medium download's closing of the sheet
            // included, as long as the first track is still absent.
            builder.setOnDismissListener {
                if (!File(requireContext().filesDir.path + "/zikr/001.ogg").exists()) {
                    val snackbar = Snackbar.make(fragmentView, getString(R.string.app_name), Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }
            }
            builder.show()
        }

        // Runs after the player is built, because playAudio releases the current player before it
        // replaces it.
        setupViews(fragmentView)

        return fragmentView
    }

    override fun onResume() {
        super.onResume()
        // Any exception is ignored and the title stays unchanged, for example a ClassCastException
        // when the host is not MainActivity.
        try {
            (activity as MainActivity).supportActionBar?.title = title
        } catch (_: Exception) {}

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player that the last playAudio call left in place.
        exoPlayer.release()
    }
}
