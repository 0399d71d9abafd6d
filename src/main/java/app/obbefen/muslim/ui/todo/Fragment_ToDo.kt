/*
 * Shows one day's checklist screen: prayer times, a Gregorian and Hijri date line, a fasting card,
 * seven task lists and progress indicators. updateDay is the single entry point. It stores the day
 * offset and date key, decides the Ramadan and fasting flags, fills the time and date views,
 * rebuilds the lists through bindList and ends by calling updateProgress. updateProgress reads
 * those flags and the date key to count checked tasks, then rebuilds the horizontal day strip.
 * onCreateView binds every view before the first updateDay(0), and onResume repeats updateDay with
 * the stored offset.
 */
package app.obbefen.muslim.ui.todo

import numbers.ArabicDigits
import com.pixplicity.easyprefs.library.Prefs
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.azan.Azan_Time
import app.muslim.adapter.MuslimListAdapter
import quran.QuranData
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.*
import com.google.android.exoplayer2.extractor.DateUtil
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import model.DayItem
import logging.Logger2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import calendar.DayCalendarUtil
import todo.DayAction
import todo.WeekAdapter

class Fragment_ToDo : Fragment() {

    /**
     * Days from today of the selected day. It is written only at the start of updateDay, then
     * passed to each list adapter and used as the day strip's centre index.
     */
    var dayOffset: Int = 0
    /**
     * Set by updateDay from the Hijri month check and read by the list filters and by
     * updateProgress, so it must be set before either of them runs.
     */
    var isRamadan: Boolean = false
    /**
     * Mirrors whether the imsak card ended up visible; updateProgress uses it to raise the second
     * track's target from 25 to 28.
     */
    var isFastingDay: Boolean = false

    /**
     * Key prefix for the per-day check flags, eight digits in yyyyMMdd form. This initial value is
     * today's date, since adding 0 days changes nothing, and updateDay overwrites it for the
     * chosen offset.
     */
    var dateToday: String = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(
        Calendar.getInstance().apply { add(Calendar.DATE, 0) }.time
    )

    /**
     * True until the first updateProgress has built the day strip; it decides between scrolling to
     * a fixed position and restoring the saved scroll state.
     */
    var firstLoad = true


    /**
     * Seven prayer-time labels, filled in index order 0 to 6 from Azan_Time.
     */
    lateinit var timeZero: TextView
    lateinit var timeOne: TextView
    lateinit var timeTwo: TextView
    lateinit var timeThree: TextView
    lateinit var timeFour: TextView
    lateinit var timeFive: TextView
    lateinit var timeSix: TextView
    lateinit var calendarText: TextView
    lateinit var fastingText: TextView
    lateinit var imsakCard: LinearLayout
    /**
     * Horizontal strip of selectable days, rebuilt with a new layout manager on every
     * updateProgress.
     */
    lateinit var dayStrip: RecyclerView
    /**
     * Task lists bound by bindList, where index n goes to view recyclerView_(n-1). listSeven holds
     * recyclerView_5 and listSix holds recyclerView_6, so the names do not follow the view order.
     */
    lateinit var listOne: RecyclerView
    lateinit var listTwo: RecyclerView
    lateinit var listThree: RecyclerView
    lateinit var listFour: RecyclerView
    lateinit var listFive: RecyclerView
    lateinit var listSeven: RecyclerView
    lateinit var listSix: RecyclerView

    /**
     * Overall ring plus two per-track bars and their percentage labels, all set by updateProgress.
     */
    lateinit var allProgress: CircularProgressIndicator
    lateinit var progressBarOne: LinearProgressIndicator
    lateinit var progressBarTwo: LinearProgressIndicator
    lateinit var progressTextOne: TextView
    lateinit var progressTextTwo: TextView
    lateinit var progressTextAll: TextView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment system adds the returned root to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_to_do, container, false)
        timeZero = root.findViewById(R.id.time_0)
        timeOne = root.findViewById(R.id.time_1)
        timeTwo = root.findViewById(R.id.time_2)
        timeThree = root.findViewById(R.id.time_3)
        timeFour = root.findViewById(R.id.time_4)
        timeFive = root.findViewById(R.id.time_5)
        timeSix = root.findViewById(R.id.time_6)
        calendarText = root.findViewById(R.id.text_cal)
        fastingText = root.findViewById(R.id.fasting_text)
        allProgress = root.findViewById(R.id.progress_todo_all)
        progressBarOne = root.findViewById(R.id.progress_bar_todo_1)
        progressBarTwo = root.findViewById(R.id.progress_bar_todo_2)
        progressTextAll = root.findViewById(R.id.progress_text_all)
        progressTextOne = root.findViewById(R.id.progress_text_todo_1)
        progressTextTwo = root.findViewById(R.id.progress_text_todo_2)
        dayStrip = root.findViewById(R.id.recyclerview)

        listOne = root.findViewById(R.id.recyclerView_0)
        listTwo = root.findViewById(R.id.recyclerView_1)
        listThree = root.findViewById(R.id.recyclerView_2)
        listFour = root.findViewById(R.id.recyclerView_3)
        listFive = root.findViewById(R.id.recyclerView_4)
        listSeven = root.findViewById(R.id.recyclerView_5)
        listSix = root.findViewById(R.id.recyclerView_6)

        imsakCard = root.findViewById(R.id.card_imsak)

        // Every lateinit view must be assigned above before this call, because updateDay and
        // updateProgress write to all of them and would throw on an unassigned one.
        updateDay(0)
        return root
    }

    /**
     * Rebuilds the whole screen for the day that lies offset days from today, where 0 means today
     * and negative values are earlier days.
     */
    fun updateDay(offset: Int) {
        dayOffset = offset
        // The calendar is shifted by offset days, so an offset of -1 yields yesterday's key.
        dateToday = SimpleDateFormat(
            "yyyyMMdd",
            Locale.ENGLISH
        ).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)
        val dayOfWeek =
            Calendar.getInstance().apply { add(Calendar.DATE, offset) }.get(Calendar.DAY_OF_WEEK)
        // fails early when the fragment is not attached
        requireContext()
        // Both Hijri values are computed for the same shifted day; the day is tested against
        // 13..15 and the month against 8 below.
        val hijriCal = DayCalendarUtil.hijriDay(offset)
        requireContext()
        val dayHijri = DayCalendarUtil.hijriMonth(offset)
        // True unless the shifted date, written dd/MM/yyyy, equals the value of
        // DayCalendarUtil.gregorianDate(9, 1) or gregorianDate(11, 10). On either of those dates
        // the card is hidden outside Ramadan, even on Monday or Thursday.
        val isStepByGerg = Objects.equals(
            DayCalendarUtil.gregorianDate(9, 1),
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(
                Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time
            )
        ).not() && Objects.equals(
            DayCalendarUtil.gregorianDate(11, 10),
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(
                Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time
            )
        ).not()
        // Only a value of 8 from hijriMonth marks the Ramadan branch; this branch also sets the
        // fasting text and shows the imsak card regardless of the weekday.
        if (dayHijri == 8) {
            isRamadan = true
            imsakCard.visibility = View.VISIBLE
            fastingText.setText(R.string.fasting_everyy_ramazan)
        } else {

            // Outside Ramadan the order of tests matters: the two excluded dates win over
            // everything, then the weekday, then the Hijri day range.
            isRamadan = false
            if (!isStepByGerg) {
                imsakCard.visibility = View.GONE
            } else if (dayOfWeek != Calendar.MONDAY && dayOfWeek != Calendar.THURSDAY) {
                // On days other than Monday and Thursday the card shows only when hijriDay
                // returns 13 to 15 inclusive.
                if (hijriCal in 13..15) {
                    imsakCard.visibility = View.VISIBLE
                    fastingText.setText(R.string.fasting_everyy_month)
                } else {
                    imsakCard.visibility = View.GONE
                }
            } else {
                // Monday and Thursday, when not excluded, always show the card with the weekly
                // text.
                imsakCard.visibility = View.VISIBLE
                fastingText.setText(R.string.fasting_everyy_week)
            }

        }
        // Derived from the card's visibility rather than kept separately, so every branch above
        // that shows the card also marks the day as a fasting day.
        isFastingDay = imsakCard.visibility == View.VISIBLE

        // Azan_Time is asked for time index 0 of the shifted day. Its text is parsed with the
        // pattern "dd/MM/yyyy HH:mm" through DateUtil.parser, and a ParseException is printed and
        // leaves the date null.
        val azanText0 = Azan_Time().azan_time(0, offset)
        val azanFormat0 = DateUtil.parser(azanText0, "dd/MM/yyyy HH:mm")
        val azanDate0 = try {
            azanFormat0.parse(azanText0)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        // If the preferences are missing, the method logs and returns here, before any prayer
        // time, the date line, the lists or the progress views are refreshed.
        val prefs0 = Prefs.getPreferences()
        if (prefs0 == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        // The 24-hour preference picks the pattern: true gives a form like 18:05, otherwise 06:05
        // PM. With no explicit Locale, the default one supplies the AM/PM marker.
        timeZero.text = SimpleDateFormat(
            if (prefs0.getBoolean("is24HourFormat", false)) "HH:mm" else "hh:mm a"
        ).format(azanDate0!!)

        // Same parse-and-format sequence as index 0, repeated for indexes 1 to 6. A missing
        // preference at any step returns with the earlier labels already updated and the later
        // ones untouched.
        val azanText1 = Azan_Time().azan_time(1, offset)
        val azanFormat1 = DateUtil.parser(azanText1, "dd/MM/yyyy HH:mm")
        val azanDate1 = try {
            azanFormat1.parse(azanText1)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val prefs1 = Prefs.getPreferences()
        if (prefs1 == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        timeOne.text = SimpleDateFormat(
            if (prefs1.getBoolean("is24HourFormat", false)) "HH:mm" else "hh:mm a"
        ).format(azanDate1!!)

        val azanText2 = Azan_Time().azan_time(2, offset)
        val azanFormat2 = DateUtil.parser(azanText2, "dd/MM/yyyy HH:mm")
        val azanDate2 = try {
            azanFormat2.parse(azanText2)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val prefs2 = Prefs.getPreferences()
        if (prefs2 == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        timeTwo.text = SimpleDateFormat(
            if (prefs2.getBoolean("is24HourFormat", false)) "HH:mm" else "hh:mm a"
        ).format(azanDate2!!)

        val azanText3 = Azan_Time().azan_time(3, offset)
        val azanFormat3 = DateUtil.parser(azanText3, "dd/MM/yyyy HH:mm")
        val azanDate3 = try {
            azanFormat3.parse(azanText3)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val prefs3 = Prefs.getPreferences()
        if (prefs3 == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        timeThree.text = SimpleDateFormat(
            if (prefs3.getBoolean("is24HourFormat", false)) "HH:mm" else "hh:mm a"
        ).format(azanDate3!!)

        val azanText4 = Azan_Time().azan_time(4, offset)
        val azanFormat4 = DateUtil.parser(azanText4, "dd/MM/yyyy HH:mm")
        val azanDate4 = try {
            azanFormat4.parse(azanText4)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val prefs4 = Prefs.getPreferences()
        if (prefs4 == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        timeFour.text = SimpleDateFormat(
            if (prefs4.getBoolean("is24HourFormat", false)) "HH:mm" else "hh:mm a"
        ).format(azanDate4!!)

        val azanText5 = Azan_Time().azan_time(5, offset)
        val azanFormat5 = DateUtil.parser(azanText5, "dd/MM/yyyy HH:mm")
        val azanDate5 = try {
            azanFormat5.parse(azanText5)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val prefs5 = Prefs.getPreferences()
        if (prefs5 == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        timeFive.text = SimpleDateFormat(
            if (prefs5.getBoolean("is24HourFormat", false)) "HH:mm" else "hh:mm a"
        ).format(azanDate5!!)

        val azanText6 = Azan_Time().azan_time(6, offset)
        val azanFormat6 = DateUtil.parser(azanText6, "dd/MM/yyyy HH:mm")
        val azanDate6 = try {
            azanFormat6.parse(azanText6)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val prefs6 = Prefs.getPreferences()
        if (prefs6 == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        timeSix.text = SimpleDateFormat(
            if (prefs6.getBoolean("is24HourFormat", false)) "HH:mm" else "hh:mm a"
        ).format(azanDate6!!)

        // Combines the short weekday name and the "dd  MMMM" day and month (two spaces) in the
        // default locale with the value from f_2.c, which appears in parentheses.
        calendarText.apply {
            val dayName = SimpleDateFormat(
                "EE",
                Locale.getDefault()
            ).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)
            val monthDay = SimpleDateFormat(
                "dd  MMMM",
                Locale.getDefault()
            ).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)
            val ctx = requireContext()
            val hijriDay = f_2.c(offset, ctx)
            val hijriNote = HijriHelper.noteLabel(offset, ctx)
            // With an empty note the text reads "<weekday>, <day month> (<hijri>)". Otherwise
            // DateUtil.joinParts receives the prefix builder, the Hijri value, " - ", the note and
            // the closing bracket.
            text =
                if (hijriNote.isEmpty()) "$dayName, $monthDay ($hijriDay)" else DateUtil.joinParts(
                    StringBuilder().append(dayName).append(", ").append(monthDay).append(" ("),
                    hijriDay,
                    " - ",
                    hijriNote,
                    ")"
                )
        }

        // Items are split by their group field; an item whose group is not 0 to 6 appears in no
        // list.
        val allItems = QuranData.loadDayItems(requireContext())
        val g0 = ArrayList(allItems.filter { it.group == 0 })
        val g1 = ArrayList(allItems.filter { it.group == 1 })
        val g2 = ArrayList(allItems.filter { it.group == 2 })
        val g3 = ArrayList(allItems.filter { it.group == 3 })
        val g4 = ArrayList(allItems.filter { it.group == 4 })
        // Group 6 drops item 34 during Ramadan and item 33 on other days.
        val g6 = if (isRamadan)
            ArrayList(allItems.filter { it.group == 6 && it.id != 34 })
        else
            ArrayList(allItems.filter { it.group == 6 && it.id != 33 })
        // Group 5 keeps item 28 only during Ramadan.
        val g5 = if (isRamadan)
            ArrayList(allItems.filter { it.group == 5 })
        else
            ArrayList(allItems.filter { it.group == 5 && it.id != 28 })

        // Index n receives group n-1, so view recyclerView_(n-1) shows group n-1 throughout.
        bindList(1, g0)
        bindList(2, g1)
        bindList(3, g2)
        bindList(4, g3)
        bindList(5, g4)
        bindList(6, g5)
        bindList(7, g6)

        // Runs last because it reads isRamadan, isFastingDay, dateToday and dayOffset as they were
        // just set above.
        updateProgress()
    }

    /**
     * Creates a fresh adapter on each call, using the current dayOffset and a DayAction that
     * carries the same index. An index outside 1 to 7 builds an adapter that is attached to no
     * list.
     */
    private fun bindList(int: Int, content: ArrayList<DayItem>) {
        MuslimListAdapter(
            Objects.requireNonNull(requireContext()), content, dayOffset, DayAction(
                this, int
            )
        ).also {
            when (int) {
                1 -> listOne.adapter = it
                2 -> listTwo.adapter = it
                3 -> listThree.adapter = it
                4 -> listFour.adapter = it
                5 -> listFive.adapter = it
                6 -> listSeven.adapter = it
                7 -> listSix.adapter = it
            }
        }
    }

    /**
     * Rebuilds for the stored offset, so returning to the fragment keeps the selected day while
     * picking up changed checks or preferences.
     */
    override fun onResume() {
        super.onResume()
        updateDay(dayOffset)
    }

    /* Counts the checked tasks of the selected day and refreshes the progress views and the day strip */
    fun updateProgress() {

        // First track: six check keys, each read through DateUtil.getBoolean with dateToday and a
        // suffix, defaulting to false.
        var trackOne = 0
        if (DateUtil.getBoolean(dateToday, "_check_0", false)) {
            trackOne += 1
        }

        if (DateUtil.getBoolean(dateToday, "_check_2", false)) {
            trackOne += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_3", false)) {
            trackOne += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_4", false)) {
            trackOne += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_5", false)) {
            trackOne += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_6", false)) {
            trackOne++
        }
        // Second track: 29 lettered check keys, counted the same way.
        var trackTwo = 0
        if (DateUtil.getBoolean(dateToday, "_check_0a", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_0b", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_0c", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_0d", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_0e", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_1a", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_1b", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_2a", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_2b", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_2c", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_2d", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_3a", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_3b", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_3c", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_3d", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_4b", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_4c", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_4d", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_5a", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_5b", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_5c", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_5d", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_5e", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_5f", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_5g", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_5h", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_6a", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_6b", false)) {
            trackTwo += 1
        }
        if (DateUtil.getBoolean(dateToday, "_check_6c", false)) {
            trackTwo++
        }

        // Targets are 6 and 28 during Ramadan, 5 and 28 on a fasting day, and 5 and 25 on other
        // days.
        val needeTrackOne = if (isRamadan) 6 else if (isFastingDay) 5 else 5
        val neededTrackTwo = if (isRamadan) 28 else if (isFastingDay) 28 else 25

        progressBarOne.max = needeTrackOne
        progressBarTwo.max = neededTrackTwo
        allProgress.max = ArabicDigits.correctToArabicNum(needeTrackOne * 8 + neededTrackTwo)
        // Each first-track item weighs 8 in the total. On an ordinary day with 3 and 10 checked,
        // the total is 34 of 5*8+25 = 65, shown as 3400/65 = 52 after integer division.
        val progressPercentAll = (trackOne * 8) + (trackTwo)
        val text3 = ArabicDigits.correctToArabicNum((progressPercentAll * 100) / (needeTrackOne * 8 + neededTrackTwo)).toString()
        // Per-track percentages also use integer division, so 3 of 5 gives 60 and 10 of 25 gives
        // 40. The divisors are fixed positive targets and never zero.
        val progressPercentOne = (trackOne * 100) / needeTrackOne
        val progressPercentTwo = (trackTwo * 100) / neededTrackTwo
        // The labels put the percent sign before the number, as in "% 60".
        val text1 = "% ${progressPercentOne}"
        val text2 = "% ${progressPercentTwo}"

        progressTextOne.setText(text1)
        progressTextTwo.setText(text2)
        progressTextAll.setText(text3)
        // The bars take the raw counts with animation; the max values set above turn those counts
        // into fill.
        progressBarOne.setProgress(trackOne, true)
        progressBarTwo.setProgress(trackTwo, true)
        allProgress.setProgress(ArabicDigits.correctToArabicNum(progressPercentAll), true)

        // The strip's adapter receives the selected offset as its centre index.
        val centreIdx = dayOffset
        // the scroll position is kept across refreshes, except on the first load
        val savedState: Parcelable? = try {
            // The old layout manager's state is captured before that manager is replaced below;
            // any exception just drops the saved state.
            if (!firstLoad) dayStrip.layoutManager!!.onSaveInstanceState() else null
        } catch (e: Exception) {
            null
        }

        dayStrip.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The strip holds positions 0 to 30, and its DayAction carries index 0, distinct from the
        // list indexes 1 to 7.
        dayStrip.adapter = WeekAdapter(
            requireContext(),
            ArrayList((0..30).toList()),
            centreIdx,
            DayAction(this@Fragment_ToDo, 0)
        )

        if (firstLoad) {
            // On the first build the strip scrolls to position 18 and the flag is cleared, so
            // later rebuilds restore the captured state instead.
            dayStrip.scrollToPosition(18)
            firstLoad = false
        } else {
            try {
                // Any exception from restoring is swallowed, and the strip keeps whatever position
                // the new manager has.
                dayStrip.layoutManager!!.onRestoreInstanceState(savedState)
            } catch (e: Exception) {
            }
        }
    }


}
