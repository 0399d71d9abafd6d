package quranhome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.downloader.FavoritesFragment
import app.downloader.GridListFragment
import app.downloader.JuzListFragment
import app.obbefen.muslim.ui.quran.QuranSearchFragment

/** The pages under the Quran tab's tabs (kind 0): surahs, juz, bookmarks, search. */
class PlayerPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val kind: Int) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FavoritesFragment()
        1 -> JuzListFragment()
        2 -> GridListFragment()
        else -> QuranSearchFragment()
    }
}
