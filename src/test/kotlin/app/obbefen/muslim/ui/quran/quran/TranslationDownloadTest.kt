/*
 * Navigates straight to the reader with a quran_id of 1, opens the text settings and their
 * translations list, and clicks the first row. It then checks that the downloaded zip is unzipped
 * into the databases directory and removed, and that the database name is saved as the chosen
 * translation.
 */
package app.obbefen.muslim.ui.quran.quran

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.waitFor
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TranslationDownloadTest {
    @get:Rule
    val server = FileServerRule()

    @get:Rule
    val dataDir = AppDataDirRule()

    /** Reader settings, Translations, a row: its database comes from the server as a zip, is unzipped into databases/ and chosen. */
    @Test
    fun aTranslationIsDownloadedUnzippedAndChosen() {
        Prefs.putBoolean("language_check", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // Goes to the reader directly through the navigation action and a quran_id argument,
        // skipping the Quran tab and sura list.
        host.navController.navigate(R.id.action_quran_to_qurantxt, bundleOf("quran_id" to 1))
        waitFor { activity.findViewById<View>(R.id.btn_text) != null }
        activity.findViewById<View>(R.id.btn_text).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.translates).performClick()
        val translations = ShadowDialog.getLatestDialog()
        val list = translations.findViewById<RecyclerView>(R.id.recyclerview)
        // A layout pass binds row 0 so its view holder can be found and clicked.
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_click).performClick()

        // The translations dialog closes when the download ends, so its closing is the wait
        // condition.
        waitFor(20_000) { !translations.isShowing }
        assertEquals("en_basic.db", Prefs.getString("tafsir_dbnew", ""))
        assertTrue(File(activity.getDatabasePath("en_basic.db").path).length() > 0)
        // Only the unzipped .db remains; the zip is gone after extraction.
        assertFalse(File(activity.getDatabasePath("en_basic.zip").path).exists())
        waitFor { activity.findViewById<View>(R.id.recyclerview).visibility == View.VISIBLE } // the reader reloads
    }
}
