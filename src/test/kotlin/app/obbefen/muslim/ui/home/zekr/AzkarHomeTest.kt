/*
 * Robolectric tests of the azkar home as reached from MainActivity. openAzkarHome is the shared
 * entry, also used by AzkarAudioDownloadTest: it skips the language question, navigates to the
 * azkar screen and waits until the daily list has an adapter, which it gets once the bundled azkar
 * data has loaded. The tests then lay out each list so its rows bind, and check the rows by their
 * titles.
 */
package app.obbefen.muslim.ui.home.zekr

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.waitFor
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.ZekrCardHolder

/** The azkar home as a user reaches it from the start: MainActivity, then the Azkar action. */
fun openAzkarHome(): MainActivity {
    // Set before the activity is built, so the start goes straight to the home instead of asking
    // for a language.
    Prefs.putBoolean("language_check", true)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    host.navController.navigate(R.id.action_home_to_zekr)
    // The adapter is attached only once loading ends; the view itself can be missing until the
    // fragment is created, hence the safe call.
    waitFor(20_000) { activity.findViewById<RecyclerView>(R.id.recyclerviewdaily)?.adapter != null }
    return activity
}

@RunWith(RobolectricTestRunner::class)
class AzkarHomeTest {
    @get:Rule
    val dataDir = AppDataDirRule()

    /** First run: the bundled azkar file is copied, then the daily list shows its rows. */
    @Test
    fun firstRunCopiesTheAzkarAndListsTheDailyOnes() {
        val daily = openAzkarHome().findViewById<RecyclerView>(R.id.recyclerviewdaily)
        daily.layout(0, 0, 1000, 2000)
        // The bundled data gives five daily rows, and the first is the morning one.
        assertEquals(5, daily.adapter!!.itemCount)
        assertEquals("Morning remembrance", daily.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text)
    }

    /** Each prayer and topic card opens the list of its own topic: the list's row bears the card's title. */
    @Test
    fun topicCardListsItsAzkar() {
        val activity = openAzkarHome()
        // Both the prayer list and the topic list are walked; every card must open a list with
        // exactly one row, which bears that card's title.
        for (list in listOf(R.id.recyclerviewprayer, R.id.recyclerviewall)) {
            for (i in 0 until activity.findViewById<RecyclerView>(list).adapter!!.itemCount) {
                // The list is looked up again after each return from the topic list, and laid out
                // tall enough that the card at position i has a bound holder.
                val cards = activity.findViewById<RecyclerView>(list)
                cards.layout(0, 0, 1000, 20000)
                val card = cards.findViewHolderForAdapterPosition(i) as ZekrCardHolder
                val title = card.title.text.toString()
                card.card.performClick()
                // txttitle exists only on the topic list screen, so its appearance and its later
                // disappearance mark the arrival there and the way back.
                waitFor { activity.findViewById<TextView>(R.id.txttitle) != null }
                val rows = activity.findViewById<RecyclerView>(R.id.recyclerview)
                rows.layout(0, 0, 1000, 2000)
                assertEquals(1, rows.adapter!!.itemCount)
                assertEquals(title, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text)
                activity.onBackPressedDispatcher.onBackPressed()
                waitFor { activity.findViewById<TextView>(R.id.txttitle) == null }
            }
        }
    }
}
