/*
 * Sets up fused location access for an activity: a Play services client, one request configuration
 * and a slot for the callback that is currently registered.
 */
package app.download.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public final class LocationFetcher {

    /**
     * Set when updates are requested; LocationUpdateCallback removes it from the client and nulls
     * it after the first result.
     */
    public LocationUpdateCallback locationCallback;

    public final FragmentActivity activity;

    public final FusedLocationProviderClient locationClient;

    public final LocationRequest locationRequest;

    public LocationFetcher(FragmentActivity activity) {
        this.activity = activity;
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient((Context) this.activity);
        this.locationClient = fusedLocationProviderClient;
        // Priority 100 is high accuracy; updates come every 10 s and never faster than every 5 s,
        // and the first waits for an accurate fix.
        LocationRequest build = new LocationRequest.Builder(100, 10000L).setMinUpdateIntervalMillis(5000L).setWaitForAccurateLocation(true).build();
        this.locationRequest = build;
    }
}
