/*
 * Robolectric tests of the home tab, with shadows standing in for Play location and geocoding.
 * Each test puts a place or time zone into Prefs before startHome, drives the UI by clicks and
 * through the dialogs that latestDialog returns, then checks the Prefs keys written and the text
 * shown. Prayer times are checked against referenceTimes to within two minutes. Any default time
 * zone a test changes is put back after it.
 */
package home

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.R
import calendar.DayCalendarUtil
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import app.obbefen.muslim.AppDataDirRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayLocation::class, ShadowPlaceNames::class])
class HomeTabTest {
    /**
     * Captured when the instance is created, before a test changes the default zone.
     */
    private val zone = TimeZone.getDefault()

    @get:Rule
    val dataDir = AppDataDirRule()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * The six shown azan times, in minutes of the day, in the same order as referenceTimes.
     */
    private fun shownTimes(home: app.obbefen.muslim.ui.home.HomeFragment) = home.binding!!.azanLayout.run {
        listOf(azan0, azan1, azan2, azan3, azan4, azan5).map { minutes(it.text) }
    }

    @Test
    fun prayerTimesForTheSavedPlaceWithNextPrayerAndCountdown() {
        val riyadh = TimeZone.getTimeZone("Asia/Riyadh")
        TimeZone.setDefault(riyadh)
        savePlace(21.4225, 39.8262, 4, false)
        val (_, home) = startHome()
        val shown = shownTimes(home)
        // Umm al-Qura: Fajr at 19 degrees, Isha 90 minutes after Maghrib
        referenceTimes(21.4225, 39.8262, riyadh, 19.0, 0.0, 90, 1).forEachIndexed { i, ref ->
            assertEquals("time $i", ref, shown[i].toDouble(), 2.0)
        }
        val az = home.binding!!.azanLayout
        assertEquals("Here", az.textCityName.text.toString())
        val now = Calendar.getInstance().run { get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE) }
        // Sunrise (index 1) is skipped, so only the five prayers can be next; after Isha there is
        // none, and the checks below are skipped.
        val next = listOf(0, 2, 3, 4, 5).map { shown[it] }.firstOrNull { it > now }
        if (next != null) {
            assertTrue(az.textNextAzanName.text.endsWith(String.format(Locale.ENGLISH, "%02d:%02d", next / 60, next % 60)))
            // The countdown reads H:MM:SS; shown times drop their seconds, so a 120-second
            // tolerance is allowed.
            val left = az.textNextAzan.text.split(":").map { it.toInt() }.let { it[0] * 3600 + it[1] * 60 + it[2] }
            assertEquals((next - now) * 60.0, left.toDouble(), 120.0)
        }
        // The event card shows a name and a date joined by " - ".
        assertTrue(home.binding!!.moreLayout.cardEventText.text.contains(" - "))
    }

    @Test
    fun locationFixSavesThePlaceWithTheCountryDefaultsAndLoadsItsTimes() {
        val london = TimeZone.getTimeZone("Europe/London")
        TimeZone.setDefault(london)
        val app = RuntimeEnvironment.getApplication()
        val (_, home) = startHome()
        // no place yet: the location sheet asks for one
        val sheet = home.locationDialog!!
        assertTrue(sheet.isShowing)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The geocoding shadow answers any lookup with this address.
        ShadowPlaceNames.places = (listOf(Address(Locale.UK).apply {
            countryCode = "GB"; countryName = "United Kingdom"; adminArea = "England"; locality = "London"
        }))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply {
            latitude = 51.5074; longitude = -0.1278; time = System.currentTimeMillis()
        })
        // The finder button reads the simulated location and fills in the place.
        sheet.findViewById<android.view.View>(R.id.btn_location_finder)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
        // The coordinates are saved as the text of the location reading.
        assertEquals("51.5074", Prefs.getString("latitude", ""))
        assertEquals("London", Prefs.getString("location_name_short", ""))
        assertEquals("GB", Prefs.getString("location_code", ""))
        // first fix in Britain: ISNA (15 degrees) and the Hanafi Asr
        assertEquals(2, Prefs.getInt("azan_methodz", -1))
        assertTrue(Prefs.getBoolean("mazhab_method", false))
        // Reloads so that the times follow the place and method just saved.
        home.loadPrayerTimes()
        val shown = shownTimes(home)
        // ISNA: 15 degrees for both Fajr and Isha, with the Hanafi Asr factor of 2.
        val ref = referenceTimes(51.5074, -0.1278, london, 15.0, 15.0, 0, 2)
        // sunrise, dhuhr, asr and maghrib (twilight angles near midsummer are too shallow to compare)
        for (i in 1..4) assertEquals("time $i", ref[i], shown[i].toDouble(), 2.0)
    }

    @Test
    fun aDeniedPermissionOffersTheAppSettings() {
        val (activity, home) = startHome()
        home.requestLocation(home.requireContext(), false)
        idle()
        // The permission request the fragment made, answered below as denied.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0])
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        idle()
        val blocked = latestDialog() as AlertDialog
        assertTrue(blocked.isShowing)
        blocked.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button of the blocked-permission dialog opens this app's details page in
        // the system settings.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aLaterFixKeepsTheUsersMethod() {
        val (_, home) = startHome()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Britain on the first reading applies its default method, 2.
        val gb = Address(Locale.UK).apply { countryCode = "GB" }
        ShadowPlaceNames.places = listOf(gb)
        shadowOf(lm).simulateLocation(Location("gps").apply { latitude = 51.5; longitude = -0.12 })
        home.requestLocation(home.requireContext(), false)
        idle()
        assertEquals(2, Prefs.getInt("azan_methodz", -1))
        // The user's own method, 5, which a later location reading must keep.
        Prefs.putInt("azan_methodz", 5)
        ShadowPlaceNames.places = listOf(Address(Locale.UK).apply { countryCode = "SA" })
        home.requestLocation(home.requireContext(), false)
        idle()
        // Even with a Saudi address, the method stays 5; only the first reading sets the country
        // default.
        assertEquals(5, Prefs.getInt("azan_methodz", -1))
    }

    @Test
    fun azanSettingsAndOffsetReloadTheTimes() {
        val riyadh = TimeZone.getTimeZone("Asia/Riyadh")
        TimeZone.setDefault(riyadh)
        savePlace(21.4225, 39.8262, 4, false)
        val (activity, home) = startHome()
        val before = shownTimes(home)
        home.binding!!.azanLayout.btnSettings.performClick()
        latestDialog().findViewById<android.view.View>(R.id.card_calculate)!!.performClick()
        val methods = latestDialog() as AlertDialog
        // Row 2 of the method list is ISNA, saved as method 2.
        methods.listView.performItemClick(null, 2, 2)
        methods.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(2, Prefs.getInt("azan_methodz", -1))
        // ISNA's 15 degrees put Fajr later than Umm al-Qura's 19
        assertEquals(referenceTimes(21.4225, 39.8262, riyadh, 15.0, 15.0, 0, 1)[0], shownTimes(home)[0].toDouble(), 2.0)
        assertTrue(shownTimes(home)[0] > before[0])

        // Opens the minute-offset picker for Asr, time 3.
        home.binding!!.azanLayout.adhanFix3.performClick()
        val sheet = latestDialog()
        // The picker value 70 is saved as an offset of 10 minutes.
        sheet.findViewById<NumberPicker>(R.id.numberPicker1)!!.value = 70
        sheet.findViewById<TextView>(R.id.button1)!!.performClick()
        idle()
        assertEquals(10.0, Prefs.getDouble("azan_offset_3", 0.0), 0.0)
        // Only Asr moves, by exactly the saved 10 minutes.
        assertEquals(before[3] + 10, shownTimes(home)[3])

        // sunrise's bell: the azan list picks its notification mode, and the bell shows it
        val bell = home.binding!!.azanLayout.adhanNotif1
        // Kept so that the test can check the bell's icon is replaced after the choice.
        val blocked = bell.icon
        bell.performClick()
        val modes = latestDialog().findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!
        // The dialog's list isn't laid out, so row 2 is created and bound by hand.
        val silent = modes.createViewHolder(FrameLayout(activity), modes.getItemViewType(2))
        modes.bindViewHolder(silent, 2)
        silent.itemView.findViewById<android.view.View>(R.id.card_click).performClick()
        idle()
        // Row 2 is saved as notification mode 2 for sunrise.
        assertEquals(2, Prefs.getInt("prayer_times_notification_1", 0))
        assertTrue(bell.icon !== blocked)
    }

    @Test
    fun hijriCorrectionYearlyTableAndEventsSheet() {
        savePlace(21.4225, 39.8262, 4, false)
        val (_, home) = startHome()
        home.binding!!.moreLayout.btnCal.performClick()
        val sheet = latestDialog()
        // The picker value 4 is saved as a correction of 1.
        sheet.findViewById<NumberPicker>(R.id.numberPicker1)!!.value = 4
        sheet.findViewById<TextView>(R.id.button1)!!.performClick()
        idle()
        assertEquals(1, Prefs.getInt("cal_offset", 0))

        home.binding!!.cardYearly.performClick()
        val table = latestDialog().findViewById<RecyclerView>(R.id.recyclerview)!!
        // The table is laid out so that its rows exist as children.
        table.measure(0, 0); table.layout(0, 0, 1000, 2000)
        assertEquals(366, table.adapter!!.itemCount)
        // The table's first row carries the same Fajr text as the home card.
        assertEquals(home.binding!!.azanLayout.azan0.text, table.getChildAt(0).findViewById<TextView>(R.id.time_0).text)

        home.binding!!.cardCalendar.performClick()
        val eid = latestDialog().findViewById<TextView>(R.id.holiday_7)!!.text.toString()
        // Eid al-Adha is Hijri month index 11, day 10, shown with its Gregorian date.
        assertEquals("Eid al-Adha - " + DayCalendarUtil.gregorianDate(11, 10), eid)
    }

    @Test
    fun dailyChecklistTogglesTodaysKey() {
        savePlace(21.4225, 39.8262, 4, false)
        val (_, home) = startHome()
        // Today's key for checklist item 3; each tap flips it in Prefs.
        val key = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Calendar.getInstance().time) + "_check_3"
        val box = home.binding!!.moreLayout.check3
        box.performClick()
        assertTrue(box.isChecked)
        assertTrue(Prefs.getBoolean(key, false))
        box.performClick()
        assertFalse(Prefs.getBoolean(key, true))
    }

    @Test
    fun tilesOpenTheirScreens() {
        savePlace(21.4225, 39.8262, 4, false)
        val (activity, home) = startHome()
        val b = home.binding!!
        b.btnMosque.performClick()
        // The mosque tile starts a map search for mosques.
        assertEquals("geo:0,0?q=mosque", shadowOf(activity).nextStartedActivity.data.toString())

        b.btnShahada.performClick()
        val shahada = latestDialog()
        assertTrue(shahada.isShowing)
        shahada.cancel()

        b.btnAsmahusna.performClick()
        val names = latestDialog().findViewById<RecyclerView>(R.id.recyclerview)!!
        assertTrue(names.adapter!!.itemCount > 0)
        latestDialog().cancel()

        b.btnZakat.performClick()
        idle()
        val zakat = activity.supportFragmentManager.fragments.first { it is zakat.ZakatFragment }.requireView()
        zakat.findViewById<TextView>(R.id.goldzakat_4).text = "100"
        // 100 typed into this field gives 2.5 g of gold, a 2.5% share.
        assertEquals(" = 2.500 g 24K Gold", zakat.findViewById<TextView>(R.id.goldzakatresult).text.toString())

        b.btnAzkar.performClick()
        idle()
        assertEquals(R.id.navigation_zekr, androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).currentDestination!!.id)
    }

    @Test
    fun statusCardsRateAndBattery() {
        savePlace(21.4225, 39.8262, 4, false)
        val (activity, home) = startHome()
        val notif = home.binding!!.notifLayout
        notif.cardRate.performClick()
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertTrue(market.data.toString().startsWith("market://details?id="))
        // Once rated, rate_bool is set and the card is hidden.
        assertTrue(Prefs.getBoolean("rate_bool", false))
        assertEquals(android.view.View.GONE, notif.cardRate.visibility)

        notif.cardBattery.performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Agreeing in the dialog sets battery_bool and opens the system's battery-optimisation
        // request.
        assertTrue(Prefs.getBoolean("battery_bool", false))
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(activity).nextStartedActivity.action)
    }
}
