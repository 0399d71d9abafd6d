/*
 * Takes a location fix and, depending on forQibla, either opens the Qibla screen or saves the fix
 * as the user's location. In the Qibla path, the stored "location" and "vip_bool" flags decide
 * whether an interstitial ad is tried first, and afterAd is either handed to the ad's callback or
 * invoked directly. The other path reverse-geocodes the coordinates into display names and a
 * country code, writes them with the raw coordinates to Prefs, seeds defaults on the first save,
 * then reloads the fragment's prayer times. Both paths cancel the dialog given at construction
 * unless Prefs is not set up.
 */
package homeactions;

import com.pixplicity.easyprefs.library.Prefs;

import app.ads.InterstitialAdManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.home.HomeFragment;
import app.obbefen.muslim.ui.home.qibla.QiblaActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class LocationReceivedCallback implements Function1 {
    public final boolean forQibla;
    public final HomeFragment fragment;
    public final Context context;
    public final androidx.appcompat.app.AlertDialog dialog;

    public LocationReceivedCallback(boolean forQibla, HomeFragment homeFragment, Context context, androidx.appcompat.app.AlertDialog alertDialog) {
        this.forQibla = forQibla;
        this.fragment = homeFragment;
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        HomeFragment homeFragment = this.fragment;
        Context context = this.context;
        Dialog dialog = this.dialog;
        // A null fix ends the flow with a short toast and cancels the dialog, writing nothing.
        if (location == null) {
            Toast.makeText(homeFragment.requireContext(), (CharSequence) "Could not get location", Toast.LENGTH_SHORT).show();
            dialog.cancel();
            return Unit.INSTANCE;
        }
        if (this.forQibla) {

            SharedPreferences sharedPreferences = Prefs.getPreferences();
            // A null SharedPreferences means the Prefs library is not set up; the method then
            // returns null without cancelling the dialog.
            if (sharedPreferences == null) {
                h2.c_2.c("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return null;
            }

            boolean hasSubscription;
            // "vip_bool" is read only once a location has been saved; before that hasSubscription
            // is forced true. Example: location=false gives true and opens QiblaActivity directly,
            // while location=true with vip_bool=false gives false and enters the ad branch.
            if (sharedPreferences.getBoolean("location", false)) {
                SharedPreferences sharedPreferences2 = Prefs.getPreferences();
                if (sharedPreferences2 == null) {
                    h2.c_2.c("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    return null;
                }
                hasSubscription = sharedPreferences2.getBoolean("vip_bool", false);
            } else {
                hasSubscription = true;
            }

            if (!hasSubscription) {
                boolean adShowing = InterstitialAdManager.isShowing;
                FragmentActivity activity = homeFragment.requireActivity();
                // afterAd wraps the context and the fix; it is passed to the ad's full-screen
                // callback when an ad is shown and invoked directly otherwise.
                androidx.navigation.d_2 afterAd = new androidx.navigation.d_2(1, context, location);
                // Example for the check below: an ad shown 100 s ago gives 100000 ms, under
                // 180000, so the else branch logs and invokes afterAd; after 200 s a loaded ad is
                // shown.
                long currentTimeMillis = System.currentTimeMillis();
                Log.d("Admob_FullLog", "Interstitial: Show requested.");
                // Skip the ad while one is showing or during the 3-minute grace period
                if (!InterstitialAdManager.isShowing && currentTimeMillis - InterstitialAdManager.lastShownTime >= 180000L) {
                    InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                    // A null ad means none is loaded, so a load is started for a later request and
                    // afterAd runs at once rather than waiting for it.
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(activity, afterAd));
                        interstitialAd.show(activity);
                    } else {
                        Log.w("Admob_FullLog", "Interstitial: Ad not ready yet.");
                        InterstitialAdManager.loadAd(activity);
                        afterAd.invoke();
                    }
                } else {
                    Log.w("Admob_FullLog", "Interstitial: Show cancelled (Overlapping or Grace Period active).");
                    afterAd.invoke();
                }
            } else {
                // Coordinates travel as decimal strings from String.valueOf, not as doubles.
                Intent intent = new Intent(context, QiblaActivity.class);
                intent.putExtra("latitude", String.valueOf(location.getLatitude()));
                intent.putExtra("longitude", String.valueOf(location.getLongitude()));
                context.startActivity(intent);
            }
            // Cancelled right after the ad is requested or the activity started, without waiting
            // for either to finish.
            dialog.cancel();
        } else {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            double altitude = location.getAltitude();
            // Both names start as the unknown-location text and the code as "0". These survive if
            // geocoding throws or returns null or an empty list, and "0" then falls to the default
            // case of both switches below.
            String locationName = context.getString(R.string.unknown_location);
            String shortName = context.getString(R.string.unknown_location);
            String countryCode = "0";
            try {
                // Asks for at most one address. The call blocks during the lookup, and an
                // IOException from it is only printed.
                List<Address> fromLocation = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (fromLocation != null && !fromLocation.isEmpty()) {
                    if (fromLocation.get(0).getCountryCode() != null) {
                        countryCode = fromLocation.get(0).getCountryCode();
                    }
                    // Each field that is present is prepended, so the full name grows outward from
                    // the country, while the short name keeps the most specific of locality, admin
                    // area and country. Example: country C, admin area A, locality L and feature F
                    // give "F, L, A, C" and "L"; country C with admin area A alone gives "A, C"
                    // and "A".
                    if (fromLocation.get(0).getCountryName() != null) {
                        String countryName = fromLocation.get(0).getCountryName();
                        shortName = fromLocation.get(0).getCountryName();
                        locationName = countryName;
                    }
                    // If the country is missing, the unknown-location text stays at the end of the
                    // full name.
                    if (fromLocation.get(0).getAdminArea() != null) {
                        locationName = fromLocation.get(0).getAdminArea() + ", " + locationName;
                        shortName = fromLocation.get(0).getAdminArea();
                    }
                    if (fromLocation.get(0).getLocality() != null) {
                        locationName = fromLocation.get(0).getLocality() + ", " + locationName;
                        shortName = fromLocation.get(0).getLocality();
                    }
                    if (fromLocation.get(0).getFeatureName() != null) {
                        locationName = fromLocation.get(0).getFeatureName() + ", " + locationName;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Coordinates are stored as strings, and "location" true records that a fix has been
            // saved, which the Qibla path above reads.
            Prefs.putBoolean("location", true);
            Prefs.putString("location_name", locationName);
            Prefs.putString("location_name_short", shortName);
            Prefs.putString("location_code", countryCode);
            Prefs.putString("latitude", String.valueOf(latitude));
            Prefs.putString("longitude", String.valueOf(longitude));
            Prefs.putString("altitude", String.valueOf(altitude));

            // "first_time" is false until the first fix stores it as true, so the defaults below
            // apply once.
            boolean isFirstTime = !Prefs.getBoolean("first_time", false);
            if (isFirstTime) {
                Prefs.putBoolean("first_time", true);

                // Default prayer time calculation method by country code
                switch (countryCode) {
                    case "AE":
                    case "BH":
                    case "JM":
                    case "QA":
                    case "SY":
                    case "YE":
                        Prefs.putInt("azan_methodz", 11);
                        break;
                    case "AF":
                    case "BD":
                    case "IN":
                    case "IR":
                    case "PK":
                        Prefs.putInt("azan_methodz", 1);
                        break;
                    case "CA":
                    case "GB":
                    case "US":
                        Prefs.putInt("azan_methodz", 2);
                        break;
                    case "DZ":
                    case "IQ":
                    case "LB":
                    case "LY":
                    case "NG":
                    case "SD":
                    case "SS":
                        Prefs.putInt("azan_methodz", 3);
                        break;
                    case "FR":
                        Prefs.putInt("azan_methodz", 8);
                        break;
                    case "KW":
                        Prefs.putInt("azan_methodz", 9);
                        break;
                    case "SA":
                        Prefs.putInt("azan_methodz", 4);
                        break;
                    case "SG":
                        Prefs.putInt("azan_methodz", 10);
                        break;
                    default:
                        Prefs.putInt("azan_methodz", 0);
                        break;
                }

                // Default mazhab method by country code
                switch (countryCode) {
                    case "BG":
                    case "CA":
                    case "CH":
                    case "CY":
                    case "CZ":
                    case "DK":
                    case "EE":
                    case "ES":
                    case "FI":
                    case "GB":
                    case "GR":
                    case "HU":
                    case "IE":
                    case "IN":
                    case "IT":
                    case "LT":
                    case "LU":
                    case "LV":
                    case "NL":
                    case "NO":
                    case "PL":
                    case "PT":
                    case "RO":
                    case "SE":
                    case "SI":
                    case "SK":
                        Prefs.putBoolean("mazhab_method", true);
                        break;
                    default:
                        Prefs.putBoolean("mazhab_method", false);
                        break;
                }

            }

            Toast.makeText(context, (CharSequence) context.getString(R.string.location_added), Toast.LENGTH_SHORT).show();
            // The fragment's location dialog is dismissed only if it exists and is showing,
            // separately from the dialog cancelled at the end.
            Dialog dialog2 = homeFragment.locationDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                androidx.appcompat.app.AppCompatDialog locationDialog = homeFragment.locationDialog;
                locationDialog.dismiss();
            }
            // Called after all the writes above, so it runs against the stored fix and any
            // defaults just seeded.
            homeFragment.loadPrayerTimes();
            dialog.cancel();
        }

        return Unit.INSTANCE;
    }
}
