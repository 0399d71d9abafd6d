/*
 * Robolectric tests of the zekr reader, ZekrTextMainFragment, opened on the morning azkar.
 * openMorningReader builds the activity and waits until the bundled azkar_v12.db has been copied
 * in full. It then runs a hook so a test can place files such as audio, navigates to the reader
 * with the title and ids, and returns the activity and the reader. One test walks paging, the
 * counter, the page texts, audio and favourites; the other checks that the settings sheet saves
 * its switches and rebuilds the reader.
 */
package app.obbefen.muslim.ui.home.zekr

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.lib.room.favZekrDatabase
import app.obbefen.muslim.waitFor
import com.google.android.material.button.MaterialButton
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import android.view.WindowManager
import com.google.android.material.materialswitch.MaterialSwitch
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ZekrReaderTest {
    @get:Rule
    val dataDir = AppDataDirRule()

    /**
     * Starts the app (language chosen), opens the azkar home, which copies the bundled azkar database
     * on its first start, runs [beforeReader], then opens the morning azkar in the reader.
     */
    private fun openMorningReader(beforeReader: (MainActivity) -> Unit = {}): Pair<MainActivity, ZekrTextMainFragment> {
        Prefs.putBoolean("language_check", true)
        // Robolectric's MediaPlayer shadow needs media info for every source it prepares; here
        // each reports a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
        nav.navigate(R.id.action_home_to_zekr)
        // The copy counts as complete only when its length equals the asset's size; checking mere
        // existence could open the reader on a half-written file.
        val bundled = activity.assets.open("azkar_v12.db").use { it.readBytes().size.toLong() }
        waitFor { activity.getDatabasePath("azkar_v12.db").length() == bundled }
        // Runs after the copy and before navigation, so files written here are present when the
        // reader first looks for audio.
        beforeReader(activity)
        // The title becomes the action bar title, as checked below; EXTRA_ID and MODEL_ID are both
        // 1 for the morning list.
        nav.navigate(R.id.action_azkar_to_zekr_main, bundleOf("title" to "Morning remembrance", "EXTRA_ID" to 1, "MODEL_ID" to 1))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        return activity to host.childFragmentManager.primaryNavigationFragment as ZekrTextMainFragment
    }

    @Test
    fun readerPagesCountsSavesTheFavouriteAndLoadsTheZekrAudio() {
        // audio of the second zekr only
        val (activity, reader) = openMorningReader {
            File(it.filesDir, "zikr").mkdirs()
            // Only 002.ogg exists, so the first zekr shows a dimmed player and the second loads
            // audio; 16 zero bytes are enough for the file to exist.
            File(it.filesDir, "zikr/002.ogg").writeBytes(ByteArray(16))
        }
        val root = reader.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.view_pager)
        val page = root.findViewById<MaterialButton>(R.id.btn_page)
        val counter = root.findViewById<TextView>(R.id.count_text)
        // Two zekrs: the page label reads current/total, and the counter reads taps/required
        // repeats, 0/1 for the first zekr.
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals("1/2", page.text.toString())
        assertEquals("0/1", counter.text.toString())
        assertEquals("Morning remembrance", activity.supportActionBar!!.title)
        // no file for the first zekr: the player is dimmed
        assertEquals(0.3f, root.findViewById<View>(R.id.playerView).alpha)

        // the page: the Arabic zekr large in the chosen font, its copy with diacritics, its English meaning (language "en")
        val zekrPage = { reader.childFragmentManager.fragments.first { it.isResumed }.requireView() }
        val txt = { id: Int -> zekrPage().findViewById<TextView>(id) }
        waitFor { txt(R.id.txt5).visibility == View.VISIBLE && txt(R.id.txt4).visibility == View.VISIBLE }
        assertTrue(txt(R.id.txt2).text.startsWith("أصبحنا وأصبح"))
        assertTrue(txt(R.id.txt2).textSize > txt(R.id.txt5).textSize)
        assertEquals(ResourcesCompat.getFont(activity, R.font.kitab), txt(R.id.txt2).typeface)
        assertTrue(txt(R.id.txt4).text.startsWith("أَصْبَحْنَا"))
        assertTrue(txt(R.id.txt5).text.startsWith("We have entered the morning"))

        // one repetition completes the first zekr; more taps stay at its count
        root.findViewById<View>(R.id.btn_count).performClick()
        root.findViewById<View>(R.id.btn_count).performClick()
        assertEquals("1/1", counter.text.toString())

        // the page picker goes to the second zekr: its page and repeat count, its audio in the player
        page.performClick()
        // Picker items count from zero, so item 1 is the second zekr: the pager goes to 1 and the
        // counter shows 0 of its 100 repeats.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals("2/2", page.text.toString())
        assertEquals("0/100", counter.text.toString())
        assertEquals(1f, root.findViewById<View>(R.id.playerView).alpha)
        assertEquals(1, reader.exoPlayer.mediaItemCount)
        // the reader's own controller plays and pauses it
        reader.playerView.findViewById<View>(R.id.exo_play).performClick()
        assertTrue(reader.exoPlayer.playWhenReady)
        reader.playerView.findViewById<View>(R.id.exo_pause).performClick()
        assertFalse(reader.exoPlayer.playWhenReady)

        // the favourite is saved in fav_zekr.db and removed again
        val dao = Room.databaseBuilder(activity, favZekrDatabase::class.java, "fav_zekr.db").allowMainThreadQueries().build().zekrFavoriteDao()
        root.findViewById<View>(R.id.btn_bookmark).performClick()
        // The save runs apart from the tap, so the test polls until zekr 1 is a favourite.
        waitFor { dao.isFav(1) }
        assertEquals(listOf("Morning remembrance"), dao.getAll().map { it.title })
        root.findViewById<View>(R.id.btn_bookmark).performClick()
        waitFor { !dao.isFav(1) }
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun settingsSheetSavesTheSwitchAndClosingItRebuildsTheReader() {
        val (activity, reader) = openMorningReader()
        val root = reader.requireView()
        // The reader keeps the screen on while new_save_noor is true, its default, so the flag is
        // expected at the start.
        val keepOn = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        waitFor { keepOn() }
        // One tap gives 1/1, so the counter's return to 0/1 after the sheet closes shows the
        // reader was rebuilt.
        root.findViewById<View>(R.id.btn_count).performClick()
        assertEquals("1/1", root.findViewById<TextView>(R.id.count_text).text.toString())
        val oldAdapter = root.findViewById<ViewPager2>(R.id.view_pager).adapter

        // the settings sheet: switching the screen light off saves it and closes the sheet
        root.findViewById<View>(R.id.btn_more).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Changing the switch alone saves the setting and closes the sheet; idle lets the main
        // looper run the work the change scheduled.
        sheet.findViewById<MaterialSwitch>(R.id.btn_noor).isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
        assertFalse(Prefs.getBoolean("new_save_noor", true))
        // the reader is built again: a new pager adapter, the counter from 0, the page without the flag
        assertTrue(root.findViewById<ViewPager2>(R.id.view_pager).adapter !== oldAdapter)
        assertEquals("0/1", root.findViewById<TextView>(R.id.count_text).text.toString())
        waitFor { !keepOn() }

        // "Show diacritics" off: the rebuilt page shows the zekr without its vowelled copy
        val txt = { id: Int -> reader.childFragmentManager.fragments.last { it.isResumed }.requireView().findViewById<TextView>(id) }
        waitFor { txt(R.id.txt4).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, txt(R.id.txt4).visibility)
        root.findViewById<View>(R.id.btn_more).performClick()
        // btn_trans off hides txt4, the vowelled copy; waiting on txt2 lets the page rebuilt after
        // the change come up first.
        ShadowDialog.getLatestDialog().findViewById<MaterialSwitch>(R.id.btn_trans).isChecked = false
        waitFor { txt(R.id.txt2).visibility == View.VISIBLE }
        assertEquals(View.GONE, txt(R.id.txt4).visibility)
    }
}
