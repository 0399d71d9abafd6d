/*
 * Robolectric tests of the azkar audio download sheet, reached two ways: from the azkar home's
 * download button, and from the sheet the reader shows while no audio is installed. Each test gets
 * its own local file server rule and app data folder. downloadMid and highNeedsVip hold the checks
 * both entry points share, so each caller must leave the quality sheet as the latest dialog before
 * calling them. Success is judged by the done toast, the file zikr/001.ogg under filesDir and, for
 * mid quality, the archive being gone.
 */
package app.obbefen.muslim.ui.home.zekr

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.waitFor
import com.pixplicity.easyprefs.library.Prefs
import fileserver.FileServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import u6.VipDialogFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AzkarAudioDownloadTest {
    /**
     * Serves the archives the sheet fetches; presentAudioIsNotDownloadedAgain stops it so that any
     * fetch attempt would fail.
     */
    @get:Rule
    val server = FileServerRule()

    /**
     * Keeps the app data folder this test's own, so audio written by one test is not seen as
     * installed by another.
     */
    @get:Rule
    val dataDir = AppDataDirRule()

    /** Download, mid quality: the archive comes from the server, is unzipped into files/zikr and removed. */
    @Test
    fun midQualityAudioIsDownloadedAndUnzipped() {
        val activity = openAzkarHome()
        activity.findViewById<View>(R.id.btn_download).performClick()
        downloadMid(activity)
    }

    /** The reader's own sheet (no audio yet), Medium: the set is downloaded, the sheet closes, and the next zekr's audio is in the player. */
    @Test
    fun readerSheetMidQualityDownloadsAndThePlayerTakesIt() {
        val activity = openReader()
        // Taken before the download so its closing can be checked afterwards, when getLatestDialog
        // may return a later dialog.
        val sheet = ShadowDialog.getLatestDialog()
        downloadMid(activity)
        assertFalse(sheet.isShowing)
        // The reader is the nav host's primary navigation fragment; picker item 1 moves it to the
        // second zekr, whose audio exists only after the download.
        val reader = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment as ZekrTextMainFragment
        reader.requireView().findViewById<View>(R.id.btn_page).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Alpha 1 means the player is not dimmed (ZekrReaderTest sees 0.3 while the file is
        // missing), and one media item means the audio was loaded.
        assertEquals(1f, reader.requireView().findViewById<View>(R.id.playerView).alpha)
        assertEquals(1, reader.exoPlayer.mediaItemCount)
    }

    private fun downloadMid(activity: MainActivity) {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dl_mid).performClick()
        val done = activity.getString(R.string.download_done)
        // The toast is the only sign that the download finished, so it is polled before the files
        // are checked.
        waitFor(20_000) { ShadowToast.getTextOfLatestToast() == done }
        assertEquals(done, ShadowToast.getTextOfLatestToast())
        assertTrue(File(activity.filesDir, "zikr/001.ogg").exists())
        assertFalse(File(activity.filesDir, "zikr/azkar_mid.zip").exists())
    }

    /** Home → Azkar → the first daily list: the reader, with the audio sheet while no audio is installed. */
    private fun openReader(): MainActivity {
        val activity = openAzkarHome()
        val daily = activity.findViewById<RecyclerView>(R.id.recyclerviewdaily)
        // Robolectric gives the list no size until it is laid out; without this, no rows are bound
        // and findViewHolderForAdapterPosition returns null.
        daily.layout(0, 0, 1000, 2000)
        daily.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_click).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** With the audio already there, the button only says so: nothing is fetched (server down). */
    @Test
    fun presentAudioIsNotDownloadedAgain() {
        // With the server stopped no fetch can succeed, so the unchanged "ogg" text proves nothing
        // was downloaded or overwritten.
        server.stop()
        val activity = openAzkarHome()
        File(activity.filesDir, "zikr").mkdirs()
        File(activity.filesDir, "zikr/001.ogg").writeText("ogg")
        activity.findViewById<View>(R.id.btn_download).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dl_mid).performClick()
        // Checked at once without waitFor, since no download runs when the file is already
        // present.
        assertEquals(activity.getString(R.string.download_done), ShadowToast.getTextOfLatestToast())
        assertEquals("ogg", File(activity.filesDir, "zikr/001.ogg").readText())
    }

    /** High quality is for VIP users: others get the VIP offer; a VIP user (set by the test) gets the download. */
    @Test
    fun highQualityNeedsVip() {
        val activity = openAzkarHome()
        activity.findViewById<View>(R.id.btn_download).performClick()
        highNeedsVip(activity)
    }

    /** The reader's own sheet does the same. */
    @Test
    fun readerSheetHighQualityNeedsVip() = highNeedsVip(openReader())

    private fun highNeedsVip(activity: MainActivity) {
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.dl_high).performClick()
        // A user who is not VIP gets the VIP offer fragment, and no audio file is written.
        waitFor { activity.supportFragmentManager.fragments.any { it is VipDialogFragment } }
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull { it is VipDialogFragment })
        assertFalse(File(activity.filesDir, "zikr/001.ogg").exists())

        // Sets vip_bool, the flag this check follows; the sheet is still open, so its high button
        // is clicked again.
        Prefs.putBoolean("vip_bool", true)
        sheet.findViewById<View>(R.id.dl_high).performClick()
        // Waits for both the file and a toast, so the assertions below run only after the download
        // has finished.
        waitFor(20_000) { File(activity.filesDir, "zikr/001.ogg").exists() && ShadowToast.getTextOfLatestToast() != null }
        assertTrue(File(activity.filesDir, "zikr/001.ogg").exists())
        assertEquals(activity.getString(R.string.download_done), ShadowToast.getTextOfLatestToast())
    }
}
