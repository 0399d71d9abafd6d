/*
 * Opens the azan screen from the playing service's notification and checks every card it shows.
 * The test prepares three things first: a Quran database whose blank rows are filled, a running
 * service whose binder is registered so the screen's media controller can bind, and today's check
 * preference for dhuhr. It then follows the notification's content intent into the activity.
 * Destroying the activity must send a stop command to the service.
 */
package app.obbefen.muslim.ui.home.azan

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.media3.session.MediaSessionService
import app.obbefen.muslim.AppDataDirRule
import app.obbefen.muslim.services.AzanMedia3Service
import app.obbefen.muslim.services.AzanTestPlace
import app.obbefen.muslim.waitFor
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AzanActivityTest {
    @get:Rule
    val dataDir = AppDataDirRule()
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun restore() = AzanTestPlace.restore()

    @Test
    fun theAzanNotificationOpensTheScreenWithItsPlayer() {
        AzanTestPlace.at(13.0)
        val quran = File(context.getDatabasePath("quran_v12.db").path)
        // The bundled asset is copied to the path that getDatabasePath gives, so the app finds it
        // without running its own copy.
        context.assets.open("quran_v12.db").use { it.copyTo(quran.outputStream()) }
        // The bundled file holds the text of a few suras; the screen picks any of 6235 verses, so every one gets a text.
        SQLiteDatabase.openDatabase(quran.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("UPDATE main SET title = (SELECT title FROM main WHERE id = 1), content = (SELECT content FROM main WHERE id = 1) WHERE title = ''")
            // Every ayeh1 row with an empty title takes row 1's title, so whichever verse is
            // picked shows non-empty text.
            db.execSQL("UPDATE ayeh1 SET title = (SELECT title FROM ayeh1 WHERE id = 1) WHERE title = ''")
        }
        val start = Intent(context, AzanMedia3Service::class.java).putExtra("pIndex", 2).putExtra("model", 4)
        // The service is created and started with dhuhr (pIndex 2) and model 4, which gives it a
        // foreground notification to open the screen from.
        val running = Robolectric.buildService(AzanMedia3Service::class.java, start).create().startCommand(0, 1)
        val service = running.get()
        // Robolectric's bindService returns this binder for that component, so the screen's
        // controller connects to the service started above.
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, AzanMedia3Service::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        // The key starts with today's date in yyyyMMdd form in the shifted default zone, followed
        // by _check_2, so check2 must load as checked.
        Prefs.putBoolean(java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH).format(java.util.Date()) + "_check_2", true)

        // The notification's content intent is the one a user tap would send, so the activity
        // starts from exactly that intent.
        val open = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        val screen = Robolectric.buildActivity(AzanActivity::class.java, open).setup()
        val activity = screen.get()
        // The controller connects asynchronously, so the card only appears after the connection is
        // posted back.
        waitFor(20_000) { activity.binding.playerCard.visibility == View.VISIBLE }
        val binding = activity.binding
        // the player card shows the running azan through the media controller
        assertEquals(View.VISIBLE, binding.playerCard.visibility)
        assertTrue(binding.titleTxt.text.startsWith("Azan Dhuhr") && binding.playerView.player != null)
        assertEquals(View.VISIBLE, binding.ayahcard.visibility)
        assertTrue(binding.ayahname.text.isNotBlank() && binding.ayahtitle.text.isNotEmpty())
        binding.ayahshare.performClick()
        // Share starts a chooser, and the chooser's EXTRA_INTENT holds the actual share intent.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(binding.ayahtitle.text.toString()))
        // the dhuhr group of the day's list, whose prayer row shares its key with the check box
        assertEquals(5, binding.recyclerView.adapter!!.itemCount)
        assertTrue(binding.check2.isChecked)
        screen.destroy()
        // generateSequence drains the started-service queue until it returns null; the last entry
        // is the one sent when the screen was destroyed.
        val started = generateSequence { shadowOf(context).nextStartedService }.toList()
        assertEquals("STOP_SERVICE", started.last().action)
        // Destroying the service controller ends the started service, so it does not outlive the
        // test.
        running.destroy()
    }
}
