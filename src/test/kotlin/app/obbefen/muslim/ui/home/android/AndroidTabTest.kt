/*
 * Drives the app's catalogue tab against a local file server rule. It covers three cases: a good
 * catalogue, an unreachable server followed by Retry, and a reply that is not a JSON list. The
 * list loads on another thread, so each test waits until the adapter or the error view appears
 * before asserting. The rules reset both the data folder and the server for each test.
 */
package app.obbefen.muslim.ui.home.android

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.menu.tap
import app.obbefen.muslim.ui.todo.lay
import app.obbefen.muslim.ui.todo.openTab
import app.obbefen.muslim.ui.todo.startApp
import app.obbefen.muslim.waitFor
import fileserver.FileServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidTabTest {
    @get:Rule
    val dataDir = app.obbefen.muslim.AppDataDirRule()

    @get:Rule
    val server = FileServerRule()

    /** The catalogue from the server is listed; a row's install button opens its store page. */
    @Test
    fun catalogueIsListedAndOpensTheStore() {
        val activity = startApp().openTab(R.id.navigation_android)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // The adapter is set only once the catalogue has loaded, so its presence marks the end of
        // the load; waitFor returns after 20 s even if it never arrives.
        waitFor(20_000) { list.adapter != null }
        list.lay(1000, 3000)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)
        // findViewHolderForLayoutPosition returns null for a row that was never laid out, so the
        // lay call above must leave row 0 on screen for the !! to hold.
        val row = list.findViewHolderForLayoutPosition(0)!!.itemView
        assertEquals("Quran Player", row.findViewById<TextView>(R.id.menu_title).text)
        // The install click must start a store page for that row's package.
        row.findViewById<View>(R.id.menu_install).performClick()
        assertEquals("market://details?id=app.example.quranplayer", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("https://app-site.example/", activity.tap(R.id.btn_site).dataString)
    }

    /** Server down: the error view; Retry once it is back lists the catalogue. */
    @Test
    fun errorViewAndRetry() {
        // Stopped before startApp so the first request fails.
        server.stop()
        val activity = startApp().openTab(R.id.navigation_android)
        val error = activity.findViewById<View>(R.id.view_error)
        waitFor(20_000) { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        fileserver.FileServer.start()
        activity.findViewById<View>(R.id.btn_error).performClick()
        // Retry hides the error view within the click itself, before any reload completes.
        assertEquals(View.GONE, error.visibility)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // The same server paths now answer, so the list fills with the same three rows.
        waitFor(20_000) { list.adapter != null }
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
    }

    /** A catalogue answer that is not a JSON list shows the error view instead of closing the app. */
    @Test
    fun aBadCatalogueShowsTheErrorView() {
        // Replaces the catalogue path's body, so the request succeeds but its content cannot be
        // read as a list.
        server.serve("/api/application/android.php", "<html></html>")
        val activity = startApp().openTab(R.id.navigation_android)
        val error = activity.findViewById<View>(R.id.view_error)
        waitFor(20_000) { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        // The progress bar must also be gone, so a failed parse ends the loading state.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)
    }
}
