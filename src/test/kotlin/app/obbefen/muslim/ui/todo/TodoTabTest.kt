package app.obbefen.muslim.ui.todo

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import app.obbefen.muslim.lib.SmoothCheckBox
import calendar.DayCalendarUtil
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import todo.ItemViewHolder
import todo.WeekDayViewHolder
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * Today's date moved by offset days, formatted as the yyyyMMdd prefix of the checklist keys; for
 * example, -1 gives yesterday's prefix, whatever the month or year boundary.
 */
fun day(offset: Int): String =
    SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

fun MainActivity.openTab(tab: Int): MainActivity {
    // Selecting the bottom-nav item starts the navigation, but the fragment transaction runs only
    // when the main looper is idled on the next line.
    binding.navView.selectedItemId = tab
    shadowOf(Looper.getMainLooper()).idle()
    return this
}

fun startApp(): MainActivity {
    // Stored before setup() so that the activity already sees the language as chosen when it
    // starts.
    Prefs.putBoolean("language_check", true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

fun RecyclerView.lay(width: Int, height: Int): RecyclerView {
    // With EXACTLY specs the list takes this size whatever its parent is; without a measure and
    // layout pass, findViewHolderForAdapterPosition finds no holders.
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
    return this
}

fun MainActivity.row(list: Int, position: Int): ItemViewHolder {
    // 3000 pixels of height is enough to lay out every row the tests ask for; a position that
    // isn't laid out yields null, and the cast then throws.
    val recycler = findViewById<RecyclerView>(list).lay(1000, 3000)
    return recycler.findViewHolderForAdapterPosition(position) as ItemViewHolder
}

fun MainActivity.todo() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
    .childFragmentManager.fragments[0] as Fragment_ToDo

/** The first cal_offset (the user's Hijri correction) that makes day [offset] a Hijri day matching [test]. */
fun hijriShift(offset: Int, test: (month: Int, day: Int) -> Boolean): Int {
    // Writes each candidate into Prefs before testing it, so on return the winning shift stays
    // saved; when nothing matches, the value left is 400.
    for (shift in 0..400) {
        Prefs.putInt("cal_offset", shift)
        if (test(DayCalendarUtil.getMonth(offset), DayCalendarUtil.getDay(offset))) return shift
    }
    throw AssertionError("no such day")
}

@RunWith(RobolectricTestRunner::class)
class TodoTabTest {
    // MainActivity copies the bundled Quran database into /data/data/<package>: the rule keeps that folder this test's
    @get:org.junit.Rule
    val dataDir = app.obbefen.muslim.AppDataDirRule()


    /** Ticking items: a wajib card (fajr) and a sunnah box; both kept, both tracks move, untick undoes. */
    @Test
    fun tickedItemsAreKeptAndCounted() {
        val activity = startApp().openTab(R.id.navigation_todo)
        // Today's first list holds six rows; row 1 is fajr and row 0 carries the sunnah box ticked
        // below.
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.recyclerView_0).adapter!!.itemCount)
        val fajr = activity.row(R.id.recyclerView_0, 1)
        assertEquals(View.VISIBLE, fajr.wajibCheckBox.visibility)
        // Tapping the card, not the box, ticks the wajib item: key _check_0 for fajr, while row
        // 0's sunnah box writes _check_0a.
        fajr.card.performClick()
        activity.row(R.id.recyclerView_0, 0).sunnahCheckBox.performClick()
        assertTrue(Prefs.getBoolean(day(0) + "_check_0", false))
        assertTrue(Prefs.getBoolean(day(0) + "_check_0a", false))
        // Each progress bar moves to 1, one for each kind of tick.
        assertEquals(1, activity.findViewById<LinearProgressIndicator>(R.id.progress_bar_todo_1).progress)
        assertEquals(1, activity.findViewById<LinearProgressIndicator>(R.id.progress_bar_todo_2).progress)

        // back to the tab: still ticked and struck through
        val again = activity.openTab(R.id.navigation_menu).openTab(R.id.navigation_todo).row(R.id.recyclerView_0, 1)
        // Leaving for the menu tab and coming back rebuilds the rows, so this checked state can
        // only come from Prefs.
        assertTrue(again.wajibCheckBox.isChecked)
        assertTrue(again.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        again.card.performClick()
        assertFalse(Prefs.getBoolean(day(0) + "_check_0", true))
        // Of the two flags only anti-aliasing may remain; the strike-through goes away with the
        // tick.
        assertEquals(Paint.ANTI_ALIAS_FLAG, again.title.paintFlags and (Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG))
        assertEquals(0, activity.findViewById<LinearProgressIndicator>(R.id.progress_bar_todo_1).progress)
    }

    /** The day strip: yesterday's ring counts its prayers; a tap shows yesterday's state. */
    @Test
    fun stripShowsAnotherDay() {
        // Written before the app starts, so yesterday's ring must read two ticks from Prefs.
        Prefs.putBoolean(day(-1) + "_check_0", true)
        Prefs.putBoolean(day(-1) + "_check_2", true)
        val activity = startApp().openTab(R.id.navigation_todo)
        val strip = activity.findViewById<RecyclerView>(R.id.recyclerview)
        strip.lay(2000, 300)
        // The test relies on layout position 19 being yesterday's cell in the strip.
        val yesterday = strip.findViewHolderForLayoutPosition(19) as WeekDayViewHolder
        assertEquals(2, yesterday.progress.progress)
        // An invisible dayShape marks a day that isn't the selected one.
        assertEquals(View.INVISIBLE, yesterday.dayShape.visibility)
        assertFalse(activity.row(R.id.recyclerView_0, 1).wajibCheckBox.isChecked)

        yesterday.card.performClick()
        // A new layout pass rebinds the strip so that the cell shows its new selection.
        strip.lay(2000, 300)
        assertEquals(View.VISIBLE, (strip.findViewHolderForLayoutPosition(19) as WeekDayViewHolder).dayShape.visibility)
        assertTrue(activity.row(R.id.recyclerView_0, 1).wajibCheckBox.isChecked)
        // The progress bar now counts yesterday's two ticked prayers rather than today's none.
        assertEquals(2, activity.findViewById<LinearProgressIndicator>(R.id.progress_bar_todo_1).progress)
    }

    /** The chosen day's times and fasting card: Ramadan, Mondays, the white days, Eid, other days. */
    @Test
    fun fastingCardFollowsTheDay() {
        val activity = startApp()
        // Hijri month indices here start at zero, so 8 is Ramadan; the shift is set before the tab
        // opens so that the first build already sees it.
        hijriShift(0) { month, day -> month == 8 && day in 2..28 }
        activity.openTab(R.id.navigation_todo)
        val fragment = activity.todo()
        for (id in listOf(R.id.time_0, R.id.time_1, R.id.time_2, R.id.time_3, R.id.time_4, R.id.time_5, R.id.time_6)) {
            // Each time reads either HH:mm or hh:mm followed by AM or PM.
            assertTrue(activity.findViewById<TextView>(id).text.matches(Regex("\\d\\d:\\d\\d( [AP]M)?")))
        }
        val card = activity.findViewById<View>(R.id.card_imsak)
        val text = activity.findViewById<TextView>(R.id.fasting_text)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(activity.getString(R.string.fasting_everyy_ramazan), text.text)
        // Six wajib items in Ramadan against five on the Monday below: the Ramadan fast is added
        // to the count.
        assertEquals(6, activity.findViewById<LinearProgressIndicator>(R.id.progress_bar_todo_1).max)
        // the Ramadan fast (wajib) instead of the voluntary one, and tarawih
        val fasts = (0 until 3).map { activity.row(R.id.recyclerView_6, it) }
        assertEquals(View.VISIBLE, fasts[1].wajibCheckBox.visibility)
        // The ninth row of this list is the tarawih prayer, present only in Ramadan.
        assertEquals(9, activity.findViewById<RecyclerView>(R.id.recyclerView_5).adapter!!.itemCount)

        val weekday = { offset: Int -> Calendar.getInstance().apply { add(Calendar.DATE, offset) }.get(Calendar.DAY_OF_WEEK) }
        // Any seven consecutive days hold exactly one Monday, so first always finds one.
        val monday = (-7..-1).first { weekday(it) == Calendar.MONDAY }
        // Day 20 lies outside the white days (13 to 15), so only the Monday rule can show the
        // card.
        hijriShift(monday) { month, day -> month != 8 && day == 20 }
        fragment.updateDay(monday)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(activity.getString(R.string.fasting_everyy_week), text.text)
        assertEquals(5, activity.findViewById<LinearProgressIndicator>(R.id.progress_bar_todo_1).max)
        // The sunnah bar counts 28 on a fasting Monday and 25 on the plain day below.
        assertEquals(28, activity.findViewById<LinearProgressIndicator>(R.id.progress_bar_todo_2).max)
        // Month index 9, day 1 is Eid al-Fitr: no fast is offered, even on a Monday.
        hijriShift(monday) { month, day -> month == 9 && day == 1 }
        fragment.updateDay(monday)
        assertEquals(View.GONE, card.visibility)

        // Monday and Thursday are three days apart, so any three consecutive days contain at most
        // one of them, and first always finds a day with neither.
        val plain = (-3..-1).first { weekday(it) != Calendar.MONDAY && weekday(it) != Calendar.THURSDAY }
        // Day 14 is a white day, so the monthly fast text shows.
        hijriShift(plain) { month, day -> month != 8 && day == 14 }
        fragment.updateDay(plain)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(activity.getString(R.string.fasting_everyy_month), text.text)
        hijriShift(plain) { month, day -> month != 8 && day == 20 }
        fragment.updateDay(plain)
        assertEquals(View.GONE, card.visibility)
        assertEquals(25, activity.findViewById<LinearProgressIndicator>(R.id.progress_bar_todo_2).max)
    }

    /** A box tapped on its own animates: its floor ends in the checked fill, then back in the ring colour. */
    @Test
    fun checkBoxAnimationEndsInItsState() {
        // A bare Activity holds the box alone, with no list driving it.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val box = SmoothCheckBox(activity)
        activity.setContentView(box)
        box.performClick()
        // 500 ms of looper time lets the check animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(box.isChecked && box.tickVisible)
        assertEquals(box.baseColor, box.floorColor)
        // Once checked, the floor takes the base colour and shrinks to scale 0; unchecking
        // restores the unchecked colour at scale 1.
        assertEquals(0f, box.scaleValue, 0.01f)
        box.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(box.uncheckedColor, box.floorColor)
        assertEquals(1f, box.scaleValue, 0.01f)
    }
}
