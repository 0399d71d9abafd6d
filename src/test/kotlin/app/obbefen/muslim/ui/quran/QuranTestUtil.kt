/*
 * Helpers shared by the reader tests. startQuranTab boots MainActivity with the language prompt
 * already answered and selects the Quran tab. current and page reach the nav host's shown fragment
 * and the Quran tab's pager pages; reader waits for the verse list; row lays a RecyclerView out at
 * a fixed size so a view holder exists for a position. Each helper waits for the state it returns,
 * so callers can act on the result at once.
 */
package app.obbefen.muslim.ui.quran

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import app.obbefen.muslim.waitFor
import com.pixplicity.easyprefs.library.Prefs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app (language already chosen) and opens the Quran tab; returns the activity and its nav host. */
fun startQuranTab(): Pair<MainActivity, NavHostFragment> {
    // Set before the activity is built, so the first-run language prompt is skipped.
    Prefs.putBoolean("language_check", true)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    activity.binding.navView.selectedItemId = R.id.navigation_quran
    idle()
    // The tab's fragment sets loaded once its content is ready; callers click into it only after
    // that.
    waitFor { (host.current as? QuranHomeFragment)?.loaded == true }
    return activity to host
}

/**
 * Runs every task queued on the paused main looper, including the ones posted by clicks and
 * fragment transactions.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

val NavHostFragment.current: Fragment get() = childFragmentManager.primaryNavigationFragment!!

/** The Quran tab's page at [position] (its tab selected). */
inline fun <reified T : Fragment> QuranHomeFragment.page(position: Int): T {
    requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
    // Pager pages are created lazily after setCurrentItem, so this waits for a fragment of type T
    // that has a view; if several exist, the first in the manager's list is returned.
    waitFor { childFragmentManager.fragments.any { it is T && it.view != null } }
    return childFragmentManager.fragments.first { it is T } as T
}

/** The reader on top, once its verses are loaded. */
fun NavHostFragment.reader(): Fragment_quran_text {
    val reader = current as Fragment_quran_text
    waitFor { reader.recyclerView!!.adapter != null && reader.recyclerView!!.visibility == View.VISIBLE }
    return reader
}

/** The row at [position], laid out on a phone-sized list. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    // A RecyclerView binds no rows without a measure and layout pass. 1080 by 1920 fits only a few
    // rows, so scrollToPosition first brings the wanted one into range; otherwise
    // findViewHolderForAdapterPosition returns null and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
