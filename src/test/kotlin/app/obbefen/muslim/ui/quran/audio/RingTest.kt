package app.obbefen.muslim.ui.quran.audio

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.R
import app.obbefen.muslim.waitFor
import app.quran.ring.PagePictureFragment
import app.quran.ring.RingPlayerFragment
import com.google.android.exoplayer2.Player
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RingTest {
    @get:Rule
    val server = FileServerRule()

    @get:Rule
    val dataDir = AppDataDirRule()

    /** The ring card: a slot takes the reciter picked in its sheet; the player pages through the mushaf, the page saved. */
    @Test
    fun slotsArePickedAndThePlayerPagesThroughTheMushaf() {
        val activity = openQuranTab()
        activity.findViewById<View>(R.id.card_ring).performClick()
        activity.shownFragment().requireView().findViewById<View>(R.id.pic_1).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val alafasy = rows(sheet.findViewById<RecyclerView>(R.id.recyclerview))
            .single { it.findViewById<TextView>(R.id.title).text == "Mishary Alafasy" }
        alafasy.findViewById<View>(R.id.card_click).performClick()
        assertEquals("alafasy", Prefs.getString("circle_one_1", ""))
        assertFalse(sheet.isShowing)

        activity.findViewById<View>(R.id.pic_0).performClick()
        val ring = activity.shownFragment() as RingPlayerFragment
        val player = ring.player!!
        assertEquals(604, ring.pager.adapter!!.itemCount)
        assertEquals(604, player.mediaItemCount)
        // the five reciters take turns, page by page, the first the one just picked
        assertEquals("https://cdn.example/quran/ring/alafasy/Page001.mp3", player.getMediaItemAt(0).localConfiguration!!.uri.toString())
        assertEquals("https://cdn.example/quran/ring/husari/Page002.mp3", player.getMediaItemAt(1).localConfiguration!!.uri.toString())
        assertEquals("https://cdn.example/quran/ring/alafasy/Page006.mp3", player.getMediaItemAt(5).localConfiguration!!.uri.toString())

        // the player's own controller pauses it once its first page has loaded, so the pages are turned by hand
        waitFor(20_000) { !player.currentTracks.isEmpty }
        ring.playerView.findViewById<View>(R.id.exo_pause).performClick()
        assertFalse(player.playWhenReady)
        ring.pager.setCurrentItem(1, false)
        waitFor { Prefs.getInt("circle_one", 0) == 2 }
        assertEquals(2, Prefs.getInt("circle_one", 0))
        assertEquals("002/604", ring.pageNumberView.text)
        assertEquals(1f, ring.requireView().findViewById<ImageView>(R.id.picz_2).alpha)
        assertEquals(0.2f, ring.requireView().findViewById<ImageView>(R.id.picz_1).alpha)
        // the page's picture arrives from the server
        val page2 = { activity.supportFragmentManager.fragments.filterIsInstance<PagePictureFragment>().single { it.pageIndex == 2 } }
        waitFor(20_000) { page2().requireView().findViewById<ImageView>(R.id.pic).drawable != null }
        assertNotNull(page2().requireView().findViewById<ImageView>(R.id.pic).drawable)

        // the pager follows the recitation, resumed by the controller
        ring.playerView.findViewById<View>(R.id.exo_play).performClick()
        assertTrue(player.playWhenReady)
        player.seekTo(4, 0)
        waitFor(20_000) { ring.pager.currentItem == 4 }
        assertEquals(4, ring.pager.currentItem)
    }

    /** A page picture that does not arrive is asked for three times in all, then its spinner goes. */
    @Test
    fun aMissingPagePictureIsRetriedTwiceThenGivenUp() {
        server.stop()
        val activity = openQuranTab()
        activity.findViewById<View>(R.id.card_ring).performClick()
        activity.shownFragment().requireView().findViewById<View>(R.id.pic_0).performClick()
        val page1 = { activity.supportFragmentManager.fragments.filterIsInstance<PagePictureFragment>().single { it.pageIndex == 1 } }
        waitFor(20_000) { page1().retriesLeft == 0 && page1().requireView().findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(0, page1().retriesLeft)
        assertEquals(View.GONE, page1().requireView().findViewById<View>(R.id.progressBar).visibility)
    }

    /** A page that cannot be played is tried once more, then the player stops on its error; its play button tries again. */
    @Test
    fun anUnplayablePageIsRetriedOnceThenThePlayerStops() {
        server.serve("/quran/ring/abdulbaset/Page001.mp3", "not audio")
        val activity = openQuranTab()
        activity.findViewById<View>(R.id.card_ring).performClick()
        activity.shownFragment().requireView().findViewById<View>(R.id.pic_0).performClick()
        val ring = activity.shownFragment() as RingPlayerFragment
        val player = ring.player!!
        // the player looks for a load's error on its clock, which only the test moves
        waitFor(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); player.playerError != null }
        assertNotNull(player.playerError)
        assertEquals(Player.STATE_IDLE, player.playbackState)
        val play = ring.playerView.findViewById<View>(R.id.exo_play)
        assertEquals(View.VISIBLE, play.visibility)
        play.performClick()
        assertEquals(Player.STATE_BUFFERING, player.playbackState)
    }
}
