/*
 * Robolectric tests of AzanWidgetNotifier, checking notification id 1, which lists the day's six
 * prayer times and names the next prayer. AzanTestPlace.at prepares each case and restore undoes
 * it after every test. Expected times are built with Azan_Time and formatted by
 * DownloadDialog.formatTime, as the notification formats them.
 */
package app.notify

import android.app.Application
import android.app.NotificationManager
import app.download.ui.DownloadDialog
import app.obbefen.muslim.services.AzanTestPlace
import app.obbefen.muslim.ui.home.azan.Azan_Time
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AzanWidgetNotifierTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After
    fun restore() = AzanTestPlace.restore()

    @Test
    fun listsTheSixTimesAndTheNextPrayer() {
        AzanTestPlace.at(13.0)
        AzanWidgetNotifier(0).updateNotification(context)
        val notification = notifications.getNotification(1)
        assertEquals("Azan_Widget_Channel_ID", notification.channelId)
        // Times for indexes 0 to 5 with second argument 0, the Fajr-after-Isha case using 1
        // instead.
        val times = (0..5).map { DownloadDialog.formatTime(Azan_Time().azan_time(it, 0))!! }
        // The title is "Azan", the next prayer's name, two spaces and its time; at 13.0 that is
        // Asr, index 3.
        assertEquals("Azan Asr  " + times[3], notification.extras.getCharSequence("android.title").toString())
        val text = notification.extras.getCharSequence("android.bigText").toString()
        for (time in times) assertTrue(text, text.contains(time))
        // Kind 1 gives the same next prayer as a name alone.
        assertEquals("Asr", AzanWidgetNotifier(1).getCurrentPrayerName(context))

        // Switching azan_widget off makes the next update remove notification 1.
        Prefs.putBoolean("azan_widget", false)
        AzanWidgetNotifier(0).updateNotification(context)
        assertNull(notifications.getNotification(1))
    }

    @Test
    fun afterIshaTheNextIsFajr() {
        AzanTestPlace.at(23.5)
        AzanWidgetNotifier(0).updateNotification(context)
        val title = notifications.getNotification(1).extras.getCharSequence("android.title").toString()
        // After Isha the title points to Fajr with second argument 1, not the 0 used for the day's
        // list.
        assertEquals("Azan Fajr  " + DownloadDialog.formatTime(Azan_Time().azan_time(0, 1)), title)
        assertEquals("Fajr", AzanWidgetNotifier(1).getCurrentPrayerName(context))
    }
}
