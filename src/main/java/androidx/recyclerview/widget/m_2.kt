/*
 * Runs on every scroll step but works only when the first visible row changes, keeping the verse
 * index, progress bar, shown verse and saved place in step.
 */
package androidx.recyclerview.widget

import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import com.pixplicity.easyprefs.library.Prefs

/**
 * The Quran reader's list scrolling (kind 1): the verse at the top becomes the current one: its
 * title, the progress bar and the saved reading place (quran_progress, 1-based) follow it.
 */
class m_2(private val fragment: Fragment_quran_text, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = fragment.layoutManager?.findFirstVisibleItemPosition() ?: return
        // A negative position means no row is laid out; the equality check stops scroll steps
        // within one verse from saving again.
        if (first < 0 || first == fragment.verseIndex) return
        fragment.verseIndex = first
        fragment.progressIndicator?.progress = first
        fragment.showVerse(first)
        Prefs.putInt("quran_progress", first + 1)
    }
}
