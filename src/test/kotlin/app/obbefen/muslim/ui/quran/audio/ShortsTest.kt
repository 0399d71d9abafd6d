/*
 * Opens the shorts card and builds ShortActivity from the intent the home screen started. It
 * checks that each page shows its clip's verses, translation and title line. The pager should
 * follow the player until the activity finishes after the fifth clip. Pages are found by their
 * first verse id, startId, not by position, so a lookup works whichever page the pager has
 * created.
 */
package app.obbefen.muslim.ui.quran.audio

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.shorts.ShortActivity
import app.obbefen.muslim.waitFor
import app.shorts.ShortFragment
import fileserver.FileServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShortsTest {
    @get:Rule
    val server = FileServerRule()

    @get:Rule
    val dataDir = AppDataDirRule()

    /**
     * The shorts card: each page shows its clip's verses, their meaning and "<sura> <first> - <last>"
     * (a one-verse clip: "<sura> <verse>"); the pages follow the clips as they play, and the shorts
     * close after the last.
     */
    @Test
    fun shortsShowTheVersesOfEachClipAndFollowThePlayer() {
        val home = openQuranTab()
        home.findViewById<View>(R.id.shorts).performClick()
        // Robolectric does not launch a started activity, so the test builds one from the recorded
        // intent.
        val shorts = Robolectric.buildActivity(ShortActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val player = shorts.player!!
        assertEquals(5, player.mediaItemCount)
        assertEquals("https://files.appcdn.example/quran/short/audio/short_167.mp3", player.getMediaItemAt(0).localConfiguration!!.uri.toString())

        val page = { first: Int -> shorts.supportFragmentManager.fragments.filterIsInstance<ShortFragment>().first { it.startId == first }.requireView() }
        val text = { first: Int, id: Int -> page(first).findViewById<TextView>(id).text.toString() }
        // Waits for the title line txt3 of the page whose first verse is 6222, then reads that
        // page's other fields.
        waitFor(20_000) { text(6222, R.id.txt3).isNotEmpty() }
        assertEquals("Al-Ikhlas", text(6222, R.id.txt_title))
        assertTrue(text(6222, R.id.txt_content).startsWith("قل هو الله أحد ◈ الله الصمد ◈ "))
        assertTrue(text(6222, R.id.txt2).startsWith("Say: He is God, the One, ◈ "))
        assertEquals("Al-Ikhlas 1 - 4", text(6222, R.id.txt3))

        // the clips play through (0.72 s each): the pager follows, then the shorts close
        for (i in 0 until 40) {
            if (shorts.isFinishing) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // On the last page its text is awaited, so it is checked before the activity finishes.
            if (shorts.viewPager.currentItem == 4) waitFor { text(2, R.id.txt3).isNotEmpty() }
            Thread.sleep(50)
        }
        assertEquals(4, shorts.viewPager.currentItem)
        assertEquals("الحمد لله رب العالمين", text(2, R.id.txt_content))
        // A one-verse clip shows only its verse number, unlike the first-to-last range of a longer
        // clip.
        assertEquals("Al-Fatihah 2", text(2, R.id.txt3))
        assertTrue(shorts.isFinishing)
    }
}
