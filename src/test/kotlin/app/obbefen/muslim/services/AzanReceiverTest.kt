/*
 * Checks what the alarm receiver does when a prayer time arrives. It either starts the azan
 * service, posts a ringing or silent notification, or does nothing, depending on the prayer's
 * stored mode and do-not-disturb. It also checks that the receiver schedules the following
 * prayer's alarm. The clock and place come from AzanTestPlace, the shadows record started
 * services, notifications and alarms, and a started service is consumed as it is read.
 */
package app.obbefen.muslim.services

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.download.ui.DownloadDialog
import app.obbefen.muslim.ui.home.azan.Azan_Time
import com.bumptech.glide.d_2
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AzanReceiverTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    /**
     * The shadow keeps the latest notification for each id, so each mode's check sees what that
     * receive posted.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun allowExactAlarms() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    @After
    fun restore() = AzanTestPlace.restore()

    @Test
    fun theDhuhrAlarmStartsTheAzanAndSetsTheAsrAlarm() {
        AzanTestPlace.at(10.0)
        d_2.a(context)
        val alarm = alarms.scheduledAlarms.single()
        // Dhuhr's time comes: the place moves until dhuhr was half a minute ago.
        AzanTestPlace.moveBy(alarm.triggerAtTime - System.currentTimeMillis() + 30_000)
        alarms.fireAlarm(alarm)
        // Work posted by the receiver to the main looper runs before the service queue is read.
        shadowOf(Looper.getMainLooper()).idle()
        val service = shadowOf(context).nextStartedService
        assertEquals(AzanMedia3Service::class.java.name, service.component!!.className)
        assertEquals(2, service.getIntExtra("pIndex", -1))
        assertEquals(4, service.getIntExtra("model", -1))
        // azan_time(3, 0) is computed after the move, so the expected asr time uses the same
        // shifted longitude as the receiver did.
        assertEquals(DownloadDialog.parseDateMillis(Azan_Time().azan_time(3, 0)), alarms.scheduledAlarms.single().triggerAtTime)
    }

    /**
     * Fires the receiver at 13:00 local, when dhuhr is the latest prayer, and returns the service
     * it started, or null if it started none.
     */
    private fun receiveAtOnePm(mode: Int?): Intent? {
        AzanTestPlace.at(13.0)
        // The key ends in 2, dhuhr's index; removing the key makes the receiver use its default.
        if (mode == null) Prefs.remove("prayer_times_notification_2") else Prefs.putInt("prayer_times_notification_2", mode)
        AzanReceiver().onReceive(context, Intent())
        // nextStartedService removes the service it returns from Robolectric's queue, so each call
        // sees only its own start.
        return shadowOf(context).nextStartedService
    }

    @Test
    fun theModesOfAPrayer() {
        // Mode 0 runs first, while no notification with this id has yet been posted, so the null
        // proves it posts none.
        assertNull(receiveAtOnePm(0))
        assertNull(notifications.getNotification(AzanReceiver.NOTIFICATION_ID))

        assertNull(receiveAtOnePm(1))
        val ringing = notifications.getNotification(AzanReceiver.NOTIFICATION_ID)
        assertTrue(ringing.extras.getCharSequence("android.title")!!.contains("Dhuhr"))
        assertEquals(AzanReceiver.CHANNEL_ID, ringing.channelId)
        assertFalse(ringing.group == "silent")

        assertNull(receiveAtOnePm(2))
        // Same id as mode 1's notification, so this read sees mode 2's replacement.
        assertEquals("silent", notifications.getNotification(AzanReceiver.NOTIFICATION_ID).group)

        // With the preference absent, the service is started with model 4.
        assertEquals(4, receiveAtOnePm(null)!!.getIntExtra("model", -1))
    }

    @Test
    fun doNotDisturbOnlyAnnounces() {
        // Prefs must be built before the put, because at() only runs later inside receiveAtOnePm.
        Prefs.Builder().setContext(context).setUseDefaultSharedPreference(true).build()
        Prefs.putBoolean("azan_dnd", true)
        notifications.setNotificationPolicyAccessGranted(true)
        // The priority filter stands for do-not-disturb being on; policy access is granted first
        // so the app may read it.
        context.getSystemService(NotificationManager::class.java).setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
        // Mode 5 would otherwise start a service, but with do-not-disturb on the receiver only
        // posts the notification.
        assertNull(receiveAtOnePm(5))
        assertTrue(notifications.getNotification(AzanReceiver.NOTIFICATION_ID) != null)
    }
}
