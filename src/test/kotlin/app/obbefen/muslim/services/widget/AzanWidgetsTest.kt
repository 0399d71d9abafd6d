/*
 * Creates one instance of each azan widget kind through Robolectric's AppWidgetManager shadow at
 * 13:00 local, and compares their inflated views with the times Azan_Time gives for the same day.
 * The same test then counts widget update broadcasts and clicks the next-prayer widget's refresh
 * control. The rule keeps the shared data folder for this test because MainActivity is started by
 * that click.
 */
package app.obbefen.muslim.services.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import app.download.ui.DownloadDialog
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.services.AzanTestPlace
import app.obbefen.muslim.ui.home.azan.Azan_Time
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AzanWidgetsTest {
    // MainActivity copies the bundled Quran database into /data/data/<package>: the rule keeps that folder this test's
    @get:org.junit.Rule
    val dataDir = app.obbefen.muslim.AppDataDirRule()

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The shadow creates widgets and returns the views their providers built, so the assertions
     * read the provider's real output.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    @After
    fun restore() = AzanTestPlace.restore()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun eachWidgetShowsTheDaysTimes() {
        AzanTestPlace.at(13.0)
        // Each expected text is formatted by the same DownloadDialog.formatTime used elsewhere, so
        // the hour format preference applies to both sides.
        val time = { i: Int -> DownloadDialog.formatTime(Azan_Time().azan_time(i, 0)) }
        val full = widgets.getViewFor(widgets.createWidget(AzanAppWidgetProvider_full::class.java, R.layout.widget_azan_full))
        val small = widgets.getViewFor(widgets.createWidget(AzanAppWidgetProvider_small::class.java, R.layout.widget_azan_small))
        // Indices 0–5 are fajr, sunrise, dhuhr, asr, maghrib and isha; both the full and small
        // layouts must show all six.
        for ((i, id) in listOf(0 to R.id.azan_1, 1 to R.id.sunrise, 2 to R.id.azan_2, 3 to R.id.azan_3, 4 to R.id.azan_4, 5 to R.id.azan_5)) {
            assertEquals(time(i), text(full, id))
            assertEquals(time(i), text(small, id))
        }
        val next = widgets.getViewFor(widgets.createWidget(AzanAppWidgetProvider_next_azan::class.java, R.layout.widget_next_azan))
        // At 13:00, dhuhr has passed, so the next prayer must be asr (index 3).
        assertEquals("Azan Asr", text(next, R.id.azan_name))
        assertEquals(time(3), text(next, R.id.azan_time))
        val hejri = widgets.getViewFor(widgets.createWidget(AzanAppWidgetProvider_hejri::class.java, R.layout.widget_hejri))
        assertEquals(f_2.c(0, context), text(hejri, R.id.hejri_cal))

        d_2.O(context)
        // This counts every widget update broadcast the application has sent since the test began.
        assertEquals(4, shadowOf(context).broadcastIntents.count { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE })
        next.findViewById<View>(R.id.refresh).performClick()
        // The click fires the widget's pending intent, which must start MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }
}
