package z6

import android.media.MediaPlayer
import androidx.viewpager2.widget.ViewPager2
import app.obbefen.muslim.ui.home.tasbih.TasbihActivity

/** Each count swiped on: the click sound plays and the dhikr text follows the page. */
class ClickSoundPageCallback(
    private val viewPager: ViewPager2,
    private val sound: MediaPlayer?,
    private val activity: TasbihActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position > 0) sound?.start()
        activity.setDhikrText(position, activity.mode)
    }
}
