/*
 * Builds the home screen of a prayer-times app. It inflates the layout, wires the buttons to
 * listener objects that mostly receive this fragment and a numeric code, and fills the prayer
 * list, next-prayer line, event card and three countdown and timeline panels. Data flows from
 * Azan_Time().azan_time(slot, day) strings, parsed with SimpleDateFormat, into TextViews and into
 * shared static fields on the countdown and timeline helper objects, whose handlers then run the
 * posted updaters. Call order matters: onCreateView either loads the times or shows a blocking
 * location prompt, onViewCreated creates the managers that requestLocation and onDestroyView rely
 * on, and onResume rechecks the permission cards. onDestroyView cancels every posted updater
 * before clearing binding.
 */
package app.obbefen.muslim.ui.home

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.k_2
import androidx.navigation.ui.c_2
import app.ads.NativeAdManager
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.FragmentHomeBinding
import app.obbefen.muslim.lib.SmoothCheckBox
import app.obbefen.muslim.ui.home.azan.Azan_Time
import calendar.DayCalendarUtil
import app.surface.DispatchingCallback
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pixplicity.easyprefs.library.Prefs
import countdown.CountdownUpdater
import countdown.NextAzanCountdown
import countdown.RamadanCountdown
import countdown.SunriseCountdown
import com.google.android.material.bottomsheet.BottomSheetDialog
import player.FavoriteClickListener
import homeactions.CheckBoxClickListener
import homeactions.HomeActionListener
import homeactions.HomeClickListener
import homeactions.LocationFlowCallback
import homeactions.LocationPermissionResultHandler
import homeactions.LocationReceivedCallback
import homeactions.NumberPickerPresetClickListener
import image.ImageLoader
import app.download.ui.DownloadDialog
import app.download.ui.LocationFetcher
import app.notify.AzanWidgetNotifier
import app.downloader.NumberPickerConfirmListener
import listeners.SpeedRepeatClickListener
import views.DayTimelineHelper
import views.RamadanTimelineHelper
import views.SunriseTimelineHelper
import views.TimelineUpdater
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * Passes itself, together with a numeric code, to most of the listener objects it creates.
 */
class HomeFragment : Fragment() {

    @JvmField
    var binding: FragmentHomeBinding? = null

    /**
     * Created in onViewCreated; onDestroyView reads it without a check, so the view must have
     * reached onViewCreated before being destroyed.
     */
    lateinit var nativeAdManager: NativeAdManager

    /**
     * In this class it is set only when onCreateView shows the location prompt, and stays null
     * when a location is already stored.
     */
    @JvmField
    var locationDialog: AlertDialog? = null

    /**
     * Built in onViewCreated from the hosting activity; requestLocation and onDestroyView both use
     * it, so neither may run before onViewCreated.
     */
    lateinit var gpsManager: LocationFetcher

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment starts. The four
     * launchers differ only in their contract and in the mode number 0 to 3 given to each
     * LocationPermissionResultHandler instance.
     */
    val fineLocationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), LocationPermissionResultHandler(this, 0)::onActivityResult
    )

    /**
     * Intent-sender contract, launched with an IntentSenderRequest rather than a permission name;
     * its result goes to handler mode 1.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), LocationPermissionResultHandler(this, 1)::onActivityResult
    )

    /**
     * Requests the same ACCESS_FINE_LOCATION permission as fineLocationLauncher; requestLocation
     * picks this one when checkPermission is true, so the result reaches handler mode 2 instead of
     * 0.
     */
    val preciseLocationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), LocationPermissionResultHandler(this, 2)::onActivityResult
    )

    /**
     * Second intent-sender launcher, with results going to handler mode 3.
     */
    val exactAlarmLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), LocationPermissionResultHandler(this, 3)::onActivityResult
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager, not the inflater, adds the returned
        // root to container.
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        val root: View = binding.root

        // Across this class HomeClickListener codes 0 to 7, 10 and 13 to 29 are in use, so a new
        // control needs a code outside that set.
        binding.azanLayout.btnLoc.setOnClickListener(
            HomeClickListener(
                this, 7
            )
        )

        // HomeActionListener has its own codes: 0 rate card, 1 battery card, 2 event card, 3
        // settings button.
        binding.moreLayout.cardEvent.setOnClickListener(HomeActionListener(this, 2))

        binding.azanLayout.btnSettings.setOnClickListener(HomeActionListener(this, 3))

        binding.moreLayout.btnCal.setOnClickListener(
            HomeClickListener(
                this, 0
            )
        )

        binding.cardYearly.setOnClickListener(
            HomeClickListener(
                this, 1
            )
        )

        binding.cardCalendar.setOnClickListener(
            HomeClickListener(
                this, 2
            )
        )

        binding.btnQibla.setOnClickListener(
            HomeClickListener(
                this, 3
            )
        )

        binding.btnMosque.setOnClickListener(
            HomeClickListener(
                this, 4
            )
        )

        binding.btnHalal.setOnClickListener(
            HomeClickListener(
                this, 5
            )
        )

        binding.btnShahada.setOnClickListener(
            HomeClickListener(
                this, 6
            )
        )

        binding.btnAsmahusna.setOnClickListener(
            HomeClickListener(
                this, 10
            )
        )

        binding.btnZakat.setOnClickListener(
            HomeClickListener(
                this, 14
            )
        )

        binding.btnTasbih.setOnClickListener(
            HomeClickListener(
                this, 24
            )
        )

        // The azkar button is the only control here whose listener does not receive the fragment.
        binding.btnAzkar.setOnClickListener(FavoriteClickListener(1))

        binding.notifLayout.cardRate.setOnClickListener(HomeActionListener(this, 0))

        binding.notifLayout.cardBattery.setOnClickListener(HomeActionListener(this, 1))

        // Each card stays hidden once its flag is stored as true; both flags default to false, so
        // with nothing stored both cards show.
        if (Prefs.getBoolean("rate_bool", false)) {
            binding.notifLayout.cardRate.visibility = View.GONE
        } else {
            binding.notifLayout.cardRate.visibility = View.VISIBLE
        }

        if (Prefs.getBoolean("battery_bool", false)) {
            binding.notifLayout.cardBattery.visibility = View.GONE
        } else {
            binding.notifLayout.cardBattery.visibility = View.VISIBLE
        }

        // Prayer times are filled only once a location is stored; otherwise a non-cancelable
        // prompt appears whose only button carries HomeClickListener code 28, and nothing is
        // loaded here.
        if (Prefs.getBoolean("location", false)) {
            loadPrayerTimes()
        } else {
            try {
                // With a null parent the attachToRoot argument has no effect and the inflated view
                // itself is returned.
                val v: View =
                    LayoutInflater.from(requireContext()).inflate(R.layout.bottom_location, null, true)
                val alertBuilder = MaterialAlertDialogBuilder(requireContext(), 0)
                alertBuilder.setView(v)
                // Not cancelable, so back presses and outside taps cannot dismiss it.
                alertBuilder.setCancelable(false)
                locationDialog = alertBuilder.show()
                val btnLoc = v.findViewById<MaterialButton>(R.id.btn_location_finder)
                btnLoc.setClickable(true)

                btnLoc.setOnClickListener(
                    HomeClickListener(
                        this, 28
                    )
                )
            } catch (e: Exception) {
                // A failure while building the prompt is only printed, so the screen then shows
                // neither times nor prompt.
                e.printStackTrace()
            }
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The native ad is loaded into its container with the unit id from native_ad_id_home.
        nativeAdManager = NativeAdManager(Objects.requireNonNull(requireContext()))
        val nativeAdContainer = binding!!.nativeAdContainer
        nativeAdManager.loadAd(nativeAdContainer, getString(R.string.native_ad_id_home))
        // LocationFetcher supplies the activity, location client, request and callback used by
        // requestLocation and onDestroyView.
        gpsManager = LocationFetcher(Objects.requireNonNull(requireActivity()))
    }

    /**
     * Tears down in a fixed order: ad, location updates, every timeline and countdown runnable,
     * and only then the binding.
     */
    override fun onDestroyView() {
        /*
            Destroy the native ad.
         */
        nativeAdManager.nativeAd?.destroy()

        /*
            Stop location updates.
         */
        gpsManager.locationCallback?.let { callback ->
            gpsManager.locationClient.removeLocationUpdates(callback)
            // Nulling the callback means a later pass finds nothing to remove.
            gpsManager.locationCallback = null
        }

        /*
            Safely stop timeline updaters
         */
        DayTimelineHelper.updater?.let { DayTimelineHelper.handler.removeCallbacks(it) } // Day
        // The helper objects keep handler and updater in static state, and each updater was built
        // with views of this binding; removing them stops runs against a destroyed view and lets
        // loadPrayerTimes start fresh.
        DayTimelineHelper.updater = null // Clear reference
        RamadanTimelineHelper.updater?.let { RamadanTimelineHelper.handler.removeCallbacks(it) } // Ramadan
        RamadanTimelineHelper.updater = null // Clear reference
        SunriseTimelineHelper.updater?.let { SunriseTimelineHelper.handler.removeCallbacks(it) } // Sunrise
        SunriseTimelineHelper.updater = null // Clear reference

        /*
            Safely stop countdown updaters
         */
        NextAzanCountdown.updater?.let { NextAzanCountdown.handler.removeCallbacks(it) } // Azan countdown
        // Countdown updaters were built with TextViews of this binding, so they are cleared in the
        // same way.
        NextAzanCountdown.updater = null  // Clear reference
        RamadanCountdown.updater?.let { RamadanCountdown.handler.removeCallbacks(it) }  // Ramadan countdown
        RamadanCountdown.updater = null  // Clear reference
        SunriseCountdown.updater?.let { SunriseCountdown.handler.removeCallbacks(it) }  // Sunrise countdown
        SunriseCountdown.updater = null  // Clear reference

        binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every return to the screen, so the cards reflect permission changes made in system
     * settings meanwhile.
     */
    override fun onResume() {
        super.onResume()

        refreshStatus()

        scheduleAzanService()
    }

    /**
     * Re-evaluates three groups of cards and rebinds their listeners on each call; it runs from
     * onResume and again at the end of loadPrayerTimes.
     */
    fun refreshStatus() {
        /*
            Notification permission
         */
        try {
            val notifManager: NotificationManagerCompat = NotificationManagerCompat.from(requireContext())
            // The card shows only while app notifications are off, and only then gets the code 29
            // listener.
            if (notifManager.areNotificationsEnabled()) {
                binding!!.notifLayout.cardNotif.visibility = View.GONE
            } else {
                binding!!.notifLayout.cardNotif.visibility = View.VISIBLE
                binding!!.notifLayout.cardNotif.setOnClickListener(HomeClickListener(this, 29))
            }
        } catch (e: Exception) {
            // On any failure the card is hidden rather than shown.
            binding!!.notifLayout.cardNotif.visibility = View.GONE
        }

        /*
            Alarm permission
         */
        val context = requireContext()
        // The listener is attached whatever visibility is chosen below.
        binding!!.notifLayout.cardAlarm.setOnClickListener(HomeClickListener(this, 13))
        try {
            // canScheduleExactAlarms exists from API 31 (S); below that the card is always hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                if (!alarmManager.canScheduleExactAlarms()) {
                    binding!!.notifLayout.cardAlarm.visibility = View.VISIBLE
                } else {
                    binding!!.notifLayout.cardAlarm.visibility = View.GONE
                }
            } else {
                binding!!.notifLayout.cardAlarm.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding!!.notifLayout.cardAlarm.visibility = View.GONE
        }

        /*
            Reminder
         */
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 0)
        val date = c.time
        // Today's yyyyMMdd date prefixes every checkbox key, so on a new day the keys have never
        // been written and all boxes start unchecked. Locale.ENGLISH keeps the digits ASCII
        // whatever the device locale.
        val df: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val dToday = df.format(date)
        // Listener indexes 0 to 4 go to boxes check0 and check2 to check5, whose stored keys below
        // end in _check_0 and _check_2 to _check_5.
        binding!!.moreLayout.check0.setOnClickListener(CheckBoxClickListener(this, dToday, 0))
        binding!!.moreLayout.check2.setOnClickListener(CheckBoxClickListener(this, dToday, 1))
        binding!!.moreLayout.check3.setOnClickListener(CheckBoxClickListener(this, dToday, 2))
        binding!!.moreLayout.check4.setOnClickListener(CheckBoxClickListener(this, dToday, 3))
        binding!!.moreLayout.check5.setOnClickListener(CheckBoxClickListener(this, dToday, 4))
        val box0 = binding!!.moreLayout.check0
        // Stored state is applied on every refresh, so a box saved earlier today reappears
        // checked.
        setCheckState(box0, Prefs.getBoolean(dToday + "_check_0", false))
        val box2 = binding!!.moreLayout.check2
        setCheckState(box2, Prefs.getBoolean(dToday + "_check_2", false))
        val box3 = binding!!.moreLayout.check3
        setCheckState(box3, Prefs.getBoolean(dToday + "_check_3", false))
        val box4 = binding!!.moreLayout.check4
        setCheckState(box4, Prefs.getBoolean(dToday + "_check_4", false))
        val box5 = binding!!.moreLayout.check5
        setCheckState(box5, Prefs.getBoolean(dToday + "_check_5", false))
    }

    /**
     * Does nothing until a location is stored. It then calls d_2.O, picks d_2.a or d_2.b by the
     * azan_service flag (default true), and refreshes the notifier's notification in both
     * branches.
     */
    fun scheduleAzanService() {
        if (Prefs.getBoolean("location", false)) {
            d_2.O(requireContext())
            if (Prefs.getBoolean("azan_service", true)) {
                d_2.a(requireContext())
                AzanWidgetNotifier(0).updateNotification(requireContext())
            } else {
                d_2.b(requireContext())
                AzanWidgetNotifier(0).updateNotification(requireContext())
            }
        }
    }

    /**
     * Shows a non-cancelable dialog, then branches on whether fine location is already granted. If
     * granted, the location settings check starts and its success and failure listeners receive
     * the dialog; if not, a permission request is launched and the dialog is cancelled at once.
     * checkPermission only selects the launcher (handler mode 0 or 2) and is passed on to both
     * callbacks.
     */
    fun requestLocation(context: Context, checkPermission: Boolean) {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(
            context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        ).setView(R.layout.dialog_location).setCancelable(false)
        val dialog = materialAlertDialogBuilder.create()
        dialog.show()
        val locationPermissionCallback = LocationFlowCallback(checkPermission, this, dialog)
        val locationReceivedCallback =
            LocationReceivedCallback(checkPermission, this, context, dialog)
        // This same object is handed to both the success chain and the failure dispatcher below.
        val locationSettingsFailureCallback = k_2(context, this, dialog, 3)

        // The grant is checked against the fetcher's activity rather than this fragment's context.
        if (ContextCompat.checkSelfPermission(gpsManager.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(gpsManager.locationRequest)
            val fusedLocationProviderClient =
                LocationServices.getSettingsClient(gpsManager.activity as Context)
            fusedLocationProviderClient.checkLocationSettings(builder.build())
                .addOnSuccessListener(
                    c_2(
                        k_2(gpsManager, locationReceivedCallback, locationSettingsFailureCallback, 2),
                        28
                    )
                ).addOnFailureListener(
                    DispatchingCallback(4, locationPermissionCallback, locationSettingsFailureCallback)
                )
        } else {
            when (checkPermission) {
                false -> {
                    fineLocationLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    dialog.cancel()
                }

                true -> {
                    preciseLocationLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    dialog.cancel()
                }
            }
        }
    }

    /**
     * Fills every panel from Azan_Time slot strings and restarts all six periodic updaters. Slots
     * 0 to 5 are the listed times; slots 6 and 7 and a day argument of 1 appear only in the
     * countdown targets. Each updater is cancelled before being replaced, so a repeat call leaves
     * one runnable per helper.
     */
    fun loadPrayerTimes() {
        /*
           Azan Items
         */
        val az_0 = binding!!.azanLayout.azan0
        run {
            // Each of the six blocks parses one slot as dd/MM/yyyy HH:mm and reformats it; format
            // needs a non-null date, so a slot string that fails to parse ends the method with an
            // exception.
            val input = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val date: Date? = try {
                input.parse(Azan_Time().azan_time(0, 0))
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }

            /*
                   Switch time formats
                 */
            var output = SimpleDateFormat("hh:mm a")
            // The default is 12-hour with a day-half marker, so 18:05 becomes 06:05 PM in an
            // English locale; with is24HourFormat it stays 18:05.
            if (Prefs.getBoolean("is24HourFormat", false)) {
                output = SimpleDateFormat("HH:mm")
            }

            az_0.text = output.format(date!!)
        }

        val az_1 = binding!!.azanLayout.azan1
        run {
            val input = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val date: Date? = try {
                input.parse(Azan_Time().azan_time(1, 0))
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }

            /*
                   Switch time formats
                 */
            var output = SimpleDateFormat("hh:mm a")
            if (Prefs.getBoolean("is24HourFormat", false)) {
                output = SimpleDateFormat("HH:mm")
            }
            az_1.text = output.format(date!!)
        }


        val az_2 = binding!!.azanLayout.azan2
        run {
            val input = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val date: Date? = try {
                input.parse(Azan_Time().azan_time(2, 0))
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            /*
                   Switch time formats
                 */

            var output = SimpleDateFormat("hh:mm a")
            if (Prefs.getBoolean("is24HourFormat", false)) {
                output = SimpleDateFormat("HH:mm")
            }

            az_2.text = output.format(date!!)
        }

        val az_3 = binding!!.azanLayout.azan3
        run {
            val input = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val date: Date? = try {
                input.parse(Azan_Time().azan_time(3, 0))
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }

            /*
                   Switch time formats
                 */
            var output = SimpleDateFormat("hh:mm a")
            if (Prefs.getBoolean("is24HourFormat", false)) {
                output = SimpleDateFormat("HH:mm")
            }

            az_3.text = output.format(date!!)
        }

        val az_4 = binding!!.azanLayout.azan4
        run {
            val input = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val date: Date? = try {
                input.parse(Azan_Time().azan_time(4, 0))
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }

            /*
                   Switch time formats
                 */
            var output = SimpleDateFormat("hh:mm a")
            if (Prefs.getBoolean("is24HourFormat", false)) {
                output = SimpleDateFormat("HH:mm")
            }

            az_4.text = output.format(date!!)
        }

        val az_5 = binding!!.azanLayout.azan5
        run {
            val input = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val date: Date? = try {
                input.parse(Azan_Time().azan_time(5, 0))
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            /*
                   Switch time formats
                 */
            var output = SimpleDateFormat("hh:mm a")
            if (Prefs.getBoolean("is24HourFormat", false)) {
                output = SimpleDateFormat("HH:mm")
            }

            az_5.text = output.format(date!!)
        }

        // The line joins the notifier's current prayer name with a time chosen by scanning today's
        // slots.
        val tvNextName: TextView = binding!!.azanLayout.textNextAzanName
        val azanWidgetNotifier = AzanWidgetNotifier(1)
        val currentPrayer = azanWidgetNotifier.getCurrentPrayerName(requireContext())
        val currentAzanTimes = Azan_Time()
        val currentTime = System.currentTimeMillis()
        var index = 0
        // index stops at the first of slots 0 to 5 later than now, or reaches 6 if all have
        // passed; e.g. now between slots 2 and 3 gives index 3 and shows slot 3.
        while (index < 6) {
            val azanTimeStr = currentAzanTimes.azan_time(index, 0)
            val time = DownloadDialog.parseDateMillis(azanTimeStr)
            if (currentTime < time) {
                break
            }
            index++
        }

        // Index 1 shows time 2; past all of today's times, time 7 is shown
        val nextAzanTime = when (index) {
            1 -> currentAzanTimes.azan_time(2, 0)
            6 -> currentAzanTimes.azan_time(7, 0)
            else -> currentAzanTimes.azan_time(index, 0)
        }

        val nextAzanPrayer = DownloadDialog.formatTime(nextAzanTime)

        // Set the next prayer time text
        tvNextName.setText("$currentPrayer $nextAzanPrayer")

        // Falls back to the unknown_location string when no short name is stored.
        val textCityName: TextView = binding!!.azanLayout.textCityName
        val unknownLocation = requireContext().getString(R.string.unknown_location)
        textCityName.text = Prefs.getString("location_name_short", unknownLocation)

        /*
           Adhan notifications
         */
        binding!!.azanLayout.adhanNotif0.setOnClickListener(HomeClickListener(this, 15))
        // Notification buttons 0 to 5 use codes 15, 18, 19, 20, 21 and 22.
        binding!!.azanLayout.adhanNotif1.setOnClickListener(HomeClickListener(this, 18))
        binding!!.azanLayout.adhanNotif2.setOnClickListener(HomeClickListener(this, 19))
        binding!!.azanLayout.adhanNotif3.setOnClickListener(HomeClickListener(this, 20))
        binding!!.azanLayout.adhanNotif4.setOnClickListener(HomeClickListener(this, 21))
        binding!!.azanLayout.adhanNotif5.setOnClickListener(HomeClickListener(this, 22))
        // Icons are set from the stored per-slot values after the listeners are attached.
        updateNotifIcons()

        val picAB_1 = binding!!.ramadanLayout.picRamadan
        ImageLoader.load(picAB_1, "file:///android_asset/pic/sunset.png")

        val picAB_2 = binding!!.azanLayout.picAzan
        ImageLoader.load(picAB_2, "file:///android_asset/pic/prayer_times.png")

        val picAB_3 = binding!!.sunriseLayout.picSunrise
        ImageLoader.load(picAB_3, "file:///android_asset/pic/sunrise.png")

        /*
           Adhan correction
         */
        binding!!.azanLayout.adhanFix0.setOnClickListener(HomeClickListener(this, 23))
        // Correction buttons 0 to 5 use codes 23, 25, 26, 27, 16 and 17, which do not follow
        // button order.
        binding!!.azanLayout.adhanFix1.setOnClickListener(HomeClickListener(this, 25))
        binding!!.azanLayout.adhanFix2.setOnClickListener(HomeClickListener(this, 26))
        binding!!.azanLayout.adhanFix3.setOnClickListener(HomeClickListener(this, 27))
        binding!!.azanLayout.adhanFix4.setOnClickListener(HomeClickListener(this, 16))
        binding!!.azanLayout.adhanFix5.setOnClickListener(HomeClickListener(this, 17))


        /*
         Islamic events.
         */
        val todayStr: String = f_2.d(0, requireContext())
        val context = requireContext()
        // Events are matched on the month and day pair that DayCalendarUtil returns for offset 0;
        // e.g. month 11 with day 10 picks holiday_7, and any pair not listed falls back to
        // holiday_0.
        val gregorianMonth = DayCalendarUtil.getMonth(0)
        val gregorianDay = DayCalendarUtil.getDay(0)
        val event: String = when {
            gregorianMonth == 0 && gregorianDay == 1 -> context.getString(R.string.holiday_1)

            gregorianMonth == 6 && gregorianDay == 27 -> context.getString(R.string.holiday_2)

            gregorianMonth == 7 && gregorianDay == 15 -> context.getString(R.string.holiday_3)

            gregorianMonth == 8 && gregorianDay == 1 -> context.getString(R.string.holiday_4)

            gregorianMonth == 9 && gregorianDay == 1 -> context.getString(R.string.holiday_5)

            gregorianMonth == 11 && gregorianDay == 9 -> context.getString(R.string.holiday_6)

            gregorianMonth == 11 && gregorianDay == 10 -> context.getString(R.string.holiday_7)

            else -> context.getString(R.string.holiday_0)
        }

        // Shown as the date text, a dash, then the event text.
        binding!!.moreLayout.cardEventText.text = "$todayStr - $event"


        /*
        Ramadan timeline
        */
        val rootView = binding!!.root
        // Cancel and clear the previous runnable before posting, so repeated loads keep exactly
        // one Ramadan timeline runnable on the shared handler.
        RamadanTimelineHelper.updater?.let { RamadanTimelineHelper.handler.removeCallbacks(it) }
        RamadanTimelineHelper.updater = null
        val ramadanTimeline = TimelineUpdater(rootView, 1)
        RamadanTimelineHelper.updater = ramadanTimeline
        // post queues the first run on the handler; whether it repeats depends on TimelineUpdater.
        RamadanTimelineHelper.handler.post(ramadanTimeline)

        /*
        Today Ramadan countdown
        */
        val now = System.currentTimeMillis()
        // The Ramadan target is the first of slot 6, slot 4, and slot 6 with day argument 1 that
        // lies after now.
        var azanRamadanTime = Azan_Time().azan_time(6, 0)

        val serverAzanFajr = Azan_Time().azan_time(4, 0)
        val serverAzanFajrTomorrow = Azan_Time().azan_time(6, 1)

        // These parses use dd/MM/yyyy HH:mm:ss, unlike the HH:mm pattern used for the listed
        // times.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())

        // Convert strings to timestamps
        val fajrTime = sdf.parse(azanRamadanTime)?.time ?: 0L
        val fajrTomorrow = sdf.parse(serverAzanFajr)?.time ?: 0L

        // Select closest event
        azanRamadanTime = when {
            // Example: with slot 6 at 04:30 and slot 4 at 19:10, a time of 12:00 selects slot 4
            // and 20:00 selects slot 6 with day argument 1.
            now < fajrTime -> azanRamadanTime
            now < fajrTomorrow -> serverAzanFajr
            else -> serverAzanFajrTomorrow
        }

        // The value from RamadanCountdown.parseMillis is stored unchanged as both remainingSeconds
        // and totalSeconds, so the two start equal.
        val targetMillisToday = RamadanCountdown.parseMillis(azanRamadanTime)
        val ramadanTextView = binding!!.ramadanLayout.textTimerRamadan
        // Only the old runnable's callbacks are removed here; the reference is overwritten just
        // below.
        RamadanCountdown.updater?.let { RamadanCountdown.handler.removeCallbacks(it) }
        RamadanCountdown.remainingSeconds = targetMillisToday
        RamadanCountdown.totalSeconds = targetMillisToday
        // Countdown mode numbers are 0 for the next azan, 1 for Ramadan and 2 for sunrise.
        val ramadanCountdown = CountdownUpdater(ramadanTextView, 1)
        RamadanCountdown.updater = ramadanCountdown
        RamadanCountdown.handler.post(ramadanCountdown)


        /*
        Today sunrise timeline
        */
        val rootView2 = binding!!.root
        // Same cancel-then-post pattern as the Ramadan timeline, with mode 2.
        SunriseTimelineHelper.updater?.let { SunriseTimelineHelper.handler.removeCallbacks(it) }
        SunriseTimelineHelper.updater = null
        val sunriseTimeline = TimelineUpdater(rootView2, 2)
        SunriseTimelineHelper.updater = sunriseTimeline
        SunriseTimelineHelper.handler.post(sunriseTimeline)

        /*
        Today Sunrise countdown
        */
        val nowSunrise = System.currentTimeMillis()
        // The sunrise target is the first after now of slot 1, slot 4, and slot 1 with day
        // argument 1.
        var azanSunriseTime = Azan_Time().azan_time(1, 0)

        val serverAzanSunrise2 = Azan_Time().azan_time(4, 0)
        val serverAzanSunrise2Tomorrow = Azan_Time().azan_time(1, 1)

        val sdfSunrise = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())

        // Convert strings to timestamps
        val sunriseTimeToday = sdfSunrise.parse(azanSunriseTime)?.time ?: 0L
        val sunriseTimeTomorrow = sdfSunrise.parse(serverAzanSunrise2)?.time ?: 0L

        // Select closest event
        azanSunriseTime = when {
            nowSunrise < sunriseTimeToday -> azanSunriseTime
            nowSunrise < sunriseTimeTomorrow -> serverAzanSunrise2
            else -> serverAzanSunrise2Tomorrow
        }

        // Converted through RamadanCountdown.parseMillis as well, then stored in
        // SunriseCountdown's fields.
        val targetMillisTodaySunrise = RamadanCountdown.parseMillis(azanSunriseTime)
        val sunriseTextView = binding!!.sunriseLayout.textTimerSunrise
        SunriseCountdown.updater?.let { SunriseCountdown.handler.removeCallbacks(it) }
        SunriseCountdown.remainingSeconds = targetMillisTodaySunrise
        SunriseCountdown.totalSeconds = targetMillisTodaySunrise
        val sunriseCountdown = CountdownUpdater(sunriseTextView, 2)
        SunriseCountdown.updater = sunriseCountdown
        SunriseCountdown.handler.post(sunriseCountdown)


        /*
        Today Day timeline
        */
        val rootView3 = binding!!.root
        // The day timeline follows the same pattern with mode 0.
        DayTimelineHelper.updater?.let { DayTimelineHelper.handler.removeCallbacks(it) }
        DayTimelineHelper.updater = null
        val dayTimeline = TimelineUpdater(rootView3, 0)
        DayTimelineHelper.updater = dayTimeline
        DayTimelineHelper.handler.post(dayTimeline)

        /*
        Today Next prayer countdown
        */
        val nowNextPrayer = System.currentTimeMillis()
        // Candidates in order are slots 0, 2, 3, 4, 5, then slot 0 with day argument 1; slot 1 is
        // never a target, the same slot the header line skips.
        var azanNextPrayer = Azan_Time().azan_time(0, 0)

        val serverAzanNextPrayer2 = Azan_Time().azan_time(2, 0)
        val serverAzanNextPrayer3 = Azan_Time().azan_time(3, 0)
        val serverAzanNextPrayer4 = Azan_Time().azan_time(4, 0)
        val serverAzanNextPrayer5 = Azan_Time().azan_time(5, 0)
        val serverAzanNextPrayerTomorrow = Azan_Time().azan_time(0, 1)

        val sdfNextPrayer = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())

        // Convert strings to timestamps
        val azanNextPrayerTimeToday = sdfNextPrayer.parse(azanNextPrayer)?.time ?: 0L
        val serverAzanNextPrayerTimeToday = sdfNextPrayer.parse(serverAzanNextPrayer2)?.time ?: 0L
        val serverAzanNextPrayerTimeToday3 = sdfNextPrayer.parse(serverAzanNextPrayer3)?.time ?: 0L
        val serverAzanNextPrayerTimeToday4 = sdfNextPrayer.parse(serverAzanNextPrayer4)?.time ?: 0L
        val serverAzanNextPrayerTimeToday5 = sdfNextPrayer.parse(serverAzanNextPrayer5)?.time ?: 0L

        // Select closest event
        azanNextPrayer = when {
            // Checks run from the earliest slot, so the first candidate still ahead wins; e.g. now
            // between slots 3 and 4 selects slot 4.
            nowNextPrayer < azanNextPrayerTimeToday -> azanNextPrayer
            nowNextPrayer < serverAzanNextPrayerTimeToday -> serverAzanNextPrayer2
            nowNextPrayer < serverAzanNextPrayerTimeToday3 -> serverAzanNextPrayer3
            nowNextPrayer < serverAzanNextPrayerTimeToday4 -> serverAzanNextPrayer4
            nowNextPrayer < serverAzanNextPrayerTimeToday5 -> serverAzanNextPrayer5
            else -> serverAzanNextPrayerTomorrow
        }

        // Seconds until the selected time, zero if it has passed or cannot be parsed
        var secondsToNextPrayer = 0L
        val sdfTarget = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        try {
            val target = sdfTarget.parse(azanNextPrayer)
            val nowMillis = System.currentTimeMillis()
            if (target != null) {
                // Example: a target 90,500 ms ahead gives 90, because Long division drops the
                // fraction.
                val seconds = (target.time - nowMillis) / 1000
                if (seconds >= 0L) {
                    secondsToNextPrayer = seconds
                }
            }
        } catch (e: Exception) {
        }
        val textNextPrayer = binding!!.azanLayout.textNextAzan
        NextAzanCountdown.updater?.let { NextAzanCountdown.handler.removeCallbacks(it) }
        // Unlike the Ramadan and sunrise panels, this countdown is seeded with a count of seconds
        // computed here.
        NextAzanCountdown.remainingSeconds = secondsToNextPrayer
        NextAzanCountdown.totalSeconds = secondsToNextPrayer
        val nextAzanCountdown = CountdownUpdater(textNextPrayer, 0)
        NextAzanCountdown.updater = nextAzanCountdown
        NextAzanCountdown.handler.post(nextAzanCountdown)

        /*
           Other features.
         */
        refreshStatus()

        // onResume also calls both methods, so on a first show with a stored location they run
        // twice and must tolerate repeated calls.
        scheduleAzanService()
    }

    /**
     * Reads one stored mode per slot; slot 1 defaults to 0, which maps to the block icon, while
     * the others default to 4 and show the active icon.
     */
    fun updateNotifIcons() {
        setNotifIcon(Prefs.getInt("prayer_times_notification_0", 4), binding!!.azanLayout.adhanNotif0)

        setNotifIcon(Prefs.getInt("prayer_times_notification_1", 0), binding!!.azanLayout.adhanNotif1)

        setNotifIcon(Prefs.getInt("prayer_times_notification_2", 4), binding!!.azanLayout.adhanNotif2)

        setNotifIcon(Prefs.getInt("prayer_times_notification_3", 4), binding!!.azanLayout.adhanNotif3)

        setNotifIcon(Prefs.getInt("prayer_times_notification_4", 4), binding!!.azanLayout.adhanNotif4)

        setNotifIcon(Prefs.getInt("prayer_times_notification_5", 4), binding!!.azanLayout.adhanNotif5)
    }

    // function to show a number picker dialog for selecting prayer time corrections
    fun showAzanOffsetDialog(prayerId: Int) {
        // The layout must contain title, button0 to button2 and numberPicker1, since each lookup
        // is forced non-null; the offset is read under azan_offset_ plus prayerId.
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(R.layout.bottom_number)
        val dialogTitle = dialog.findViewById<TextView>(R.id.title)!!
        val button0 = dialog.findViewById<TextView>(R.id.button0)!!
        val button1 = dialog.findViewById<TextView>(R.id.button1)!!
        val button2 = dialog.findViewById<TextView>(R.id.button2)!!
        val picker1 = dialog.findViewById<NumberPicker>(R.id.numberPicker1)!!

        // Picker positions 0 to 120 stand for offsets of -60 to +60 minutes, position = offset +
        // 60, so the 121 displayed labels must stay aligned with this range.
        picker1.minValue = 0
        picker1.maxValue = 120
        val key = "azan_offset_$prayerId"
        val savedOffset = Prefs.getDouble(key, 0.0)
        // The stored Double is truncated toward zero: -5.0 gives position 55 (-5 min) and 2.7
        // gives 62 (+2 min).
        val index = savedOffset.toInt() + 60
        picker1.value = index
        // With wrapping off, the wheel stops at -60 and +60 instead of cycling.
        picker1.wrapSelectorWheel = false

        dialogTitle.text = getString(R.string.azan_correction)
        // Each label's index equals its picker position, so index 60 is the zero offset.
        picker1.displayedValues = arrayOf(
            "-60 min",
            "-59 min",
            "-58 min",
            "-57 min",
            "-56 min",
            "-55 min",
            "-54 min",
            "-53 min",
            "-52 min",
            "-51 min",
            "-50 min",
            "-49 min",
            "-48 min",
            "-47 min",
            "-46 min",
            "-45 min",
            "-44 min",
            "-43 min",
            "-42 min",
            "-41 min",
            "-40 min",
            "-39 min",
            "-38 min",
            "-37 min",
            "-36 min",
            "-35 min",
            "-34 min",
            "-33 min",
            "-32 min",
            "-31 min",
            "-30 min",
            "-29 min",
            "-28 min",
            "-27 min",
            "-26 min",
            "-25 min",
            "-24 min",
            "-23 min",
            "-22 min",
            "-21 min",
            "-20 min",
            "-19 min",
            "-18 min",
            "-17 min",
            "-16 min",
            "-15 min",
            "-14 min",
            "-13 min",
            "-12 min",
            "-11 min",
            "-10 min",
            "-9 min",
            "-8 min",
            "-7 min",
            "-6 min",
            "-5 min",
            "-4 min",
            "-3 min",
            "-2 min",
            "-1 min",
            "0 min (Default)",
            "+1 min",
            "+2 min",
            "+3 min",
            "+4 min",
            "+5 min",
            "+6 min",
            "+7 min",
            "+8 min",
            "+9 min",
            "+10 min",
            "+11 min",
            "+12 min",
            "+13 min",
            "+14 min",
            "+15 min",
            "+16 min",
            "+17 min",
            "+18 min",
            "+19 min",
            "+20 min",
            "+21 min",
            "+22 min",
            "+23 min",
            "+24 min",
            "+25 min",
            "+26 min",
            "+27 min",
            "+28 min",
            "+29 min",
            "+30 min",
            "+31 min",
            "+32 min",
            "+33 min",
            "+34 min",
            "+35 min",
            "+36 min",
            "+37 min",
            "+38 min",
            "+39 min",
            "+40 min",
            "+41 min",
            "+42 min",
            "+43 min",
            "+44 min",
            "+45 min",
            "+46 min",
            "+47 min",
            "+48 min",
            "+49 min",
            "+50 min",
            "+51 min",
            "+52 min",
            "+53 min",
            "+54 min",
            "+55 min",
            "+56 min",
            "+57 min",
            "+58 min",
            "+59 min",
            "+60 min"
        )

        // Only button1's listener receives prayerId and this fragment; button1 and button2 also
        // get the dialog.
        button0.setOnClickListener(NumberPickerPresetClickListener(picker1, 1))

        button1.setOnClickListener(NumberPickerConfirmListener(prayerId, picker1, this, dialog))


        button2.setOnClickListener(SpeedRepeatClickListener(dialog, 14))
        dialog.show()
    }

    companion object {
        /**
         * Maps a stored notification mode to an icon: 0 block, 1 outline bell, 2 bell off, and any
         * other value, including the default 4, the active bell.
         */
        fun setNotifIcon(value: Int, btn: MaterialButton) {
            val iconResId = when (value) {
                0 -> R.drawable.ic_baseline_block_24
                1 -> R.drawable.ic_baseline_notifications_none_24
                2 -> R.drawable.ic_baseline_notifications_off_24
                else -> R.drawable.ic_baseline_notifications_active_24
            }

            btn.setIconResource(iconResId)
        }

        @JvmStatic
        fun toggleCheck(box: SmoothCheckBox, keyPrefix: String, dateKey: String) {
            if (box.isChecked) {
                box.setChecked(false)
                Prefs.putBoolean(dateKey + keyPrefix, false)
            } else {
                box.setChecked(true)
                Prefs.putBoolean(dateKey + keyPrefix, true)
            }
        }

        /**
         * Applies a stored flag to a box without writing to Prefs, unlike toggleCheck.
         */
        fun setCheckState(box: SmoothCheckBox, checked: Boolean) {
            if (checked) box.setChecked(true)
            else box.setChecked(false)
        }
    }
}
