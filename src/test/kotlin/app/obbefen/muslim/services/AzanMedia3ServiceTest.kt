/*
 * Runs the azan playback service directly through Robolectric's service controller. The first test
 * starts it with a prayer index and an azan model, then reads the foreground notification and the
 * media session player. It then delivers the notification's close action back as a second start
 * command. The second test gives the service a null intent and expects it to stop without going to
 * the foreground.
 */
package app.obbefen.muslim.services

import android.app.Application
import android.content.Intent
import app.util.SearchUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AzanMedia3ServiceTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun restore() = AzanTestPlace.restore()

    @Test
    fun playsTheAzanOfThePrayerWithItsNotification() {
        AzanTestPlace.at(13.0)
        val start = Intent(context, AzanMedia3Service::class.java).putExtra("pIndex", 2).putExtra("model", 4)
        // Flags 0 and start id 1 are passed to onStartCommand together with the intent given to
        // buildService.
        val controller = Robolectric.buildService(AzanMedia3Service::class.java, start).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        val notification = service.lastForegroundNotification
        // The id and channel must match what the service posts for its foreground notification.
        assertEquals(442, service.lastForegroundNotificationId)
        assertEquals("Azan_Audio_Player_Channel", notification.channelId)
        // At 13:00 local, pIndex 2 is dhuhr, so the title begins with "Azan Dhuhr".
        assertTrue(notification.extras.getCharSequence("android.title")!!.startsWith("Azan Dhuhr"))
        // The test controller info stands in for a connecting media controller; the !! requires
        // the service to return a session for it.
        val player = controller.get().onGetSession(androidx.media3.session.MediaSession.ControllerInfo.createTestOnlyControllerInfo(
            "test", 0, 0, 0, 0, false, android.os.Bundle.EMPTY))!!.player
        assertEquals(SearchUtils.azanUri(4, context), player.currentMediaItem!!.localConfiguration!!.uri)

        val close = notification.actions.single()
        assertEquals("Close", close.title)
        assertEquals("STOP_SERVICE", shadowOf(close.actionIntent).savedIntent.action)
        // The saved close intent is delivered as a new start command with start id 2, which must
        // make the service stop itself.
        controller.withIntent(shadowOf(close.actionIntent).savedIntent).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf)
    }

    /** A sticky restart after the process was killed (no intent) plays no azan: the service stops. */
    @Test
    fun aRestartWithoutIntentPlaysNothing() {
        AzanTestPlace.at(13.0)
        val controller = Robolectric.buildService(AzanMedia3Service::class.java).create()
        // Called directly, since the controller's startCommand passes the intent given to
        // buildService rather than null.
        controller.get().onStartCommand(null, 0, 1)
        val service = shadowOf(controller.get())
        assertTrue(service.isStoppedBySelf)
        assertEquals(null, service.lastForegroundNotification)
    }
}
