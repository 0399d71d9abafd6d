package app.obbefen.muslim.ui.home.zekr

import android.view.View
import app.obbefen.muslim.AppDataDirRule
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import u6.VipDialogFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AzkarAudioDownloadTest {
    @get:Rule
    val server = FileServerRule()

    @get:Rule
    val dataDir = AppDataDirRule()

    /** Download, mid quality: the archive comes from the server, is unzipped into files/zikr and removed. */
    @Test
    fun midQualityAudioIsDownloadedAndUnzipped() {
        val activity = openAzkarHome()
        activity.findViewById<View>(R.id.btn_download).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dl_mid).performClick()
        val done = activity.getString(R.string.download_done)
        waitFor(20_000) { ShadowToast.getTextOfLatestToast() == done }
        assertEquals(done, ShadowToast.getTextOfLatestToast())
        assertTrue(File(activity.filesDir, "zikr/001.ogg").exists())
        assertFalse(File(activity.filesDir, "zikr/azkar_mid.zip").exists())
    }

    /** With the audio already there, the button only says so: nothing is fetched (server down). */
    @Test
    fun presentAudioIsNotDownloadedAgain() {
        server.stop()
        val activity = openAzkarHome()
        File(activity.filesDir, "zikr").mkdirs()
        File(activity.filesDir, "zikr/001.ogg").writeText("ogg")
        activity.findViewById<View>(R.id.btn_download).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dl_mid).performClick()
        assertEquals(activity.getString(R.string.download_done), ShadowToast.getTextOfLatestToast())
        assertEquals("ogg", File(activity.filesDir, "zikr/001.ogg").readText())
    }

    /** High quality is for VIP users: others get the VIP offer; a VIP user (set by the test) gets the download. */
    @Test
    fun highQualityNeedsVip() {
        val activity = openAzkarHome()
        activity.findViewById<View>(R.id.btn_download).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.dl_high).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is VipDialogFragment } }
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull { it is VipDialogFragment })
        assertFalse(File(activity.filesDir, "zikr/001.ogg").exists())

        Prefs.putBoolean("vip_bool", true)
        sheet.findViewById<View>(R.id.dl_high).performClick()
        waitFor(20_000) { File(activity.filesDir, "zikr/001.ogg").exists() && ShadowToast.getTextOfLatestToast() != null }
        assertTrue(File(activity.filesDir, "zikr/001.ogg").exists())
        assertEquals(activity.getString(R.string.download_done), ShadowToast.getTextOfLatestToast())
    }
}
