/*
 * One Robolectric test walks the Quran home opened from the Quran tab: the last-read card, a
 * companion app's store link, and the surah, juz and search pages, each of which opens the reader.
 * The reader's verseIndex counts from zero over the whole Quran, while the juz label and the saved
 * quran_progress count from one; for example, An-Naba 1 is verse 5673 and index 5672. After each
 * return home the home fragment is fetched again before it is used.
 */
package app.obbefen.muslim.ui.quran

import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.downloader.SuraListFragment
import app.downloader.JuzListFragment
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.R
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuranHomeTest {
    @get:Rule
    val dataDir = AppDataDirRule()

    @Test
    fun surahJuzAndSearchOpenTheReaderAndTheLastReadCardFollows() {
        val (activity, host) = startQuranTab()
        var home = host.current as QuranHomeFragment
        // On a fresh data folder, the last-read card starts at Al-Fatihah 1.
        assertEquals("Al-Fatihah 1", home.requireView().findViewById<TextView>(R.id.last_seen_sura).text.toString())
        // a companion app not on the device: its store page
        home.requireView().findViewById<View>(R.id.btn_furqan).performClick()
        assertEquals("market://details?id=app.example.furqan", shadowOf(activity).nextStartedActivity.dataString)

        // surah list: all 114, An-Nas opens at its first verse
        val suras = home.page<SuraListFragment>(0).recyclerView
        assertEquals(114, suras.adapter!!.itemCount)
        // Adapter positions count from zero, so row 113 is the 114th surah.
        val nas = suras.row(113)
        assertEquals("114. An-Nas", nas.findViewById<TextView>(R.id.txt0).text.toString())
        nas.findViewById<View>(R.id.card_view).performClick()
        idle()
        // 6230 is the zero-based index of An-Nas 1.
        assertEquals(6230, host.reader().verseIndex)
        assertEquals("An-Nas, Verse 1", activity.supportActionBar!!.title)

        // back home, the last-read card points at it
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        home = host.current as QuranHomeFragment
        // Opening a surah updates the last-read card, which now shows An-Nas 1.
        assertEquals("An-Nas 1", home.requireView().findViewById<TextView>(R.id.last_seen_sura).text.toString())

        // juz list: juz 30 starts at An-Naba 1 (verse 5673)
        val juz30 = home.page<JuzListFragment>(1).recyclerView.row(29)
        assertEquals("Juz 30", juz30.findViewById<TextView>(R.id.txt1).text.toString())
        assertEquals("An-Naba 1", juz30.findViewById<TextView>(R.id.txt2).text.toString())
        juz30.findViewById<View>(R.id.card_view).performClick()
        idle()
        assertEquals(5672, host.reader().verseIndex)
        assertEquals("An-Naba, Verse 1", activity.supportActionBar!!.title)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        // search: a word of the verse text, the hit opens the reader there
        val search = (host.current as QuranHomeFragment).page<QuranSearchFragment>(3).requireView()
        search.findViewById<EditText>(R.id.search_edit_text).setText("الصمد")
        search.findViewById<View>(R.id.searchha).performClick()
        val hit = search.findViewById<RecyclerView>(R.id.recyclerview_bottom).row(0)
        assertEquals("الله الصمد", hit.findViewById<TextView>(R.id.txt1).text.toString())
        hit.findViewById<View>(R.id.card_click).performClick()
        idle()
        assertEquals("Al-Ikhlas, Verse 2", activity.supportActionBar!!.title)
        // quran_progress holds the one-based number of the opened verse: Al-Ikhlas 2, at index
        // 6222, is saved as 6223.
        assertEquals(6223, Prefs.getInt("quran_progress", 0))
    }
}
