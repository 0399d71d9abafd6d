/*
 * One object per prayer row. play() saves the choice, replaces any running preview with a new one,
 * and then calls onChosen. stop() releases the preview and may be called at any time.
 */
package audio

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.util.SearchUtils
import com.pixplicity.easyprefs.library.Prefs

/**
 * The azan chooser's player for one prayer (0 fajr ... 5 isha). Tapping a row of the list picks
 * that model as the prayer's notification mode (prayer_times_notification_N, which AzanReceiver
 * reads) and lets the azan sound of a model above 2 be heard; models 0 to 2 are silent modes.
 */
class AzanPlayer(val prayerIndex: Int, val onChosen: Runnable?) {
    /**
     * Only this class sets it; it stays null for silent models.
     */
    var preview: ExoPlayer? = null
        private set

    fun play(model: Int, context: Context) {
        // The choice is saved even for silent models 0 to 2.
        Prefs.putInt("prayer_times_notification_$prayerIndex", model)
        // A preview that is already playing is released before a new one starts, so only one plays
        // at a time.
        stop()
        if (model > 2) {
            val player = ExoPlayer.Builder(context).build()
            player.setMediaItem(MediaItem.fromUri(SearchUtils.azanUri(model, context)))
            player.prepare()
            player.play()
            preview = player
        }
        // Runs after saving, whether or not a sound plays; a null callback is skipped.
        onChosen?.run()
    }

    fun stop() {
        // A second call, or a call with nothing playing, does nothing.
        preview?.release()
        preview = null
    }
}
