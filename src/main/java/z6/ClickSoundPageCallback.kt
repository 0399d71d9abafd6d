/*
 * Plays a sound on each page change of the tasbih pager and has the activity show the dhikr text
 * for the new position.
 */
package z6

import android.media.MediaPlayer
import androidx.viewpager2.widget.ViewPager2
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.tasbih.TasbihActivity

/**
 * Each count swiped on: the click sound plays (the finish sound on the last count) and the dhikr
 * text follows the page.
 */
class ClickSoundPageCallback(
    private val viewPager: ViewPager2,
    private val sound: MediaPlayer?,
    private val activity: TasbihActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // With no adapter this is -1, which no position matches.
        val last = (viewPager.adapter?.itemCount ?: 0) - 1
        // Position 0 is silent. With 33 pages, position 32 plays the finish sound and positions 1
        // to 31 play the click.
        if (position > 0 && position == last) {
            // A new player is made for each finish and releases itself on completion.
            MediaPlayer.create(activity, R.raw.finish_sound)?.let { finish ->
                finish.setOnCompletionListener { it.release() }
                finish.start()
            }
        } else if (position > 0) sound?.start()
        activity.setDhikrText(position, activity.mode)
    }
}
