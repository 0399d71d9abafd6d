/*
 * A seek bar listener that acts once per drag.
 */
package listeners

import android.widget.SeekBar
import androidx.viewpager2.widget.ViewPager2
import com.pixplicity.easyprefs.library.Prefs
import ui.ZekrPagerAdapter

/** The zekr settings sheet's text size: saved as new_size_text, then the pages are drawn again with it. */
class PlayerHost(private val pager: ViewPager2, private val adapter: ZekrPagerAdapter) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    /**
     * The size is saved only when the finger lifts, so dragging writes nothing. Setting the same
     * adapter again makes the pager bind its pages again, and they then read the new size.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        Prefs.putInt("new_size_text", seekBar.progress)
        pager.adapter = adapter
    }
}
