/*
 * Starts the app through its main activity under Robolectric and checks the first-run flow and the
 * launcher shortcut extras. The first test walks the language chooser to its confirmation, reads
 * back the stored language preferences, and starts the activity again to show the chooser is gone.
 * The second test passes shortcut extras in the start intent and inspects the azan dialog's player
 * and the selected navigation tab. The preferences written in one start carry into the next start
 * within the same test, which is what makes the second start in the first test meaningful.
 */
package app.obbefen.muslim

import android.content.DialogInterface
import android.os.Looper
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import app.azan.ui2.AzanDialog
import app.obbefen.muslim.lib.App
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val dataDir = AppDataDirRule()

    @Test
    fun startShowsToolbarTabsAndTheLanguageChooserUntilALanguageIsConfirmed() {
        // Without an application in @Config, Robolectric runs the manifest's application class, so
        // App's startup has already run before the activity is built.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() leaves work posted to the main looper, so the looper is drained before dialogs,
        // views or fragments are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(activity.binding.toolbar, activity.findViewById(R.id.toolbar))
        assertNotNull(activity.supportActionBar)
        val tabs = activity.binding.navView.menu
        assertEquals(
            listOf(R.id.navigation_home, R.id.navigation_todo, R.id.navigation_quran, R.id.navigation_android, R.id.navigation_menu),
            (0 until tabs.size()).map { tabs.getItem(it).itemId }
        )

        // first start: the chooser asks for a language and cannot be dismissed without one
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(chooser.isShowing)
        // A non-cancelable dialog cannot be closed with back or an outside tap, so the user has to
        // confirm a language.
        assertFalse(shadowOf(chooser).isCancelable)
        assertEquals("English", chooser.listView.adapter.getItem(0))
        // Nothing else is selected, so the confirmation stores the first row: "en" and index 0 are
        // what the three reads below expect.
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Prefs.getBoolean("language_check", false))
        assertEquals("en", Prefs.getString("language_code", ""))
        assertEquals(0, Prefs.getInt("language_number", -1))

        // once confirmed, a new start shows no chooser (only the home tab's location sheet)
        ShadowDialog.reset()
        // The stored language_check from the click above is what lets this second start skip the
        // chooser.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Only list dialogs have a non-null listView, so this tells the chooser apart from the
        // location sheet; the as? lets a sheet that is not an AlertDialog count as "none".
        assertTrue(ShadowDialog.getShownDialogs().none { (it as? AlertDialog)?.listView != null })
    }

    @Test
    fun shortcutExtrasOpenTheAzanPlayerOrATab() {
        // The chooser is skipped so that it does not cover the dialog under test.
        Prefs.putBoolean("language_check", true)
        val azan = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("azan_shortcut_title", "Fajr").putExtra("azan_shortcut_id", 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java, azan).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the shortcut extras added exactly one AzanDialog fragment.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AzanDialog>().single()
        val view = dialog.requireView()
        assertEquals("Fajr", view.findViewById<TextView>(R.id.title_txt).text.toString())
        // one player, built with the azan's audio attributes, playing the bundled azan of model 3
        val player = view.findViewById<PlayerView>(R.id.playerView).player as ExoPlayer
        assertEquals(C.AUDIO_CONTENT_TYPE_MUSIC, player.audioAttributes.contentType)
        // The id extra 3 must pick the bundled raw resource azan_3 as the player's only media
        // item.
        assertEquals("android.resource://app.obbefen.muslim/" + R.raw.azan_3, player.currentMediaItem!!.localConfiguration!!.uri.toString())

        val tab = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("app_shortcut", 3)
        val second = Robolectric.buildActivity(MainActivity::class.java, tab).setup().get()
        val host = second.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The tab extra is applied during setup, so no looper idle is needed before reading the
        // destination.
        assertEquals(R.id.navigation_quran, host.navController.currentDestination!!.id)
    }
}
