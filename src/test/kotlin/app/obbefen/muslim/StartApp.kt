/*
 * Runs the app once as a fresh install and records each step: the language dialog, the first
 * sheet, then every bottom tab after a location fix. show prints the visible texts of the screen
 * and of any dialog and draws both into one PNG. texts walks the view tree depth-first. waitFor
 * with an always-false condition is used as a pause that lets background work run.
 */
package app.obbefen.muslim

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale
import java.util.TimeZone

/**
 * The start command (not a test: surefire's default names leave it out):
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the app as a new user does (language, then a location fix at Mecca handed in through the
 * test's Play services location shadow; remote files from the stand-in file server), prints what each screen and tab shows and writes
 * target/screenshots/start-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [home.ShadowPlayLocation::class, home.ShadowPlaceNames::class])
class StartApp {
    @get:Rule
    val dataDir = AppDataDirRule()

    @get:Rule
    val server = fileserver.FileServerRule()

    @Test
    fun start() {
        // Sets the default time zone to match the Mecca location, so printed times are local to
        // it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(2000) { false }
        show("language", ShadowDialog.getLatestDialog().window!!.decorView, activity.window.decorView)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor(2000) { false }
        // Picks the newest dialog still showing, or null, because closed dialogs stay in the shown
        // list.
        val sheet = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        show("first", sheet?.window?.decorView, activity.window.decorView)

        val app = activity.application
        // Permission, a place name for address lookup and a GPS fix at Mecca are all set before
        // the location button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        home.ShadowPlaceNames.places = listOf(Address(Locale.US).apply {
            countryCode = "SA"; countryName = "Saudi Arabia"; locality = "Mecca"
        })
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply {
            latitude = 21.4225; longitude = 39.8262; time = System.currentTimeMillis()
        })
        // If no sheet is open, the button tap is skipped.
        sheet?.findViewById<View>(R.id.btn_location_finder)?.performClick()
        waitFor(2000) { false }
        val tabs = activity.binding.navView
        // Selects every tab in menu order; each tab's title names its printout and its screenshot.
        for (i in 0 until tabs.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            waitFor(1500) { false }
            show(tabs.menu.getItem(i).title.toString(), ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView, activity.window.decorView)
        }
    }

    private fun show(name: String, dialog: View?, screen: View) {
        println("== $name: screen")
        texts(screen).forEach { println("  $it") }
        if (dialog != null) {
            println("== $name: dialog")
            texts(dialog).forEach { println("  $it") }
        }
        // The bitmap takes the screen's size, and the dialog is drawn on top from the canvas
        // origin, so anything of it beyond the screen's bounds is cut off.
        val bmp = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        screen.draw(canvas)
        dialog?.draw(canvas)
        // Relative to the working directory; the folder is created if missing.
        val out = File("target/screenshots/start-$name.png")
        out.parentFile!!.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name: ${out.path}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view and all of its children contribute nothing.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Only non-blank TextViews, buttons included, give text; other leaf views give nothing.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
