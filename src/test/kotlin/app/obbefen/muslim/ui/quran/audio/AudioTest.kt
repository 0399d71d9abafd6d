/*
 * Exercises the Quran tab's audio section end to end: the reciter tabs, a reciter's sura playlist,
 * playback through a bound player service with its notification, and mp3 downloads that need the
 * VIP flag. The top-level helpers walk from the audio card to a reciter's playlist and are shared
 * with other tests in the package. The test creates the player service itself and hands it to bind
 * calls through a ServiceBinder. The start command has to arrive before the binding, so the main
 * looper is pumped by hand. Preference keys and files in filesDir are the checks of saved state.
 */
package app.obbefen.muslim.ui.quran.audio

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.services.ExoPlayer_Service
import app.obbefen.muslim.waitFor
import com.google.android.material.tabs.TabLayout
import com.pixplicity.easyprefs.library.Prefs
import fileserver.FileServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import playback.ServiceBinder
import player.MusicPlayerFragment
import u6.VipDialogFragment
import java.io.File

/** The reciters' titles on the tab [pager] shows. */
fun reciterTitles(pager: ViewPager2): List<String> {
    // The list loads asynchronously, so its adapter is awaited before rows lays it out and the
    // titles are read in adapter order.
    waitFor { pager.findViewById<RecyclerView>(R.id.recyclerview)?.adapter != null }
    return rows(pager.findViewById(R.id.recyclerview)).map { it.findViewById<TextView>(R.id.textTitle).text.toString() }
}

/** From the Quran tab's audio card (the reciters' favourites tab) to Mishary Alafasy's playlist: the 114 suras. */
fun openAlafasy(activity: MainActivity): PlaylistFragment {
    // Clicks the audio card only when the audio fragment is not already shown, so the helper works
    // both right after openQuranTab and from the reciter screen.
    if (activity.shownFragment() !is AudioFragment) activity.findViewById<View>(R.id.card_player).performClick()
    val pager = activity.shownFragment().requireView().findViewById<ViewPager2>(R.id.view_pager)
    // If the reciter is missing from the list, indexOf gives -1 and the indexing below throws.
    val row = reciterTitles(pager).indexOf("Mishary Alafasy")
    rows(pager.findViewById(R.id.recyclerview))[row].findViewById<View>(R.id.card_click).performClick()
    waitFor { activity.shownFragment() is PlaylistFragment }
    return activity.shownFragment() as PlaylistFragment
}

fun PlaylistFragment.playlistRows() = rows(recyclerView)

@RunWith(RobolectricTestRunner::class)
class AudioTest {
    @get:Rule
    val server = FileServerRule()

    @get:Rule
    val dataDir = AppDataDirRule()

    /** The reciters come under tabs (favourites first, then all, then each riwaya); a reciter opens his playlist. */
    @Test
    fun aReciterOpensHisPlaylist() {
        val activity = openQuranTab()
        activity.findViewById<View>(R.id.card_player).performClick()
        val reciters = activity.shownFragment().requireView()
        val tabs = reciters.findViewById<TabLayout>(R.id.tablayout)
        // Tab index 5 holds Warsh, after the favourites and all tabs and the riwaya tabs before
        // it.
        assertEquals(9, tabs.tabCount)
        assertEquals("Warsh", tabs.getTabAt(5)!!.text)
        val pager = reciters.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(listOf("Mishary Alafasy", "Mahmoud Khalil Al-Husary"), reciterTitles(pager))
        pager.setCurrentItem(5, false)
        // Switching tabs loads that page's list asynchronously, so the titles are polled until
        // they change.
        waitFor { reciterTitles(pager) == listOf("Abdul Basit Abdus Samad") }
        assertEquals(listOf("Abdul Basit Abdus Samad"), reciterTitles(pager))
        // Goes back to the favourites tab so openAlafasy finds the reciter in the list it reads.
        pager.setCurrentItem(0, false)

        val suras = openAlafasy(activity)
        assertEquals("Mishary Alafasy", suras.txtTitle.text)
        val rows = suras.playlistRows()
        assertEquals(114, rows.size)
        assertEquals("Al-Baqarah", rows[1].findViewById<TextView>(R.id.item_title).text)
        // Opening a playlist saves the reciter's folder name under history_folder.
        assertEquals("alafasy", Prefs.getString("history_folder", ""))
    }

    /**
     * A sura of the playlist plays in the player sheet through the bound service, with its
     * notification (sura, reciter, cover); skip moves on; closing the sheet keeps the place, which
     * "play" resumes.
     */
    @Test
    fun aSuraPlaysThroughTheServiceWithItsNotification() {
        val suras = openAlafasy(openQuranTab())
        val activity = suras.requireActivity()
        val app = RuntimeEnvironment.getApplication()
        // The service is built by Robolectric and registered for bindService, so the sheet binds
        // to this instance and the test can inspect its player.
        val host = Robolectric.buildService(ExoPlayer_Service::class.java).create()
        val service = host.get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ExoPlayer_Service::class.java), ServiceBinder(service))
        suras.playlistRows()[1].performClick()
        // the host runs the start command before the binding, as Android does
        while (shadowOf(app).peekNextStartedService()?.action != "start_service") shadowOf(Looper.getMainLooper()).runOneTask()
        host.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MusicPlayerFragment>().single()
        waitFor { sheet.isBound }
        val player = service.player!!
        // Clicking row 1 loads all 114 suras as one playlist and starts at index 1, the second
        // sura.
        assertEquals(114, player.mediaItemCount)
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals("https://files.voicehost.example/quran/voice/alafasy/2.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(player, sheet.exoPlayerView.player)
        // the sheet's own controller pauses and resumes
        sheet.rootView.findViewById<View>(R.id.exo_pause).performClick()
        assertFalse(player.playWhenReady)
        sheet.rootView.findViewById<View>(R.id.exo_play).performClick()
        assertTrue(player.playWhenReady)

        // The artwork arrives off the main thread, and the notification gets its large icon only
        // after that, so both are awaited together.
        waitFor(20_000) { service.artwork != null && shadowOf(service).lastForegroundNotification?.extras?.get("android.largeIcon") != null }
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Al-Baqarah", notification.extras.getCharSequence("android.title").toString())
        assertEquals("Mishary Alafasy", notification.extras.getCharSequence("android.text").toString())
        waitFor(20_000) { sheet.titleText.text == "Al-Baqarah" }
        assertEquals("Al-Baqarah", sheet.titleText.text)

        // Skip moves the index from 1 to 2, and the sheet's title follows without waiting.
        sheet.nextButton.performClick()
        assertEquals(2, player.currentMediaItemIndex)
        assertEquals("Aal-Imran", sheet.titleText.text)

        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // After skipping to index 2, closing the sheet stores 3 under the reciter's key, and
        // resuming reads back that same value as currentTrack.
        assertEquals(3, Prefs.getInt("alafasy_currentTracks", 0))
        // Drains all queued started-service intents and checks that the last one is the stop
        // command.
        assertEquals("stop_service", generateSequence { shadowOf(app).nextStartedService }.last().action)
        suras.btnPlay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val resumed = activity.supportFragmentManager.fragments.filterIsInstance<MusicPlayerFragment>().single()
        assertEquals(3, resumed.currentTrack)
    }

    /** A sura's mp3 is for VIP users: others get the VIP offer; a VIP user (set by the test) gets the file, then may delete it. */
    @Test
    fun anMp3DownloadNeedsVipThenArrivesAndCanBeDeleted() {
        val suras = openAlafasy(openQuranTab())
        val activity = suras.requireActivity()
        // A lambda, so each use reads the row again after a rebind has changed the icon.
        val icon = { suras.playlistRows()[0].findViewById<ImageView>(R.id.btn_download) }
        val mp3 = File(activity.filesDir, "voice/alafasy/1.mp3")
        icon().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without the VIP flag the click shows the offer dialog and writes no file.
        assertTrue(activity.supportFragmentManager.fragments.any { it is VipDialogFragment })
        assertFalse(mp3.exists())

        // The VIP flag is set directly in Prefs.
        Prefs.putBoolean("vip_bool", true)
        icon().performClick()
        // The icon's drawable resource shows the row's download state: round_download_done_24
        // after a finished download, round_download_24 after deletion.
        waitFor(20_000) { mp3.exists() && shadowOf(icon().drawable).createdFromResId == R.drawable.round_download_done_24 }
        assertTrue(mp3.exists())
        assertEquals(R.drawable.round_download_done_24, shadowOf(icon().drawable).createdFromResId)

        // A click on a downloaded row asks for confirmation, and the positive button deletes the
        // file.
        icon().performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(mp3.exists())
        assertEquals(R.drawable.round_download_24, shadowOf(icon().drawable).createdFromResId)
    }
}
