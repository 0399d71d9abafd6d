/*
 * Shows a compass dial that turns toward the qibla coordinates, starting from the user's position
 * passed as string extras. If the device has no compass feature, onCreate shows a toast and calls
 * finish(). Otherwise it computes the initial bearing, rotates the dial by it, and attaches a
 * callback to QiblaSensorListener that turns the dial again on each heading update. The lifecycle
 * methods register and unregister the listener's accelerometer and magnetometer, and hasCompass
 * gates every one of those calls. It also loads the dial images from assets with Glide and shows a
 * hint dialog.
 */
package app.obbefen.muslim.ui.home.qibla

import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.ActivityQiblaBinding
import com.bumptech.glide.Glide
import app.download.ui.QiblaSensorListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import download.DownloadManager

class QiblaActivity : AppCompatActivity() {

    lateinit var binding: ActivityQiblaBinding
    /**
     * Target coordinates; onCreate assigns these same values again before using them.
     */
    var qiblaLatitude = 21.42309
    var qiblaLongitude = 39.826345
    var compassListener : QiblaSensorListener? = null
    /**
     * Stays false when the compass feature is missing, so the sensor calls in the lifecycle
     * methods do nothing after finish().
     */
    var hasCompass = false
    /**
     * Written by the heading callback with the latest azimuth.
     */
    var lastBearing = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQiblaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val latitude = intent.getStringExtra("latitude") ?: "0.0"
        val longitude = intent.getStringExtra("longitude") ?: "0.0"
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            Toast.makeText(this, getString(R.string.not_support), Toast.LENGTH_SHORT).show()
            hasCompass = false
            // finish() does not return from onCreate, so the image loads and the hint dialog below
            // still run before the activity closes.
            finish()
        } else {
            hasCompass = true
            qiblaLatitude = 21.42309
            qiblaLongitude = 39.826345
            val userLocation: Location = Location("service Provider").apply {
                this.latitude = latitude.toDouble()
                this.longitude = longitude.toDouble()
            }
            val qiblaLocation: Location = Location("service Provider").apply {
                this.latitude = qiblaLatitude
                this.longitude = qiblaLongitude
            }
            // Initial bearing in degrees east of true north, in the range -180 to 180, from the
            // user to the target. It is the dial's rotation until the first heading turns the
            // dial.
            val qiblaBearing: Float = userLocation.bearingTo(qiblaLocation)

            binding.compassz.rotation = qiblaBearing
            // Each update sets the rotation to qiblaBearing minus the azimuth. With a bearing of
            // 60 and an azimuth of 20 the dial sits at 40, and it reaches 0 when the phone faces
            // 60.
            compassListener = QiblaSensorListener(this)
            compassListener?.let {
                // Keeps the latest heading reported by the sensors and turns the dial by it
                it.listener = DownloadManager { azimuth -> lastBearing = azimuth; binding.compassz.rotation = qiblaBearing - azimuth }
            }
        }

        // Any load failure is caught and ignored, so the hint dialog still shows.
        try {
            Glide.with(this).load(Uri.parse("file:///android_asset/pic/ic_needlez.png")).into(binding.imageViewCompassz)
            Glide.with(this).load(Uri.parse("file:///android_asset/pic/ic_needle.png")).into(binding.imageViewNeedle)
            Glide.with(this).load(Uri.parse("file:///android_asset/pic/kabba.jpg")).into(binding.backdrop)
        } catch (e: Exception) {
        }

        // The hint is shown on every onCreate, and the close button only dismisses it.
        val headerText = getString(R.string.hint)
        val bodyText = getString(R.string.rotate_phone)
        val builder = MaterialAlertDialogBuilder(this, 0).setTitle(headerText)
        builder.setMessage(bodyText)
        builder.setPositiveButton(getString(R.string.close)) { _, _ -> }
        builder.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hasCompass){
            compassListener?.let {
                // This overload removes the listener from all sensors, so both the accelerometer
                // and the magnetometer stop.
                it.sensorManager.unregisterListener(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (hasCompass) {
            compassListener?.let {
                it.sensorManager.unregisterListener(it)
            }
        }
    }

    /**
     * onStart registers the same pair as well, so on a normal start both registration blocks run
     * in turn.
     */
    override fun onResume() {
        super.onResume()
        if (hasCompass) {
            compassListener?.let {
                it.sensorManager.registerListener(it, it.accelerometer, SensorManager.SENSOR_DELAY_GAME)
                it.sensorManager.registerListener(it, it.magnetometer, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (hasCompass) {
            compassListener?.let {
                it.sensorManager.registerListener(it, it.accelerometer, SensorManager.SENSOR_DELAY_GAME)
                it.sensorManager.registerListener(it, it.magnetometer, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (hasCompass) {
            compassListener?.let {
                it.sensorManager.unregisterListener(it)
            }
        }
    }
}
