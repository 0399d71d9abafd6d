/*
 * Follows two home tiles into their activities. The Qibla test feeds the compass through
 * accelerometer and magnetometer sensors added to the shadow SensorManager, plus a simulated
 * location. The tasbih test picks a dhikr and drives the counter's pager. In both, the started
 * activity is only recorded, so it is built again from the intent that was captured.
 */
package home

import app.ads.InterstitialAdManager
import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.qibla.QiblaActivity
import app.obbefen.muslim.ui.home.tasbih.TasbihActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import app.obbefen.muslim.AppDataDirRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayLocation::class])
class QiblaTasbihTest {
    @get:Rule
    val dataDir = AppDataDirRule()

    @Test
    fun qiblaTileOpensTheCompassAtTheKaabaBearingAndTheHeadingTurnsIt() {
        val app = RuntimeEnvironment.getApplication()
        // London, with ISNA (method 2) and the Hanafi Asr.
        savePlace(51.5074, -0.1278, 2, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true)
        val sensors = app.getSystemService(SensorManager::class.java)
        // The sensors are added before the activity starts, so that it can find them and listen to
        // them.
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accel)
        shadowOf(sensors).addSensor(magnet)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply {
            latitude = 51.5074; longitude = -0.1278
        })
        val (activity, home) = startHome()
        home.binding!!.btnQibla.performClick()
        idle()
        // the interstitial shown first (not VIP) is closed
        if (InterstitialAdManager.isShowing) latestDialog().dismiss().also { idle() }
        // The intent the tile started, used below to build the activity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(QiblaActivity::class.java.name, intent.component!!.className)
        val qibla = Robolectric.buildActivity(QiblaActivity::class.java, intent).setup().get()
        // from London the Kaaba lies about 119 degrees east of north
        assertEquals(119f, qibla.binding.compassz.rotation, 1.5f)
        // the phone lies flat with its top to the east: heading 90, so the dial turns back by 90
        repeat(10) {
            // Gravity along +z means the phone lies flat, face up; the field points toward -x, so
            // north is to the left and the top of the phone faces east.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(0f, 0f, 9.81f)).build())
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, floatArrayOf(-20f, 0f, -40f)).build())
        }
        assertEquals(90f, qibla.lastBearing, 1f)
        // The dial shows 119 - 90 = 29 degrees.
        assertEquals(29f, qibla.binding.compassz.rotation, 2f)
    }

    @Test
    fun tasbihChooserOpensTheCounterThatCountsToItsMaximumAndResets() {
        savePlace(21.4225, 39.8262, 4, false)
        val (activity, home) = startHome()
        home.binding!!.btnTasbih.performClick()
        val list = latestDialog().findViewById<RecyclerView>(R.id.recyclerview)!!
        // The list is laid out so that getChildAt returns the first row.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // the first row is the simple dhikr: 99 counts
        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TasbihActivity::class.java.name, intent.component!!.className)
        val tasbih = Robolectric.buildActivity(TasbihActivity::class.java, intent).setup().get()
        val pager = tasbih.binding.viewPager
        // One pager page for each count, up to the dhikr's maximum of 99.
        assertEquals(99, pager.adapter!!.itemCount)
        // Index 98 is the 99th and last page, reached without the smooth scroll.
        pager.setCurrentItem(98, false)
        idle()
        // The visible page is the last fragment that is resumed.
        val last = tasbih.supportFragmentManager.fragments.last { it.isResumed }
        assertEquals("99/99", last.requireView().findViewById<TextView>(R.id.txtview).text.toString())
        tasbih.binding.resetBtn.performClick()
        // Reset takes the pager back to its first page.
        assertEquals(0, pager.currentItem)
    }
}
