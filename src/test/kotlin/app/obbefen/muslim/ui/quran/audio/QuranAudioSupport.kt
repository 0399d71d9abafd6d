/*
 * Navigation helpers shared by the audio, ring and shorts tests. openQuranTab starts MainActivity
 * past the language prompt and waits until the Quran tab's cards are wired. shownFragment returns
 * the nav host's current fragment once it has a view. rows lays a list out tall enough to bind
 * every row.
 */
package app.obbefen.muslim.ui.quran.audio

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.waitFor
import com.pixplicity.easyprefs.library.Prefs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app (language chosen before) and opens the Quran tab, once its cards are set up. */
fun openQuranTab(): MainActivity {
    Prefs.putBoolean("language_check", true)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<View>(R.id.navigation_quran).performClick()
    // The ring card having a click listener marks the tab as set up, so tests can click any card
    // afterwards.
    waitFor(20_000) { activity.findViewById<View>(R.id.card_ring)?.hasOnClickListeners() == true }
    return activity
}

/** The fragment the navigation host shows now. */
fun MainActivity.shownFragment(): Fragment {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    waitFor { host.childFragmentManager.primaryNavigationFragment?.view != null }
    return host.childFragmentManager.primaryNavigationFragment!!
}

/** Lays [list] out and returns the row views of its adapter positions. */
fun rows(list: RecyclerView): List<View> {
    // The list is 20000 pixels tall so every adapter position gets a view holder in one pass; rows
    // beyond that height would stay unbound and the !! below would throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1000, 20000)
    // A second layout after idling picks up adapter updates that were posted during the first
    // pass.
    shadowOf(android.os.Looper.getMainLooper()).idle()
    list.layout(0, 0, 1000, 20000)
    return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}
