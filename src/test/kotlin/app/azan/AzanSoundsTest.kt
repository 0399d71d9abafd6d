/*
 * Robolectric tests of the azan sound picker against a local file server.
 * SearchUtils.withPermission opens a sheet with a list of sounds for one prayer index. The tests
 * lay the list out by hand, click rows, and check the per-prayer preference, the adapter's
 * selection and preview player, and the downloaded files. waitFor polls while downloads and
 * dialogs finish off the test thread.
 */
package app.azan

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.azan.ui.AzanAdapter
import app.azan.ui2.AzanDialog
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.R
import app.obbefen.muslim.waitFor
import com.pixplicity.easyprefs.library.Prefs
import fileserver.FileServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import search.SearchUtils
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AzanSoundsTest {
    @get:Rule
    val server = FileServerRule()

    @get:Rule
    val dataDir = AppDataDirRule()

    @Test
    fun aSoundIsChosenHeardTestedAndDownloaded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counts calls of the refresh callback; one choice of a row should call it exactly once.
        var refreshed = 0
        // The index 2 decides which preference the sheet writes, here prayer_times_notification_2.
        SearchUtils.withPermission(activity, activity, 2) { refreshed++ }
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerview)
        // Measures and lays out the list at 1000 by 10000 pixels so the asked row has a view
        // holder; findViewHolderForAdapterPosition returns null for rows that are not laid out.
        fun row(model: Int): View {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 10000)
            return list.findViewHolderForAdapterPosition(model)!!.itemView
        }

        // a bundled azan: chosen for dhuhr and heard
        row(3).findViewById<View>(R.id.card_click).performClick()
        assertEquals(3, Prefs.getInt("prayer_times_notification_2", -1))
        val adapter = list.adapter as AzanAdapter
        assertEquals(3, adapter.selectedModel)
        // The preview plays the URI that azanUri gives for model 3.
        assertEquals(app.util.SearchUtils.azanUri(3, activity), adapter.player.preview!!.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(1, refreshed)

        // its test button opens the azan dialog
        row(3).findViewById<View>(R.id.adhan_test).performClick()
        // The dialog appears asynchronously, so the test polls for it first.
        waitFor { activity.supportFragmentManager.fragments.any { it is AzanDialog } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is AzanDialog })

        // a sound to download: fetched from the server into files/audio/azan, then chosen
        row(5).findViewById<View>(R.id.card_click).performClick()
        val file = File(activity.filesDir, "audio/azan/azan_5.mp3")
        // The preference poll also serves as the wait for the download of model 5.
        waitFor(20_000) { Prefs.getInt("prayer_times_notification_2", -1) == 5 }
        assertTrue(file.length() > 0)
        assertEquals(Uri.fromFile(file), adapter.player.preview!!.currentMediaItem!!.localConfiguration!!.uri)
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the sheet releases the preview player and leaves it null.
        assertEquals(null, adapter.player.preview)
    }

    /** With the server down the download dialog offers to try again, which then fetches the sound. */
    @Test
    fun aFailedDownloadIsTriedAgain() {
        // Stopping the server first makes the download for row 6 fail.
        server.stop()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Prayer index 5, so the choice is stored in prayer_times_notification_5.
        SearchUtils.withPermission(activity, activity, 5) {}
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 10000)
        list.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(R.id.card_click).performClick()
        // The latest dialog is now the download dialog opened by the click.
        val download = ShadowDialog.getLatestDialog()
        val again = download.findViewById<View>(R.id.btn_try)
        // The retry button becomes visible only after the request has failed.
        waitFor(20_000) { again.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, again.visibility)

        // Restarting the server before the retry lets the same download succeed.
        fileserver.FileServer.start()
        again.performClick()
        waitFor(20_000) { Prefs.getInt("prayer_times_notification_5", -1) == 6 }
        assertTrue(File(activity.filesDir, "audio/azan/azan_6.mp3").length() > 0)
        assertEquals(6, Prefs.getInt("prayer_times_notification_5", -1))
    }
}
