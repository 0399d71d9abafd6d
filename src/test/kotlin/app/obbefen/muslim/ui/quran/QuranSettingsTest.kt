/*
 * Drives the Quran reader under Robolectric, clicking its text and audio sheets and then checking
 * what is saved in Prefs, written to disk and shown in the reader's views. Each test opens the
 * Quran tab through startQuranTab, and most then open a sura from the list; downloads go to the
 * file server that FileServerRule starts before each test. Downloads run in the background, so
 * waitFor polls for their outcome, here for up to 20000 ms. Dialogs are read with
 * ShadowDialog.getLatestDialog(), so each must be fetched right after the click that opens it. The
 * last two tests call Downloader directly after serveHalf cuts an archive short.
 */
package app.obbefen.muslim.ui.quran

import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.downloader.Downloader
import app.downloader.SuraListFragment
import app.downloader.PlayerStateListener
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.R
import app.obbefen.muslim.waitFor
import com.google.android.exoplayer2.Player
import com.pixplicity.easyprefs.library.Prefs
import fileserver.FileServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuranSettingsTest {
    @get:Rule
    val dataDir = AppDataDirRule()

    @get:Rule
    val server = FileServerRule()

    /**
     * Clicks the card in the given row of the first page of the sura list, then calls idle() so
     * the click's work runs before the caller looks at the reader; it returns startQuranTab's
     * activity and host pair for destructuring.
     */
    private fun openSurah(position: Int) = startQuranTab().also { (_, host) ->
        (host.current as QuranHomeFragment).page<SuraListFragment>(0).recyclerView.row(position)
            .findViewById<View>(R.id.card_view).performClick()
        idle()
    }

    @Test
    fun textSettingsShowTransliterationSizeADownloadedTranslationAndFont() {
        // Row 0 is Al-Fatihah, as the title asserted below shows.
        val (activity, host) = openSurah(0)
        val reader = host.reader()
        reader.requireView().findViewById<View>(R.id.btn_text).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.switch_transliteration).performClick()
        val size = sheet.findViewById<SeekBar>(R.id.seekbar_txt_size)
        // Setting progress from code never calls onStopTrackingTouch, so the listener is called by
        // hand before the stored size is checked.
        size.progress = 10
        shadowOf(size).onSeekBarChangeListener.onStopTrackingTouch(size)
        assertEquals(10, Prefs.getInt("int_txt_size", 0))

        // the verse card: a picker of the sura's verses jumps to the one picked
        sheet.findViewById<View>(R.id.verse).performClick()
        val verses = ShadowDialog.getLatestDialog()
        val picker = verses.findViewById<NumberPicker>(R.id.numberPicker1)
        // Al-Fatihah has 7 verses, so the picker's top value is 7.
        assertEquals(7, picker.maxValue)
        picker.value = 5
        verses.findViewById<View>(R.id.button1).performClick()
        // The picker counts from one and the reader's index from zero, so picking 5 gives index 4,
        // and the title reads Verse 5.
        assertEquals(4, reader.verseIndex)
        assertEquals("Al-Fatihah, Verse 5", activity.supportActionBar!!.title)

        // a translation not on the device is downloaded, unzipped and chosen
        sheet.findViewById<View>(R.id.translates).performClick()
        idle()
        val translations = ShadowDialog.getLatestDialog()
        val english = translations.findViewById<RecyclerView>(R.id.recyclerview).row(0)
        assertEquals("English - Basic English", english.findViewById<TextView>(R.id.title).text.toString())
        english.findViewById<View>(R.id.card_click).performClick()
        // The translation is downloaded and unzipped off the main thread, so this waits until the
        // chosen database name is saved; only then are the .db file and the closed dialog checked.
        waitFor(20000) { Prefs.getString("tafsir_dbnew", "") == "en_basic.db" }
        assertTrue(activity.getDatabasePath("en_basic.db").exists())
        assertTrue(!translations.isShowing)

        // the mushaf font is downloaded first, then chosen
        sheet.findViewById<View>(R.id.btn_font).performClick()
        idle()
        val fonts = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 is the second font in the list; after OK the saved font family should be 1 and
        // font_001.ttf should be present under font/mushaf.
        shadowOf(fonts.listView).performItemClick(1)
        fonts.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(20000) { Prefs.getInt("font_family_newz", 0) == 1 }
        assertTrue(File(activity.filesDir, "font/mushaf/font_001.ttf").exists())

        // closing the sheet shows the verses so (the mushaf page's font carries the verse number)
        sheet.dismiss()
        // Waits until the first row's Arabic text is bound, because the rows only fill once the
        // sheet is closed.
        waitFor { reader.recyclerView!!.row(0).findViewById<TextView>(R.id.txt2).text.toString() == "بسم الله الرحمن الرحيم" }
        val row = reader.recyclerView!!.row(0)
        assertEquals("In the name of Allah, the Beneficent, the Merciful.", row.findViewById<TextView>(R.id.txt3).text.toString())
        assertEquals("Bismillahir rahmanir rahim", row.findViewById<TextView>(R.id.txt4).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.txt4).visibility)
        // TextView.getTextSize returns pixels, so 28f is compared in pixels.
        assertEquals(28f, row.findViewById<TextView>(R.id.txt2).textSize)
    }

    @Test
    fun audioSettingsThenPlayDownloadsTheReciterAndRepeatsEachVerse() {
        // Row 111 is the 112th sura, which matches the 112xxx.mp3 file names checked below.
        val (_, host) = openSurah(111)
        val reader = host.reader()
        val audio = reader.requireView().findViewById<View>(R.id.btn_audio)
        audio.performClick()
        // Each choice is made in a newly opened audio sheet; speed_2 should store 1.5 and repeat_1
        // should store 1.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.speed_2).performClick()
        audio.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.repeat_1).performClick()
        assertEquals(1.5f, Prefs.getFloat("float_speed", 0f))
        assertEquals(1, Prefs.getInt("int_repeat", 0))

        // the reciter list: Saad Al-Ghamdi
        audio.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.voice).performClick()
        idle()
        val reciters = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        // The reciter is found by its title rather than by a fixed row, so the test does not
        // depend on the list's order.
        val ghamdi = (0 until reciters.adapter!!.itemCount).map { reciters.row(it) }
            .first { it.findViewById<TextView>(R.id.title).text == "Saad Al-Ghamdi" }
        ghamdi.findViewById<View>(R.id.card_click).performClick()
        assertEquals("ghamedi", Prefs.getString("reader_name", ""))

        // play: the sura's verses are downloaded and unzipped, the first plays at the chosen speed
        reader.requireView().findViewById<View>(R.id.btn_play).performClick()
        // The player stays null until the verses are downloaded and playback begins.
        waitFor(20000) { reader.player != null }
        assertTrue(File(reader.requireContext().filesDir, "quran/ghamedi/112004.mp3").exists())
        assertEquals(1.5f, reader.player!!.playbackParameters.speed)
        assertEquals(6222, Prefs.getInt("quran_progress", 0))

        // each end: on to the next verse, which then plays once more (repeat 1), then the next
        val ends = PlayerStateListener(reader)
        // With repeat set to 1, the index stays at 6222 for the first two ends and moves to 6223
        // on the third.
        ends.onPlayerStateChanged(true, Player.STATE_ENDED)
        assertEquals(6222, reader.verseIndex)
        ends.onPlayerStateChanged(true, Player.STATE_ENDED)
        assertEquals(6222, reader.verseIndex)
        ends.onPlayerStateChanged(true, Player.STATE_ENDED)
        assertEquals(6223, reader.verseIndex)
        assertTrue(reader.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("quran/ghamedi/112003.mp3"))
    }

    @Test
    fun aTranslationDownloadLeftHalfDoneStartsOverFromAnEmptyFile() {
        val (activity, _) = startQuranTab()
        // Leaves 100 bytes of 7s in the temp file, as an interrupted download would, so the next
        // download has to start over and still produce the database.
        activity.getDatabasePath("en_basic.zip.tmp").writeBytes(ByteArray(100) { 7 })
        Downloader().downloadTafsir(activity, "en_basic.zip", null, 0)
        waitFor(20000) { Prefs.getString("tafsir_dbnew", "") == "en_basic.db" }
        assertTrue(activity.getDatabasePath("en_basic.db").exists())
    }

    /** A translation archive cut short: the error shows, and neither the part of its database nor the choice is kept. */
    @Test
    fun aTranslationArchiveCutShortShowsTheErrorAndKeepsNoPartOfIt() {
        val (activity, _) = startQuranTab()
        // From here until the test ends, only the first half of the archive's bytes is served.
        server.serveHalf("/quran/tafsir/new/en_basic.zip")
        Downloader().downloadTafsir(activity, "en_basic.zip", null, 0)
        // The toast is posted after the failed download, so this polls for it.
        waitFor(20000) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error) }
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertEquals("", Prefs.getString("tafsir_dbnew", ""))
        assertFalse(activity.getDatabasePath("en_basic.db").exists())
    }

    /** A font archive cut short: the error shows and the font stays unchosen. */
    @Test
    fun aFontArchiveCutShortShowsTheErrorAndLeavesTheFontUnchosen() {
        val (activity, _) = startQuranTab()
        // The font archive is cut short in the same way, and the saved font family must stay at
        // its default.
        server.serveHalf("/quran/font/indopak.zip")
        Downloader().downloadFont(activity, "indopak.zip")
        waitFor(20000) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error) }
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertEquals(0, Prefs.getInt("font_family_newz", 0))
    }
}
