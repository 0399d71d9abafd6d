/*
 * Handles a click from a home-screen view by running one of many actions, chosen by the integer
 * `action` fixed when the listener is built. The actions include bottom sheets with pickers and
 * lists, single-choice settings dialogs, location and place searches, audio playback and system
 * settings screens. Each settings dialog reads the current value from Prefs and seeds a shared
 * Ref.IntRef with it. That holder goes both to IndexSelectListener and to PrefsSaveListener, which
 * writes it on Save. Branches that need Prefs log an error and show nothing when
 * Prefs.getPreferences() returns null. Any action code outside 0 to 28 falls to the branch that
 * opens the notification settings.
 */
package homeactions

import com.pixplicity.easyprefs.library.Prefs
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download2.NoOpDialogClickListener
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.HomeFragment
import app.obbefen.muslim.ui.home.tasbih.ListItem
import listeners.DownloadViews
import listeners.IndexSelectListener
import listeners.SpeedRepeatClickListener
import model.AsmaItem
import logging.Logger2
import places.PlaceSearch
import java.io.InputStream
import java.util.Objects
import kotlin.jvm.internal.Ref
import adapters.HomeListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray
import search.SearchUtils
import adapters.SimpleListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import media.MediaStopListener
import zakat.ZakatFragment

/**
 * The fragment must be attached when a click arrives, because requireActivity() and
 * requireContext() throw IllegalStateException otherwise. One instance is bound to one action code
 * for its whole lifetime.
 */
class HomeClickListener(val fragment: HomeFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = BottomSheetDialog(fragment.requireActivity())
                dialog.setContentView(R.layout.bottom_number)

                val title = dialog.findViewById<TextView>(R.id.title)!!
                val button0 = dialog.findViewById<TextView>(R.id.button0)!!
                val button1 = dialog.findViewById<TextView>(R.id.button1)!!
                val button2 = dialog.findViewById<TextView>(R.id.button2)!!
                val picker = dialog.findViewById<NumberPicker>(R.id.numberPicker1)!!

                // Seven slots, 0 to 6, match the seven labels set below. NumberPicker rejects
                // displayedValues that are shorter than its value range.
                picker.minValue = 0 // Set the minimum value
                picker.maxValue = 6 // Set the maximum value

                val prefs = Prefs.getPreferences()

                if (prefs != null) {
                    val value = prefs.getInt("cal_offset", 0)
                    // Stored offsets run from -3 to +3 days and picker slots from 0 to 6, so the
                    // stored value is shifted by 3. For example, a saved cal_offset of -2 selects
                    // slot 1, labelled "-2 Day", and the default 0 selects slot 3, "0 Day
                    // (Default)".
                    picker.value = value + 3 // Set the initial value

                    picker.wrapSelectorWheel = false // Disable wrapping

                    title.text = fragment.getString(R.string.cal_correction)
                    picker.displayedValues = arrayOf("-3 Day", "-2 Day", "-1 Day", "0 Day (Default)", "+1 Day", "+2 Day", "+3 Day")

                    // This branch only reads cal_offset. The picker and the dialog are handed to
                    // the button listeners, so any use of the chosen slot happens inside those
                    // listeners.
                    button0.setOnClickListener(NumberPickerPresetClickListener(picker, 0))
                    button1.setOnClickListener(DownloadViews(picker, fragment, dialog, 8))
                    button2.setOnClickListener(SpeedRepeatClickListener(dialog, 13))

                    dialog.show()
                } else {
                    // When Prefs is missing, the sheet has already been inflated and bound but is
                    // never shown, and only this error is logged.
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                }
            }
            1 -> {
                val context = fragment.requireContext()
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(R.layout.bottom_azan_month_view)
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerview)
                val items = mutableListOf<Int>()
                // The range 0..365 is inclusive, so the list holds 366 entries, 0 through 365.
                for (i in 0..365) {
                    items.add(i)
                }

                // The !! throws NullPointerException if the inflated layout has no view with the
                // id recyclerview.
                recyclerView!!.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = SimpleListAdapter(context, items)
                }
                dialog.show()
            }
            2 -> {
                com.bumptech.glide.f_2.x(fragment.requireContext())
            }
            3 -> {
                // Actions 3, 7 and 28 all call requestLocation. Action 3 passes true, while 7 and
                // 28 pass false and behave identically.
                fragment.requestLocation(fragment.requireContext(), true)
            }
            4 -> {
                // Actions 4 and 5 differ only in the query string they pass to PlaceSearch.
                PlaceSearch.search(fragment.requireContext(), "mosque")
            }
            5 -> {
                PlaceSearch.search(fragment.requireContext(), "halal")
            }
            6 -> {
                val context = fragment.requireContext()
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(R.layout.bottom_shahada)
                val mediaPlayer = MediaPlayer.create(context, R.raw.shahadah)
                mediaPlayer.start()
                val attr = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                mediaPlayer.setAudioAttributes(attr)
                dialog.show()
                // OnCancelListener fires only on cancellation, such as a back press, an outside
                // tap or a swipe down. A programmatic dismiss() does not reach MediaStopListener.
                dialog.setOnCancelListener(MediaStopListener(mediaPlayer, 1))
            }
            7 -> {
                fragment.requestLocation(fragment.requireContext(), false)
            }
            8 -> {
                // The item order must match the stored flag: index 0 stands for mazhab_method
                // false and index 1 for true.
                val items = arrayOf(
                    fragment.getString(R.string.shafei),
                    fragment.getString(R.string.hanafi)
                )

                MaterialAlertDialogBuilder(fragment.requireActivity(), R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog).apply {
                    setTitle(fragment.getString(R.string.juristic_method))
                    val prefs = Prefs.getPreferences()

                    if (prefs != null) {
                        val mazhabMethod = prefs.getBoolean("mazhab_method", false)
                        // For example, a stored mazhab_method of true gives index 1, so the second
                        // label starts checked.
                        val index = if (mazhabMethod) 1 else 0
                        // One mutable holder is shared by the selection listener and the save
                        // listener, so the index stored during selection is the one that gets
                        // saved. The holder is needed because a button click reports the button
                        // constant, not the checked row.
                        val selection = Ref.IntRef()
                        selection.element = index
                        setSingleChoiceItems(items, index, IndexSelectListener(selection, 5))
                        // Save code 2 makes PrefsSaveListener write mazhab_method. The dialogs for
                        // actions 9, 11 and 12 pair in the same way with save codes 1, 0 and 3,
                        // each matching the key that dialog reads.
                        setPositiveButton(fragment.getString(R.string.save), PrefsSaveListener(selection, fragment, 2))
                        // Cancel never reaches PrefsSaveListener, so the stored preference stays
                        // unchanged. The dialog still closes, because AlertDialog dismisses itself
                        // after any button click.
                        setNegativeButton(fragment.getString(R.string.cancelz), NoOpDialogClickListener(0))
                        show()
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    }
                }
            }
            9 -> {
                val items = arrayOf(
                    fragment.getString(R.string.daylight0),
                    fragment.getString(R.string.daylight1),
                    fragment.getString(R.string.daylight2),
                    fragment.getString(R.string.daylight3)
                )

                MaterialAlertDialogBuilder(fragment.requireActivity(), R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog).apply {
                    setTitle(fragment.getString(R.string.daylight_saving_time))
                    val prefs = Prefs.getPreferences()

                    if (prefs != null) {
                        // The stored integer is used directly as the checked row among the four
                        // labels; for example, an azan_daylight of 2 checks the third label.
                        val index = prefs.getInt("azan_daylight", 0)
                        val selection = Ref.IntRef()
                        selection.element = index
                        setSingleChoiceItems(items, index, IndexSelectListener(selection, 4))
                        setPositiveButton(fragment.getString(R.string.save), PrefsSaveListener(selection, fragment, 1))
                        setNegativeButton(fragment.getString(R.string.cancelz), NoOpDialogClickListener(0))
                        show()
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    }
                }
            }
            10 -> {
                val context = fragment.requireContext()
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(R.layout.bottom_husna)
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerview)
                val asmaList = mutableListOf<AsmaItem>()
                val input: InputStream = context.assets.open("json/asma.json")
                // use closes the reader, and with it the asset stream, even when reading throws.
                val jsonString = input.bufferedReader().use{it.readText()}
                val asmaArray = JSONArray(jsonString)
                // Each array element must be an object with id, title, content and more. Rows keep
                // the order they have in the file.
                for (i in 0 until asmaArray.length()) {
                    val obj = asmaArray.getJSONObject(i)
                    val item = AsmaItem(
                        obj.getInt("id"),
                        Objects.requireNonNull(obj.getString("title")),
                        Objects.requireNonNull(obj.getString("content")),
                        Objects.requireNonNull(obj.getString("more"))
                    )
                    asmaList.add(item)
                }

                recyclerView!!.apply {
                    layoutManager = LinearLayoutManager(context)
                    // toList gives the adapter a separate read-only list instead of the mutable
                    // list built above.
                    adapter = SimpleListAdapter(context, asmaList.toList())
                }

                val mediaPlayer = MediaPlayer.create(context, R.raw.asma_ulhusna)
                mediaPlayer.start()
                val attr = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                mediaPlayer.setAudioAttributes(attr)
                dialog.show()
                // Passing code 0 here, against 1 for the Shahada sheet, is the only difference
                // between the two MediaStopListener setups.
                dialog.setOnCancelListener(MediaStopListener(mediaPlayer, 0))
            }
            11 -> {
                val items = arrayOf(
                    fragment.getString(R.string.method_1),
                    fragment.getString(R.string.method_2),
                    fragment.getString(R.string.method_3),
                    fragment.getString(R.string.method_4),
                    fragment.getString(R.string.method_5),
                    fragment.getString(R.string.method_6),
                    fragment.getString(R.string.method_7),
                    fragment.getString(R.string.method_8),
                    fragment.getString(R.string.method_9),
                    fragment.getString(R.string.method_10),
                    fragment.getString(R.string.method_11),
                    fragment.getString(R.string.method_12),
                    fragment.getString(R.string.method_13),
                )

                MaterialAlertDialogBuilder(fragment.requireActivity(), R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog).apply {
                    setTitle(fragment.getString(R.string.calculate_method))
                    val prefs = Prefs.getPreferences()

                    if (prefs != null) {
                        // The index ranges from 0 to 12, one value per method label. A fresh
                        // install reads 0, which selects the first method.
                        val index = prefs.getInt("azan_methodz", 0) // Return 0 as a default value
                        val selection = Ref.IntRef()
                        selection.element = index
                        setSingleChoiceItems(items, index, IndexSelectListener(selection, 3))
                        setPositiveButton(fragment.getString(R.string.save), PrefsSaveListener(selection, fragment, 0))
                        setNegativeButton(fragment.getString(R.string.cancelz), NoOpDialogClickListener(0))
                        show()
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    }
                }
            }
            12 -> {
                val items = arrayOf(
                    fragment.getString(R.string.extreme_latitude_0),
                    fragment.getString(R.string.extreme_latitude_1),
                    fragment.getString(R.string.extreme_latitude_2),
                    fragment.getString(R.string.extreme_latitude_3),
                    fragment.getString(R.string.extreme_latitude_4),
                    fragment.getString(R.string.extreme_latitude_5)
                )

                MaterialAlertDialogBuilder(fragment.requireActivity(), R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog).apply {
                    setTitle(fragment.getString(R.string.extreme_latitude))
                    val prefs = Prefs.getPreferences()

                    if (prefs != null) {
                        // The index ranges from 0 to 5, matching the six latitude labels above.
                        val index = prefs.getInt("azan_extreme_latitude", 0) // Return 0 as a default value
                        val selection = Ref.IntRef()
                        selection.element = index
                        setSingleChoiceItems(items, index, IndexSelectListener(selection, 6))
                        setPositiveButton(fragment.getString(R.string.save), PrefsSaveListener(selection, fragment, 3))
                        setNegativeButton(fragment.getString(R.string.cancelz), NoOpDialogClickListener(0))
                        show()
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    }
                }
            }
            13 -> {
                // A theme override of 0 leaves MaterialAlertDialogBuilder on the theme taken from
                // the context, not on the overlay used by the settings dialogs.
                val builder = MaterialAlertDialogBuilder(fragment.requireContext(), 0).setTitle(fragment.requireContext().getString(R.string.alarm_title))
                val msg = fragment.requireContext().getString(R.string.alarm_dialog)
                builder.setMessage(msg)

                builder.setPositiveButton(fragment.requireContext().getString(R.string.open_settings),
                    SettingsDialogClickListener(fragment, 5)
                )

                // A null listener still closes the dialog on tap, since AlertDialog dismisses
                // itself after any button.
                builder.setNegativeButton(fragment.requireContext().getString(R.string.cancelz), null)
                builder.show()
            }
            14 -> {
                // Each click creates and shows a new ZakatFragment instance under an empty tag.
                ZakatFragment().show(fragment.requireActivity().supportFragmentManager, "")
            }
            15 -> {
                // Actions 15 and 18 to 22 pass 0 to 5 in order as the third argument. Their
                // RefreshFragmentCallback codes instead run 0, 1, 5, 4, 3, 2, so the two numbers
                // are paired per action rather than equal.
                SearchUtils.withPermission(
                    fragment.requireActivity(),
                    fragment.requireContext(),
                    0,
                    RefreshFragmentCallback(fragment, 0))
            }
            16 -> {
                // The offset dialog index for each action is: 23→0, 25→1, 26→2, 27→3, 16→4 and
                // 17→5.
                fragment.showAzanOffsetDialog(4)
            }
            17 -> {
                fragment.showAzanOffsetDialog(5)
            }
            18 -> {
                SearchUtils.withPermission(
                    fragment.requireActivity(),
                    fragment.requireContext(),
                    1,
                    RefreshFragmentCallback(fragment, 1))
            }
            19 -> {
                SearchUtils.withPermission(
                    fragment.requireActivity(),
                    fragment.requireContext(),
                    2,
                    RefreshFragmentCallback(fragment, 5))
            }
            20 -> {
                SearchUtils.withPermission(
                    fragment.requireActivity(),
                    fragment.requireContext(),
                    3,
                    RefreshFragmentCallback(fragment, 4))
            }
            21 -> {
                SearchUtils.withPermission(
                    fragment.requireActivity(),
                    fragment.requireContext(),
                    4,
                    RefreshFragmentCallback(fragment, 3))
            }
            22 -> {
                SearchUtils.withPermission(
                    fragment.requireActivity(),
                    fragment.requireContext(),
                    5,
                    RefreshFragmentCallback(fragment, 2))
            }
            23 -> {
                fragment.showAzanOffsetDialog(0)
            }
            24 -> {
                val context = fragment.requireContext()
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(R.layout.bottom_list)
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerview)
                val items = mutableListOf<ListItem>()
                items.add(ListItem(R.drawable.icon_tasbih, Objects.requireNonNull(context.getString(R.string.dhikr_simple)), 1))
                items.add(ListItem(R.drawable.icon_tasbih, Objects.requireNonNull(context.getString(R.string.dhikr_istigfar)), 2))
                items.add(ListItem(R.drawable.ic_azan_1, Objects.requireNonNull(context.getString(R.string.dhikr_after_fajr)), 11))
                items.add(ListItem(R.drawable.ic_azan_2, Objects.requireNonNull(context.getString(R.string.dhikr_after_dhuhr)), 12))
                items.add(ListItem(R.drawable.ic_azan_3, Objects.requireNonNull(context.getString(R.string.dhikr_after_asr)), 13))
                items.add(ListItem(R.drawable.ic_azan_4, Objects.requireNonNull(context.getString(R.string.dhikr_after_maghrib)), 14))
                items.add(ListItem(R.drawable.ic_azan_5, Objects.requireNonNull(context.getString(R.string.dhikr_after_isha)), 15))
                items.add(ListItem(R.drawable.icon_wakeup, Objects.requireNonNull(context.getString(R.string.dhikr_waking_up)), 21))
                items.add(ListItem(R.drawable.icon_morning, Objects.requireNonNull(context.getString(R.string.dhikr_morning)), 22))
                items.add(ListItem(R.drawable.icon_evening, Objects.requireNonNull(context.getString(R.string.dhikr_evening)), 23))
                items.add(ListItem(R.drawable.icon_sleep, Objects.requireNonNull(context.getString(R.string.dhikr_sleep)), 24))
                recyclerView!!.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = HomeListAdapter(context, 2, items)
                dialog.show()
            }
            25 -> {
                fragment.showAzanOffsetDialog(1)
            }
            26 -> {
                fragment.showAzanOffsetDialog(2)
            }
            27 -> {
                fragment.showAzanOffsetDialog(3)
            }
            28 -> {
                fragment.requestLocation(fragment.requireContext(), false)
            }
            else -> {
                // Android 8.0 (API 26) provides a per-app notification settings screen. Older
                // versions fall back to the app details page, addressed by a package: URI built
                // from the app's package name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val settingsIntent =
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
                    fragment.startActivity(settingsIntent)
                } else {
                    val settingsIntent = Intent()
                    settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri: Uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
                    settingsIntent.data = uri
                    fragment.startActivity(settingsIntent)
                }
            }
        }
    }
}
