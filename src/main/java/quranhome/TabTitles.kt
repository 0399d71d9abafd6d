/*
 * Gives each tab the entry of titles at its position, so titles needs at least as many entries as
 * the pager has pages.
 */
package quranhome

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names the tabs of a pager in page order (kind 0: the Quran tab's lists). */
class TabTitles(private val kind: Int, private val titles: Array<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
