/*
 * Robolectric tests of the Quran verse reader. The first test opens Al-Ikhlas from the surah list,
 * checks a verse row's text and basmala, and copies a verse through its sheet. It then bookmarks
 * the verse into fav_quran.db, reopens it from the bookmarks tab and removes the bookmark. The
 * second test opens the reader at the last verse with one audio file present, then checks next,
 * play/pause and the end of playback. Rows are addressed by their zero-based index over the whole
 * Quran, so Al-Ikhlas 1 is row 6221.
 */
package app.obbefen.muslim.ui.quran

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.room.Room
import app.downloader.PlayerStateListener
import app.downloader.GridListFragment
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.R
import app.obbefen.muslim.lib.room.favQuranDatabase
import app.obbefen.muslim.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.exoplayer2.Player
import com.google.android.material.button.MaterialButton
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuranReaderTest {
    @get:Rule
    val dataDir = AppDataDirRule()

    @Test
    fun readerShowsTheVersesCopiesAndBookmarksOne() {
        val (activity, host) = startQuranTab()
        val home = host.current as QuranHomeFragment
        // Row 111 of the surah list is the 112th surah, Al-Ikhlas.
        home.page<app.downloader.SuraListFragment>(0).recyclerView.row(111).findViewById<View>(R.id.card_view).performClick()
        idle()
        val reader = host.reader()
        val list = reader.recyclerView!!

        // Al-Ikhlas 1: its reference, the basmala above it, the text with the verse number
        val first = list.row(6221)
        assertEquals("Al-Ikhlas, Verse 1", first.findViewById<TextView>(R.id.txt0).text.toString())
        // Only a surah's first verse shows the basmala card; the next row's card is gone.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.card_besm).visibility)
        // The verse number follows the text between ornate parentheses, written in Arabic-Indic
        // digits.
        assertEquals("قل هو الله أحد \ufd3f١\ufd3e", first.findViewById<TextView>(R.id.txt2).text.toString())
        assertEquals(View.GONE, list.row(6222).findViewById<View>(R.id.card_besm).visibility)

        // the verse's sheet: copy its text
        list.row(6222).findViewById<View>(R.id.card_ayah_info).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied clip may hold more lines after the verse, so only the first line is compared.
        assertEquals("الله الصمد", clipboard.primaryClip!!.getItemAt(0).text.toString().lines()[0])

        // bookmark it: saved in fav_quran.db, the sheet closes
        list.row(6222).findViewById<View>(R.id.card_ayah_info).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        // Waits until the label reads save, which means the verse is not yet bookmarked, before
        // clicking.
        waitFor { sheet.findViewById<TextView>(R.id.text_bookmark).text == activity.getString(R.string.save) }
        sheet.findViewById<View>(R.id.card_bookmarks).performClick()
        assertFalse(sheet.isShowing)
        // A second Room instance on the same file reads what the app wrote; main-thread queries
        // are allowed only for this test's DAO.
        val dao = Room.databaseBuilder(activity, favQuranDatabase::class.java, "fav_quran.db").allowMainThreadQueries().build().quranFavoriteDao()
        waitFor { dao.isFav(6222) }
        // The row is looked up by index 6222, but its stored model is the one-based 6223.
        assertEquals(6223, dao.getAll()[0].model)

        // the bookmarks tab lists it and opens the reader there
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Page 2 of the home lists the bookmarks; the empty view hides once it has a row.
        val bookmarks = (host.current as QuranHomeFragment).page<GridListFragment>(2)
        waitFor { bookmarks.recyclerView.adapter?.itemCount == 1 }
        val row = bookmarks.recyclerView.row(0)
        assertEquals(View.GONE, bookmarks.emptyView.visibility)
        assertEquals("Al-Ikhlas 2", row.findViewById<TextView>(R.id.title).text.toString())
        row.findViewById<View>(R.id.card_click).performClick()
        idle()
        assertEquals(6222, host.reader().verseIndex)

        // its sheet now removes the bookmark
        host.reader().recyclerView!!.row(6222).findViewById<View>(R.id.card_ayah_info).performClick()
        idle()
        val again = ShadowDialog.getLatestDialog()
        // The label now reads delete, so the same card removes the bookmark.
        waitFor { again.findViewById<TextView>(R.id.text_bookmark).text == activity.getString(R.string.delete) }
        again.findViewById<View>(R.id.card_bookmarks).performClick()
        waitFor { !dao.isFav(6222) }
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun atTheLastVerseNextStaysPlayPausesAndTheEndStopsPlayback() {
        val (activity, host) = startQuranTab()
        // One audio file in quran/alafasy gives the play button something to load at the last
        // verse.
        File(activity.filesDir, "quran/alafasy").mkdirs()
        File(activity.filesDir, "quran/alafasy/114006.mp3").writeBytes(ByteArray(144))
        // quran_id counts from one: 6236 opens the last verse at index 6235, and next leaves the
        // index there.
        host.navController.navigate(R.id.action_quran_to_qurantxt, bundleOf("quran_id" to 6236))
        idle()
        val reader = host.reader()
        val view = reader.requireView()
        view.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(6235, reader.verseIndex)

        val play = view.findViewById<MaterialButton>(R.id.btn_play)
        play.performClick()
        assertTrue(reader.isPlaying)
        // createdFromResId shows which drawable the icon came from: the pause icon while playing.
        assertEquals(R.drawable.ic_round_pause_24, shadowOf(play.icon).createdFromResId)
        play.performClick()
        assertFalse(reader.isPlaying)
        assertFalse(reader.player!!.playWhenReady)

        // the last verse's end: nothing follows, the player is let go
        PlayerStateListener(reader).onPlayerStateChanged(false, Player.STATE_ENDED)
        assertEquals(6235, reader.verseIndex)
        assertFalse(reader.isAudioActive)
        assertNull(reader.player)
    }
}
