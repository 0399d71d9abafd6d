/*
 * Robolectric shadows that let location code run in tests as it would on a device with Play
 * services. Each LocationServices factory builds a fresh proxy. The settings client passes
 * checkLocationSettings. The fused client posts the LocationManager's last GPS fix to each
 * LocationCallback given to requestLocationUpdates. Every proxied call returns an
 * already-completed Task. The Geocoder shadow reports a geocoder as present and answers every
 * lookup with the list stored in places.
 */
package home

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Play services does not run under Robolectric, so this stands in for it the way it behaves on a
 * device: the location settings check passes and the fused client hands each location request
 * the fix that Robolectric's LocationManager holds (ShadowLocationManager.simulateLocation).
 */
@Implements(LocationServices::class)
class ShadowPlayLocation {
    companion object {
        /**
         * Only checkLocationSettings carries a response, which wraps a RESULT_SUCCESS status;
         * every other method gets a Task with a null result.
         */
        private fun settings(): SettingsClient = Proxy.newProxyInstance(
            SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)
        ) { _, method, _ ->
            if (method.name == "checkLocationSettings") Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
            else Tasks.forResult(null)
        } as SettingsClient

        private fun fused(context: Context): FusedLocationProviderClient = Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { _, method, args ->
            val callback = args?.firstOrNull { it is LocationCallback } as LocationCallback?
            if (method.name == "requestLocationUpdates" && callback != null) {
                val looper = args.firstOrNull { it is Looper } as Looper? ?: Looper.getMainLooper()
                // Because the delivery is posted, the fix reaches the callback only once the test
                // idles that looper, and the fix is read at that point rather than when the
                // request was made.
                Handler(looper).post {
                    val lm = context.getSystemService(LocationManager::class.java)
                    // With no GPS fix set, listOfNotNull gives an empty list, so the callback gets
                    // a result that holds no locations.
                    val fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    callback.onLocationResult(LocationResult.create(listOfNotNull(fix)))
                }
            }
            Tasks.forResult(null)
        } as FusedLocationProviderClient

        @JvmStatic @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = settings()

        @JvmStatic @Implementation
        fun getSettingsClient(context: Context): SettingsClient = settings()

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = fused(activity)

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = fused(context)
    }
}

/** The place names a device's geocoder would give for any fix: the test sets [places]. */
@Implements(android.location.Geocoder::class)
class ShadowPlaceNames {
    /**
     * The coordinates and maxResults are ignored, so the whole list comes back even when it is
     * longer than maxResults.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<android.location.Address> = places

    companion object {
        @JvmField var places: List<android.location.Address> = emptyList()

        @JvmStatic @Implementation
        fun isPresent() = true
    }
}
