/*
 * Builds the azan choice sheet for one prayer: the permission request, the list of modes and
 * sounds, and a player whose callback draws the list again and then runs the caller's callback.
 */
package search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.azan.ui.AzanAdapter
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.FragmentListAzanBinding
import app.obbefen.muslim.services.AzanReceiver
import audio.AzanPlayer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pixplicity.easyprefs.library.Prefs
import model.AzanItem

object SearchUtils {

    /**
     * The notification mode of one prayer (0 fajr ... 5 isha): asks for the notification
     * permission where Android wants it, then shows the azan list. Tapping a row saves that
     * mode, lets its azan be heard and runs callback (the home screen redraws its bell icons).
     */
    @JvmStatic
    fun withPermission(activity: Activity, context: Context, prayerIndex: Int, callback: Function0<*>) {
        // The request is made only on Android 13 and later, where posting notifications needs this
        // permission; the sheet opens either way without waiting for the answer.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        }
        val binding = FragmentListAzanBinding.inflate(LayoutInflater.from(activity))
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(binding.root)
        binding.txttitle.text = AzanReceiver.prayerName(context, prayerIndex)
        val items = azanItems(context)
        // lateinit because showList and the player refer to each other: the player must be
        // assigned before showList first runs, or reading it throws.
        lateinit var player: AzanPlayer
        // The adapter keeps the selection it was made with, so each choice gets a new one.
        val showList = {
            val selected = Prefs.getInt("prayer_times_notification_$prayerIndex", if (prayerIndex == 1) 0 else 4)
            binding.recyclerview.adapter = AzanAdapter(activity, items, selected, prayerIndex, player)
        }
        player = AzanPlayer(prayerIndex) {
            showList()
            callback.invoke()
        }
        // The first drawing. With nothing saved, sunrise (1) starts on model 0 and every other
        // prayer on model 4.
        showList()
        // Calls the player's stop when the sheet closes, whichever way it closes.
        dialog.setOnDismissListener { player.stop() }
        dialog.show()
    }

    /**
     * The rows of the azan list: models 0 to 2 are the silent modes, 3 and 4 the azans that come
     * with the app, the others are downloaded as azan_N.mp3 when first chosen.
     */
    @JvmStatic
    fun azanItems(context: Context): ArrayList<AzanItem> {
        // Models 0 to 2 carry no file name, so only models 3 and up name an mp3.
        val items = arrayListOf(
            AzanItem(0, 0, context.getString(R.string.azan_mode_off), context.getString(R.string.azan_mode_off_content), ""),
            AzanItem(1, 0, context.getString(R.string.azan_mode_notification), context.getString(R.string.azan_mode_notification_content), ""),
            AzanItem(2, 0, context.getString(R.string.azan_mode_silent), context.getString(R.string.azan_mode_silent_content), ""),
        )
        val sounds = intArrayOf(
            R.string.azan_sound_3, R.string.azan_sound_4, R.string.azan_sound_5,
            R.string.azan_sound_6, R.string.azan_sound_7, R.string.azan_sound_8
        )
        for ((i, title) in sounds.withIndex()) {
            // Example: index 0 gives model 3 and azan_3.mp3; index 5 gives model 8, the only row
            // whose second argument is 1.
            val model = i + 3
            // Only models above 4 get the download text; models 3 and 4 get the bundled text.
            val content = context.getString(if (model > 4) R.string.azan_sound_download else R.string.azan_sound_bundled)
            items.add(AzanItem(model, if (model == 8) 1 else 0, context.getString(title), content, "azan_$model.mp3"))
        }
        return items
    }
}
