/*
 * Supplies ViewPager2 with count TasbihFragment pages, passing each one its position, the mode and
 * the total through its arguments.
 */
package z6

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The tasbih's count pages: one TasbihFragment per count, numbered "n/count". */
class TasbihPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val count: Int, private val mode: Int) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = count

    override fun createFragment(position: Int): Fragment {
        val fragment = TasbihFragment()
        // The fragment reads these values from its arguments; the mode goes under the key model
        // and the count under maxsize.
        fragment.arguments = Bundle().apply {
            putInt("position", position)
            putInt("model", mode)
            putInt("maxsize", count)
        }
        return fragment
    }
}
