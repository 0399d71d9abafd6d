/*
 * Pages are created lazily by FragmentStateAdapter, and each one receives only its page number as
 * an argument.
 */
package app.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quran.ring.PagePictureFragment

/** The ring player's mushaf: 604 page pictures, item i showing page i + 1 (argument "FRG"). */
class PlayerPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Fixed count; positions run 0 to 603.
     */
    override fun getItemCount(): Int = 604

    /**
     * Position 0 shows page 1 and position 603 shows page 604.
     */
    override fun createFragment(position: Int): Fragment =
        PagePictureFragment().apply { arguments = bundleOf("FRG" to position + 1) }
}
