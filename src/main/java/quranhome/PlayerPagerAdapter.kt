/*
 * Both the page count and the page fragments come from kind. The count must match the titles
 * TabTitles is given, because each tab reads its title by position.
 */
package quranhome

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.downloader.SuraListFragment
import app.downloader.GridListFragment
import app.downloader.JuzListFragment
import app.obbefen.muslim.ui.quran.QuranSearchFragment
import player.VoiceListFragment

/**
 * The pages under a tab row. Kind 0, the Quran tab: surahs, juz, bookmarks, search. Kind 1, the
 * reciters (AudioFragment): favourites, all in random order, then the seven riwaya categories
 * (VoiceListFragment's positions 0-8).
 */
class PlayerPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val kind: Int) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Any kind other than 1 gets the four Quran pages.
     */
    override fun getItemCount(): Int = if (kind == 1) 9 else 4

    override fun createFragment(position: Int): Fragment = if (kind == 1) {
        // Each reciter page receives its index as "position", so one fragment class serves all
        // nine lists.
        VoiceListFragment().apply { arguments = bundleOf("position" to position) }
    } else when (position) {
        0 -> SuraListFragment()
        1 -> JuzListFragment()
        2 -> GridListFragment()
        else -> QuranSearchFragment()
    }
}
