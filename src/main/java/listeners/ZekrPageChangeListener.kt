/*
 * Keeps the reader's position display, repeat counter and audio in step with the pager. Every
 * element of list must be a ZekrGroup, or the cast throws.
 */
package listeners

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.obbefen.muslim.ui.home.zekr.ZekrTextMainFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import model.ZekrGroup

/**
 * On each page of the azkar reader: the page button and the progress bar show "n/size", the
 * repeat counter starts again at 0 of the new zekr's repeat count, and its audio is loaded.
 */
class ZekrPageChangeListener(
    private val pageBtn: MaterialButton,
    private val list: ArrayList<*>,
    private val progressBar: LinearProgressIndicator,
    private val fragment: ZekrTextMainFragment,
    private val countProgress: CircularProgressIndicator,
    private val counterText: TextView
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val zekr = list[position] as ZekrGroup
        // Example: position 2 of 10 items shows "3/10" and sets the progress to 3.
        pageBtn.text = "${position + 1}/${list.size}"
        progressBar.progress = position + 1
        // The fragment counts taps against this value, and the circular max follows it, so a
        // repeat of 33 reads "0/33".
        fragment.pageCount = zekr.repeat
        countProgress.progress = 0
        countProgress.max = zekr.repeat
        counterText.text = "0/${zekr.repeat}"
        fragment.playAudio(zekr.audio)
    }
}
