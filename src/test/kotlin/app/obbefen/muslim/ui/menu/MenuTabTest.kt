/*
 * Robolectric tests of the menu tab: the link buttons, the language and theme choosers, the
 * notifications sheet and when the bottom bar is shown. tap and choose are shared helpers. tap
 * clicks a view, drains the main looper and returns the next activity Robolectric recorded as
 * started. choose picks a list item and confirms with the positive button. Night mode is
 * process-wide and AppCompat keeps activity delegates in a static list, so each test clears that
 * list before and after it runs, and the night mode is reset at the end.
 */
package app.obbefen.muslim.ui.menu

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.todo.openTab
import app.obbefen.muslim.ui.todo.startApp
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Returns null when the click started no activity, so each button tapped through this helper must
 * start one, or the caller's use of the result fails.
 */
fun MainActivity.tap(id: Int): Intent {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(this).nextStartedActivity
}

fun AlertDialog.choose(item: Int) {
    // A click with no view still checks the item by position; the positive button then applies it,
    // and idle runs whatever the choice started.
    listView.performItemClick(null, item, item.toLong())
    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class MenuTabTest {
    // MainActivity copies the bundled Quran database into /data/data/<package>: the rule keeps that folder this test's
    @get:org.junit.Rule
    val dataDir = app.obbefen.muslim.AppDataDirRule()


    /**
     * AppCompat keeps each activity's delegate in a static list, across tests too; a night-mode change
     * recreates every activity in it, so the activities of earlier tests are dropped from it first, and
     * the mode App sets at start is restored after.
     */
    private fun forgetOtherActivities() {
        // Reads AppCompat's private static field by reflection; this throws if the field is not
        // found under this name.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    @Before
    fun before() = forgetOtherActivities()

    @After
    fun after() {
        forgetOtherActivities()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** The link buttons: socials, site, policy, licence, support mail, rate, share. */
    @Test
    fun buttonsOpenTheirLinks() {
        val activity = startApp().openTab(R.id.navigation_menu)
        val links = mapOf(
            R.id.btn_facebook to "https://www.facebook.com/examplepage", R.id.btn_twitter to "https://twitter.com/examplepage",
            R.id.btn_instagram to "https://www.instagram.com/examplepage", R.id.btn_telegram to "https://t.me/examplepage",
            R.id.btn_youtube to "https://www.youtube.com/@examplepage", R.id.btn_website to "https://app-site.example/",
            R.id.btn_app to "https://app-site.example/", R.id.btn_policy to "https://app-site.example/privacy/imuslim/policy.txt",
            R.id.btn_licence to "https://app-site.example/privacy/imuslim/licence.txt",
            R.id.btn_rate to "market://details?id=app.obbefen.muslim"
        )
        // Each button must start an activity whose data equals the listed URL exactly.
        for ((button, url) in links) assertEquals(url, activity.tap(button).dataString)
        // Support and share go through a chooser, so the intent to check is the one inside
        // EXTRA_INTENT.
        val mail = activity.tap(R.id.btn_support).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("support@app-site.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        val share = activity.tap(R.id.btn_share).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=app.obbefen.muslim"))
    }

    /** Language: the chooser from the menu saves the pick, applies it and restarts; the new start is in it. */
    @Test
    fun languageIsSavedAndTheAppRestartsInIt() {
        val activity = startApp().openTab(R.id.navigation_menu)
        activity.findViewById<View>(R.id.btn_language).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).choose(1)
        assertEquals("ar", Prefs.getString("language_code", ""))
        assertEquals(1, Prefs.getInt("language_number", -1))
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The restart clears the task; the same intent is then used to build a new activity.
        val restart = shadowOf(activity).nextStartedActivity
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // the restarted task starts in the saved language, without the chooser
        ShadowDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(ShadowDialog.getShownDialogs().none { (it as? AlertDialog)?.listView != null })
    }

    /** Theme: Dark is applied and kept; OK without a new pick keeps the saved theme. */
    @Test
    fun themeChoiceSetsNightMode() {
        startApp().openTab(R.id.navigation_menu).findViewById<View>(R.id.btn_theme).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).choose(2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(2, Prefs.getInt("themez", 0))
        // the activity was recreated in the new mode; the dialog from a new start preselects Dark
        startApp().openTab(R.id.navigation_menu).findViewById<View>(R.id.btn_theme).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Pressing OK without picking must leave themez at 2 rather than change the theme.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(2, Prefs.getInt("themez", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** The notifications sheet: notification, battery and sound settings. */
    @Test
    fun notificationSheetCardsOpenSettings() {
        val activity = startApp().openTab(R.id.navigation_menu)
        activity.findViewById<View>(R.id.btn_notif).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Clicks a sheet card and returns the activity it started.
        fun card(id: Int): Intent {
            sheet.findViewById<View>(id)!!.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        val notif = card(R.id.card_rate)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notif.action)
        // The notification settings intent names the app's own package.
        assertEquals("app.obbefen.muslim", notif.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        val battery = card(R.id.card_battery)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
        // The battery request points at the app through a package: URI.
        assertEquals("package:app.obbefen.muslim", battery.dataString)
        assertEquals(Settings.ACTION_SOUND_SETTINGS, card(R.id.card_sound).action)
    }

    /** The bottom bar and Buy button: hidden on a screen below the tabs, shown again on the way back. */
    @Test
    fun bottomBarOnlyOnTheTabs() {
        val activity = startApp().openTab(R.id.navigation_menu)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
        // This destination lies below the tabs; navigateUp returns to the menu tab, where both
        // views show again.
        nav.navigate(R.id.action_quran_to_audio)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.binding.navView.visibility)
        assertEquals(View.GONE, activity.binding.btnBuy.visibility)
        nav.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.navView.visibility)
        assertEquals(View.VISIBLE, activity.binding.btnBuy.visibility)
    }
}
