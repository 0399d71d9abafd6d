/*
 * Screen opened with a title, an id and a number from intent extras. It shows a filtered list of
 * day items, five daily check boxes whose states are stored per date in Prefs, an optional random
 * verse card and a native ad. Tapping a check box flips it, stores the state and rebuilds the
 * list. onStart hides the player card and, when shortcutId is 3 or more, connects a
 * MediaController to AzanMedia3Service. onDestroy releases that controller and sends the service a
 * STOP_SERVICE intent.
 */
package app.obbefen.muslim.ui.home.azan

import app.muslim.adapter.MuslimListAdapter
import app.ads.NativeAdManager
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.ActivityAzanBinding
import app.obbefen.muslim.lib.SmoothCheckBox
import app.obbefen.muslim.services.AzanMedia3Service
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.session.MediaController
import app.azan.ui2.AzanOptionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.google.android.exoplayer2.extractor.b_2
import com.google.common.util.concurrent.ListenableFuture
import com.pixplicity.easyprefs.library.Prefs
import app.download.db.DatabaseHelper
import downloads.DownloadManager
import com.google.common.util.concurrent.MoreExecutors
import logging.Logger2
import androidx.media3.common.Player
import quran.QuranData
import androidx.media3.common.util.Util
import androidx.media3.session.SessionToken
import app.azkar.AzkarDatabase
import app.downloader.QuranTaskRunnable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

class AzanActivity : AppCompatActivity() {

    /**
     * Holds the pending or connected controller future, kept so it can be released before a new
     * one is built and again when the activity is destroyed.
     */
    var mediaController: ListenableFuture<MediaController>? = null

    lateinit var binding: ActivityAzanBinding
    /**
     * The field default 3 applies only when the intent has no extras at all; when extras are
     * present, a missing id reads as 4. Either way onStart sets up the player.
     */
    var shortcutId = 3
    /**
     * Passed to populateList as the category to show.
     */
    var shortcutTime = DEFAULT_VALUE


    var shortcutTitle: String = ""


    lateinit var nativeAdManager: NativeAdManager


    /**
     * Rebuilds the adapter from QuranData.loadDayItems, keeping only items whose category equals
     * rooz. Value 5 also drops the item with id 28, and any value outside 0 to 5 falls back to
     * category 0. A new MuslimListAdapter and DownloadManager are created on every call, including
     * after each check box toggle.
     */
    @Suppress("DEPRECATION")

    fun populateList(rooz: Int) {
        val dayItems = QuranData.loadDayItems(this)


        val filteredList = when (rooz) {

            0 -> dayItems.filter { it.category == 0 }

            1 -> dayItems.filter { it.category == 1 }

            2 -> dayItems.filter { it.category == 2 }

            3 -> dayItems.filter { it.category == 3 }

            4 -> dayItems.filter { it.category == 4 }

            5 -> dayItems.filter { it.category == 5 && it.id != 28 }

            else -> dayItems.filter { it.category == 0 }
        }

        binding.recyclerView.adapter = MuslimListAdapter(
            this,
            ArrayList(filteredList),
            0,
            DownloadManager(this, 2)
        )

    }


    /**
     * Flips the box, passes the key date + uniqueId and the new state to b_2.q, then rebuilds the
     * list. When Prefs has no preferences the box is still flipped on screen, but nothing is
     * stored and the list is not rebuilt, so the next setupCheckBoxes shows the old state again.
     */
    fun toggleCheck(checkBox: SmoothCheckBox, uniqueId: String, date: String) {
        if (checkBox.isChecked) {
            checkBox.setChecked(false)

            val preferences = Prefs.getPreferences()
            if (preferences == null) {
                Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                return
            }
            b_2.q(preferences, date + uniqueId, false)

        } else {
            checkBox.setChecked(true)

            val preferences = Prefs.getPreferences()
            if (preferences == null) {
                Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                return
            }
            b_2.q(preferences, date + uniqueId, true)

        }

        populateList(shortcutTime)
    }


    /**
     * Builds today's key prefix as yyyyMMdd, adding DEFAULT_VALUE (zero) days, with a fixed locale
     * so the key text does not vary with the device locale. It wires each box to toggleCheck, then
     * restores each box from Prefs. Keys never stored read as false, so every new date starts
     * unchecked.
     */
    fun setupCheckBoxes() {

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, DEFAULT_VALUE)

        val date = calendar.time
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val currentDate = formatter.format(date)

        // check0's key suffix is _check_0 because DEFAULT_VALUE is 0; no box here uses _check_1.
        binding.check0.setOnClickListener {
            toggleCheck(binding.check0, "_check_$DEFAULT_VALUE", currentDate)
        }

        binding.check2.setOnClickListener {
            toggleCheck(binding.check2, "_check_2", currentDate)
        }

        binding.check3.setOnClickListener {
            toggleCheck(binding.check3, "_check_3", currentDate)
        }

        binding.check4.setOnClickListener {
            toggleCheck(binding.check4, "_check_4", currentDate)
        }
        binding.check5.setOnClickListener {
            toggleCheck(binding.check5, "_check_5", currentDate)
        }

        setChecked(binding.check0, Prefs.getBoolean(currentDate + "_check_$DEFAULT_VALUE", false))
        setChecked(
            binding.check2,
            Prefs.getBoolean(currentDate + "_check_2", false)
        )
        setChecked(
            binding.check3,
            Prefs.getBoolean(currentDate + "_check_3", false)
        )
        setChecked(
            binding.check4,
            Prefs.getBoolean(currentDate + "_check_4", false)
        )
        setChecked(
            binding.check5,
            Prefs.getBoolean(currentDate + "_check_5", false)
        )
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAzanBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Extras replace the field values only when the intent carries a bundle. Within it, a
        // missing title gives an empty string, a missing id gives 4 and a missing time gives
        // DEFAULT_VALUE.
        intent.extras?.let { extras ->

            shortcutTitle = extras.getString("azan_shortcut_title", "")

            shortcutId = extras.getInt("azan_shortcut_id", 4)

            shortcutTime = extras.getInt("azan_shortcut_time", DEFAULT_VALUE)
        }


        binding.titleTxt.text = shortcutTitle


        // Any failure loading the wallpaper is ignored so the rest of the screen still builds.
        try {



            Glide.with(this)
                .load(Uri.parse("file:///android_asset/pic/wall.jpg"))
                .into(binding.azanPic)
        } catch (e: Exception) {
        }


        // The card is hidden first and shown only at the end of the try block, so a missing
        // database file or any exception while reading leaves it hidden.
        binding.ayahcard.visibility = View.GONE

        try {


            if (File("/data/data/${packageName}/databases/quran_v12.db").exists()) {


                // nextInt(6235) returns 0 to 6234, so num runs from 1 to 6235. The same num is
                // read from both databases and passed to getSuraTrans, keeping all three texts on
                // one entry.
                var num = Random().nextInt(6235) + 1


                // Each database is opened, read once and closed before the next one; the second is
                // opened and closed through its DatabaseHelper directly.
                val quranDatabase = AzkarDatabase(this, 28)
                quranDatabase.openWritableDatabase()

                val ayahc = quranDatabase.readAyahById(num)

                quranDatabase.closeDatabase()



                val trnlatDatabase = AzkarDatabase(this, 27)
                trnlatDatabase.extra = (trnlatDatabase.helper as DatabaseHelper).writableDatabase

                val trnlatc = trnlatDatabase.readAyahById(num)
                (trnlatDatabase.helper as DatabaseHelper).close()



                val suranazmshort =
                    QuranData.getSuraTrans(num, this@AzanActivity).text


                // The heading is the text d_2.c returns for the sura number, followed by the ayah
                // number.
                binding.ayahname.text =
                    "${d_2.c(ayahc.surahNumber.toInt(), this@AzanActivity)} ${ayahc.ayahNumber}"

                binding.ayahtitle.text = trnlatc.title
                binding.ayahtranslaye.text = suranazmshort



                // The share text is the title, the getSuraTrans text and the same heading as
                // ayahname, separated by blank lines. AzanOptionClickListener receives it with
                // code 5.
                val stringBuilder = StringBuilder()
                stringBuilder.append(trnlatc.title)
                stringBuilder.append("\n\n")
                stringBuilder.append(suranazmshort)
                stringBuilder.append("\n\n")
                stringBuilder.append("${d_2.c(ayahc.surahNumber.toInt(), this@AzanActivity)} ${ayahc.ayahNumber}")
                val shareText = stringBuilder.toString()

                binding.ayahshare.setOnClickListener(AzanOptionClickListener(this@AzanActivity, shareText, 5))


                binding.ayahcard.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }



        // These run after the card's try block, so a failure while filling the card does not stop
        // the list or the check boxes.
        populateList(shortcutTime)
        setupCheckBoxes()


        nativeAdManager = NativeAdManager(this)


        // The ad loads into nativeAdContainer using the ad unit string for this screen.
        nativeAdManager.load(binding.nativeAdContainer, getString(R.string.native_ad_id_azan))

    }


    /**
     * Destroys the loaded ad and releases the controller future. It then asks AzanMedia3Service to
     * stop through startService with the STOP_SERVICE action, all before the base onDestroy runs.
     */
    override fun onDestroy() {
        nativeAdManager.nativeAd?.destroy()

        mediaController?.let { controller ->
            MediaController.releaseFuture(controller)
        }


        val intent = Intent(this@AzanActivity, AzanMedia3Service::class.java).apply {
            action = "STOP_SERVICE"
        }

        startService(intent)

        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()




        // Hidden on every start, before any controller is connected.
        binding.playerCard.visibility = View.GONE

        // Ids below 3 skip the player; with the defaults (3 without extras, 4 with them) the
        // player is set up.
        if (shortcutId < 3) return

        setupMediaPlayer()



    }

    // Connects a media controller to the azan playback service
    private fun setupMediaPlayer() {

        val serviceComponent = ComponentName(this, AzanMedia3Service::class.java)

        val sessionToken = SessionToken(this, serviceComponent)
        val connectionHints = Bundle.EMPTY
        val listener = object : MediaController.Listener {}
        val applicationLooper = Util.getCurrentOrMainLooper()

        // buildAsync returns at once; the controller connects in the background and its future
        // completes later.
        val controllerFuture = MediaController.Builder(this, sessionToken).setConnectionHints(connectionHints)
            .setListener(listener).setApplicationLooper(applicationLooper).buildAsync()


        // Releasing the earlier future before replacing it keeps repeated onStart calls from
        // holding several controllers at once.
        mediaController?.let { previous -> MediaController.releaseFuture(previous) }
        mediaController = controllerFuture

        // QuranTaskRunnable(this, 10) runs when the future completes; with directExecutor it runs
        // on whichever thread completes the future.
        val callback = QuranTaskRunnable(this, 10)
        controllerFuture.addListener(callback, MoreExecutors.directExecutor())


    }


    companion object {

        /**
         * Zero. Used as the day offset and check0's key suffix in setupCheckBoxes, and as the
         * default for shortcutTime.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Sets the box to def; both branches pass the same boolean that def holds.
         */
        @JvmStatic
        fun setChecked(checkBox: SmoothCheckBox, def: Boolean) {
            if (def) checkBox.setChecked(true)
            else checkBox.setChecked(false)
        }

    }

}
