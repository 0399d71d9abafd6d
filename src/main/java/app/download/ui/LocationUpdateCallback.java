/*
 * Handles one location result. It unregisters the fetcher's current callback, then hands the last
 * location to the success callback. When there is no location, it works out why and reports an
 * error code instead. The fetcher's fields are shared state, and this class clears its callback
 * slot so later results stop.
 */
package app.download.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.navigation.k_2;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import homeactions.LocationReceivedCallback;

public final class LocationUpdateCallback extends LocationCallback {

    public final LocationFetcher holder;

    public final LocationReceivedCallback onLocationFound;

    public final k_2 onLocationError;

    public LocationUpdateCallback(LocationFetcher locationFetcher, LocationReceivedCallback locationReceivedCallback, k_2 errorCallback) {
        this.holder = locationFetcher;
        this.onLocationFound = locationReceivedCallback;
        this.onLocationError = errorCallback;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // Removed before delivering so no further updates arrive; the null check makes a second
        // result skip the removal.
        LocationUpdateCallback callback = this.holder.locationCallback;
        if (callback != null) {
            this.holder.locationClient.removeLocationUpdates(callback);
            this.holder.locationCallback = null;
        }
        Location lastLocation = locationResult.getLastLocation();
        Integer num = 0;
        if (lastLocation != null) {
            this.onLocationFound.invoke(lastLocation);
            return;
        }
        LocationFetcher holder = this.holder;
        Context context = holder.activity;
        Object systemService = context.getSystemService("location");
        // Error code: 1 = GPS disabled, 2 = airplane mode on, 0 = other
        if (!((LocationManager) systemService).isProviderEnabled("gps")) {
            num = 1;
        } else if (Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0) {
            num = 2;
        }
        this.onLocationError.invoke(num);
    }
}
