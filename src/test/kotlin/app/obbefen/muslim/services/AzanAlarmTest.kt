/*
 * Checks how the next azan alarm is scheduled through the exact-alarm API. Each test fixes the
 * local clock with AzanTestPlace, triggers scheduling, and reads the alarm Robolectric recorded.
 * The expected trigger time comes from the same Azan_Time and DownloadDialog.parseDateMillis path
 * the app uses. The zone is restored after every test because AzanTestPlace changes the JVM
 * default.
 */
package app.obbefen.muslim.services

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Looper
import app.obbefen.muslim.MainActivity
import com.pixplicity.easyprefs.library.Prefs
import org.robolectric.Robolectric
import android.provider.Settings
import app.download.ui.DownloadDialog
import app.obbefen.muslim.ui.home.azan.Azan_Time
import com.bumptech.glide.d_2
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class AzanAlarmTest {
    // MainActivity copies the bundled Quran database into /data/data/<package>: the rule keeps that folder this test's
    @get:org.junit.Rule
    val dataDir = app.obbefen.muslim.AppDataDirRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadow records every alarm set or cancelled on the application's AlarmManager, so
     * assertions read the app's scheduling directly.
     */
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Before
    fun allowExactAlarms() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    @After
    fun restore() = AzanTestPlace.restore()

    @Test
    fun theStartSetsTheExactAlarmForTheNextPrayer() {
        AzanTestPlace.at(10.0)
        Prefs.putBoolean("language_check", true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one alarm was set.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // At 10:00 local the next prayer is index 2 (dhuhr, near noon because the longitude
        // follows the zone), today (offset 0), so the trigger must equal that time exactly.
        assertEquals(DownloadDialog.parseDateMillis(Azan_Time().azan_time(2, 0)), alarm.triggerAtTime)
        assertEquals(AzanReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        d_2.b(context)
        // The assertion requires that no alarm remains once d_2.b has run.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun afterIshaTheAlarmIsTomorrowsFajr() {
        AzanTestPlace.at(23.5)
        d_2.a(context)
        val alarm = alarms.scheduledAlarms.single()
        // The second argument of azan_time is a day offset, so 1 gives tomorrow's fajr.
        val fajrTomorrow = DownloadDialog.parseDateMillis(Azan_Time().azan_time(0, 1))
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // The trigger must be in the future and within one minute of tomorrow's fajr, not equal to
        // it.
        assertTrue(abs(alarm.triggerAtTime - fajrTomorrow) <= 60_000)
    }

    @Test
    fun withoutTheExactAlarmPermissionTheSettingsOpenInstead() {
        AzanTestPlace.at(10.0)
        // This overrides the @Before setting for this test only.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        d_2.a(context)
        assertNull(alarms.peekNextScheduledAlarm())
        // The only visible effect allowed is the system screen that asks for the exact-alarm
        // permission.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(context as Application).nextStartedActivity.action)
    }
}
