package app.muslim.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.R
import app.obbefen.muslim.lib.SmoothCheckBox
import app.downloader.AudioPlayer
import app.util2.TaggedHolder
import com.bumptech.glide.Glide
import com.pixplicity.easyprefs.library.Prefs
import model.DayItem
import listeners.ActionClickListener
import quran.RingViewHolder
import quran.TranslateViewHolder
import todo.CheckBoxClickListener
import todo.ContextAction
import todo.ItemViewHolder
import ui.ItemClickListener
import quran.QuranVerse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

class MuslimListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the PlayerHost in mode 0, the stored reader name in mode 1, the AudioPlayer in mode 2
     * and the date prefix string in mode 3. It is var only because the constructors assign it more
     * than once.
     */
    @JvmField
    var selection: Any
    /**
     * Holds the Drawable array in mode 0, the TaggedHolder in mode 1, the intent string in mode 2
     * and the ContextAction in mode 3.
     */
    @JvmField
    val extra: Any
    /**
     * Holds a Context in modes 1 to 3, but in mode 0 it is the array of setting titles, which also
     * sets the item count.
     */
    @JvmField
    val source: Any
    /**
     * Holds a QuranVerse list in modes 1 and 2 and a DayItem list in mode 3. In mode 0 it is an
     * array of nullable summaries with the same length as the titles.
     */
    val items: Any
    /**
     * Set once by each constructor and never changed, so every cast made on the fields above
     * depends on it.
     */
    val viewType: Int

    companion object {
        /**
         * Keeps the check box and both text views in step: a checked item gets struck through and
         * an unchecked one is restored.
         */
        @JvmStatic
        fun setStrikeThrough(
            title: TextView,
            content: TextView,
            checkBox: SmoothCheckBox,
            isChecked: Boolean
        ) {
            checkBox.setChecked(isChecked)
            if (isChecked) {
                // OR adds only the strike-through bit, so the other paint flags on the view are
                // kept.
                title.paintFlags = title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                content.paintFlags = content.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Only the strike-through bit is cleared; the other flags (anti-aliasing) stay.
                title.paintFlags = title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                content.paintFlags = content.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    constructor(
        source: Context,
        items: ArrayList<DayItem>,
        dayEntry: Int,
        action: ContextAction
    ) {
        viewType = 3
        // The empty string is only a first value; the formatted date replaces it in the field
        // before the constructor returns.
        var selection = ""
        var extra: Any = action
        this.source = source
        this.items = items
        this.selection = selection
        this.extra = extra
        val cal = Calendar.getInstance()
        // Calendar.add rolls month and year as needed, so an offset that crosses the start of a
        // month still gives a valid date.
        cal.add(Calendar.DATE, dayEntry)
        val selectedDate = cal.time
        // Locale.ENGLISH keeps the digits the same whatever the device language, so keys written
        // under one locale still match under another. The result is eight digits: year, month,
        // day.
        val selection1 = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(selectedDate)
        selection = selection1
        this.selection = selection
    }

    /**
     * Translation mode. The player is kept in selection and the intent string in extra; binding
     * compares extra with each verse's imgAddress plus ".db" to mark the current choice.
     */
    constructor(
        source: Context,
        items: ArrayList<QuranVerse>,
        intent: String,
        player: AudioPlayer
    ) {
        viewType = 2
        var selection = player
        var extra = intent
        this.source = source
        this.items = items
        this.extra = extra
        this.selection = selection
    }

    /**
     * Reciter mode. selection is the saved "reader_name" preference, with "alafasy" as the
     * default, and binding compares it to each item's imgAddress.
     */
    constructor(source: Context, items: ArrayList<QuranVerse>, action: TaggedHolder) {
        viewType = 1
        var selection = ""
        var extra: Any = action
        this.source = source
        this.items = items
        this.selection = selection
        this.extra = extra
        val prefs = Prefs.getPreferences()
        val selection1 = prefs.getString("reader_name", "alafasy")!!
        selection = selection1
        this.selection = selection
    }

    /**
     * Settings mode. Titles go into source and icons into extra. The summary array starts with
     * every entry null, so binding hides each summary until an entry is filled in.
     */
    constructor(
        playerHost: PlayerHost,
        items: Array<String>,
        icons: Array<Drawable?>
    ) {
        viewType = 0
        var selection = playerHost
        this.source = items
        // The summary array has the same size as the titles, so indexing it by position in bind
        // stays in range.
        this.items = arrayOfNulls<String>(items.size)
        extra = icons
        this.selection = selection
    }

    /**
     * The view-type argument is ignored; the layout comes from the viewType field, so every row in
     * one adapter has the same holder class.
     */
    override fun onCreateViewHolder(
        group: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Mode 0 inflates with the PlayerHost's context, not the parent's.
            0 -> SettingViewHolder(selection as PlayerHost, LayoutInflater.from(
                (selection as PlayerHost).context
            ).inflate(R.layout.exo_styled_settings_list_item, group, false))
            1 -> RingViewHolder(Objects.requireNonNull<View>(
                LayoutInflater.from(
                    group.context
                ).inflate(R.layout.list_item_quran_ring, group, false)
            ))
            2 -> TranslateViewHolder(Objects.requireNonNull<View>(
                LayoutInflater.from(
                    group.context
                ).inflate(R.layout.list_item_quran_list_translate, group, false)
            ))
            else -> ItemViewHolder(Objects.requireNonNull<View>(
                LayoutInflater.from(
                    group.context
                ).inflate(R.layout.list_item_todo, group, false)
            ))
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        val context: Context
        when (viewType) {
            0 -> {
                val viewHolder = holder as SettingViewHolder
                // A hidden setting still takes its position but gets a 0 by 0 size, so positions
                // keep matching the title, summary and icon arrays.
                if (shouldShowSetting(i)) {
                    viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
                viewHolder.mTitle.text = (this.source as Array<String>)[i]
                val description = (this.items as Array<String?>)[i]
                // A null summary hides the summary view instead of showing empty text.
                if (description == null) {
                    viewHolder.mSummary.visibility = View.GONE
                } else {
                    viewHolder.mSummary.text = description
                }
                val icon = (this.extra as Array<Drawable?>)[i]
                // A null icon likewise hides the icon view.
                if (icon == null) {
                    viewHolder.mIcon.visibility = View.GONE
                } else {
                    viewHolder.mIcon.setImageDrawable(icon)
                }
            }
            1 -> {
                val viewHolder1 = holder as RingViewHolder
                val item = (this.items as ArrayList<QuranVerse>)[i]
                val prefs = Prefs.getPreferences()
                val languageCode = prefs.getString("language_code", "en")!!
                // Substring checks on the stored language code decide the label. For example, "fa"
                // shows item.title and "en" shows item.content.
                val isRtl = languageCode.contains("ar")
                        || languageCode.contains("fa")
                        || languageCode.contains("ur")
                if (isRtl) {
                    viewHolder1.name.text = item.title
                } else {
                    viewHolder1.name.text = item.content
                }
                // Only the row whose imgAddress equals the saved reader name shows the check mark;
                // every other row hides it.
                if (this.selection as String == item.imgAddress) {
                    viewHolder1.check.visibility = View.VISIBLE
                } else {
                    viewHolder1.check.visibility = View.GONE
                }
                // Any exception while starting the image load is swallowed, and the picture view
                // is left as it was.
                try {
                    Glide.with(this.source as Context).load(
                        Uri.parse(
                            "https://cdn.example/quran/pic/reader/telavat_" + item.id + ".jpg"
                        )
                    ).into(viewHolder1.pic)
                } catch (ignored: Exception) {
                }
                // A tap hands this adapter and the tapped verse to ActionClickListener.
                viewHolder1.card.setOnClickListener(ActionClickListener(4, this, item))
            }
            2 -> {
                val viewHolder2 = holder as TranslateViewHolder
                val item2 = (this.items as ArrayList<QuranVerse>)[i]
                // The label joins both fields; for a verse with title "a" and content "b" it reads
                // "a - b".
                viewHolder2.title.text = "${item2.title} - ${item2.content}"
                // A row is marked when extra equals its imgAddress plus ".db". For example,
                // imgAddress "x" matches the extra "x.db".
                if (this.extra as String == "${item2.imgAddress}.db") {
                    viewHolder2.check.visibility = View.VISIBLE
                } else {
                    viewHolder2.check.visibility = View.GONE
                }
                try {
                    Glide.with(this.source as Context).load(
                        Uri.parse(
                            "https://cdn.example/quran/pic/flag/" + item2.title + ".png"
                        )
                    ).into(viewHolder2.flag)
                } catch (ignored: Exception) {
                }
                // The listener gets the adapter, the verse, its position and the constant 2.
                viewHolder2.card.setOnClickListener(ItemClickListener(this, item2, i, 2))
            }
            else -> {
                val holder = holder as ItemViewHolder

                // Initialize views
                val wajibCheckBox = holder.wajibCheckBox
                val content = holder.content
                val sunnahCheckBox = holder.sunnahCheckBox
                val todoItem = (items as ArrayList<DayItem>)[i]
                val title = holder.title
                context = source as Context

                val salat = context.getString(R.string.salat)
                val azkar = context.getString(R.string.azkar)
                val dua = context.getString(R.string.dua)
                context.getString(R.string.before)
                context.getString(R.string.after)
                val sunrise = context.getString(R.string.sunrise)
                val sunset = context.getString(R.string.sunset)
                val sunnah = context.getString(R.string.sunnah)
                val vajebRaw = context.getString(R.string.vajeb)

                // Prayer strings using explicit concatenation
                val salatFajr = "$salat $vajebRaw ${context.getString(R.string.azan_fajr)}"
                val salatDhuhr = "$salat $vajebRaw ${context.getString(R.string.azan_dhuhr)}"
                val salatAsr = "$salat $vajebRaw ${context.getString(R.string.azan_asr)}"
                val salatMaghrib = "$salat $vajebRaw ${context.getString(R.string.azan_maghrib)}"
                val salatIsha = "$salat $vajebRaw ${context.getString(R.string.azan_isha)}"

                // Azkar strings
                val morningAzkar = "$azkar ${context.getString(R.string.morning)}"
                val eveningAzkar = "$azkar ${context.getString(R.string.evening)}"
                val sleepAzkar = "$azkar ${context.getString(R.string.sleep)}"
                context.getString(R.string.wakeup)
                val verseofquran = context.getString(R.string.verseofquran)

                // Sunnah prayer strings
                val sunnahBase = "$salat $sunnah"
                val sunnahIshraq = "$sunnahBase ${context.getString(R.string.ishragh)}"
                val sunnahDhuha = "$sunnahBase ${context.getString(R.string.dhuha)}"
                val sunnahTarawih = "$sunnahBase ${context.getString(R.string.tarawih)}"
                val sunnahTahajjud = "$sunnahBase ${context.getString(R.string.tahajjud)}"
                val sunnahWetr = "$sunnahBase ${context.getString(R.string.wetr)}"

                // Determine title based on item type
                val titleString = when (todoItem.itemId) {
                    1, 9, 13, 14, 22, 23, 27 -> sunnahBase
                    2 -> salatFajr
                    3, 11, 16, 20, 25 -> azkar
                    4, 12, 17, 21, 26 -> dua
                    5 -> verseofquran
                    6 -> morningAzkar
                    7 -> sunnahIshraq
                    8 -> sunnahDhuha
                    10 -> salatDhuhr
                    15 -> salatAsr
                    18 -> eveningAzkar
                    19 -> salatMaghrib
                    24 -> salatIsha
                    28 -> sunnahTarawih
                    29 -> sleepAzkar
                    30 -> sunnahTahajjud
                    31 -> sunnahWetr
                    32 -> context.getString(R.string.imsak)
                    33, 34 -> context.getString(R.string.fasting)
                    35 -> context.getString(R.string.iftar)
                    else -> ""
                }
                title.text = titleString

                // Prayer time strings with explicit concatenation
                val salatBase = salat
                val vajebBase = vajebRaw
                val azan = context.getString(R.string.azan)
                val fajrBase = context.getString(R.string.azan_fajr)
                val dhuhrBase = context.getString(R.string.azan_dhuhr)
                val asrBase = context.getString(R.string.azan_asr)
                val maghribBase = context.getString(R.string.azan_maghrib)
                val ishaBase = context.getString(R.string.azan_isha)

                val salatFajrPlus = "$salatBase $vajebBase $fajrBase"
                val salatAsrPlus = "$salatBase $vajebBase $asrBase"
                val salatIshaPlus = "$salatBase $vajebBase $ishaBase"
                val salatDhuhrPlus = "$salatBase $vajebBase $dhuhrBase"
                val salatMaghribPlus = "$salatBase $vajebBase $maghribBase"

                // Time markers
                val between = context.getString(R.string.between).plus(" ")
                val after = context.getString(R.string.after).plus(" ")
                val before = context.getString(R.string.before).plus(" ")
                val midnight = context.getString(R.string.midnight)
                val morning = context.getString(R.string.morning)
                val evening = context.getString(R.string.evening)
                val noon = context.getString(R.string.noon)
                val sleep = context.getString(R.string.sleep)
                context.getString(R.string.wakeup)
                val everyday = context.getString(R.string.everyday)

                // Post prayer times
                val afterFajrAzan = "$after$azan $fajrBase"
                val afterAsrAzan = "$after$azan $asrBase"
                val afterIshaAzan = "$after$azan $ishaBase"
                val afterDhuhrAzan = "$after$azan $dhuhrBase"
                val afterMaghribAzan = "$after$azan $maghribBase"
                val beforeFajrAzan = "$before$azan $fajrBase"

                // Azan time range
                val azanTime = "$between$azan $fajrBase / $azan $maghribBase"

                // Determine content text based on item type
                val contentText = when (todoItem.itemId) {
                    1 -> before + salatFajrPlus
                    2 -> afterFajrAzan
                    3, 4 -> after + salatFajrPlus
                    5 -> everyday
                    6 -> morning
                    7 -> after + sunrise
                    8 -> before + noon
                    9 -> before + salatDhuhrPlus
                    10 -> afterDhuhrAzan
                    11, 12, 13 -> after + salatDhuhrPlus
                    14 -> before + salatAsrPlus
                    15 -> afterAsrAzan
                    16, 17 -> after + salatAsrPlus
                    18 -> evening
                    19, 35 -> afterMaghribAzan
                    20, 21, 22 -> after + salatMaghribPlus
                    23 -> before + salatIshaPlus
                    24 -> afterIshaAzan
                    25, 26, 27, 28 -> after + salatIshaPlus
                    29 -> before + sleep
                    30, 31 -> midnight
                    32 -> beforeFajrAzan
                    33, 34 -> azanTime
                    else -> ""
                }

                content.text = contentText

                // The image name comes from the item's pic field, and any failure to start the
                // load is ignored.
                try {
                    Glide.with(context).load(
                        "https://cdn.example/muslim/pic/todo/${todoItem.pic}.png"
                    ).into(holder.avatar)
                } catch (ignored: Exception) {
                }

                // The key is the date prefix followed by the item's link, so each item has its own
                // stored flag for each day. toggleChecked writes the same format.
                val todoKey = "${this.selection}${todoItem.link}"
                val prefs = Prefs.getPreferences()
                // An item that has never been toggled has no stored value and reads as unchecked.
                val isChecked = prefs.getBoolean(todoKey, false)

                // Configure UI based on category
                if (todoItem.wajib == 1) {
                    wajibCheckBox.visibility = View.VISIBLE
                    sunnahCheckBox.visibility = View.GONE
                    setStrikeThrough(title, content, wajibCheckBox, isChecked)
                } else {
                    wajibCheckBox.visibility = View.GONE
                    sunnahCheckBox.visibility = View.VISIBLE
                    setStrikeThrough(title, content, sunnahCheckBox, isChecked)
                }

                // Show pic dot if flagged
                if (todoItem.space == 1) {
                    holder.picDot.visibility = View.VISIBLE
                } else {
                    holder.picDot.visibility = View.GONE
                }

                // Set up click listeners
                holder.card.setOnClickListener(CheckBoxClickListener(todoItem, this, holder))
                sunnahCheckBox.setOnClickListener(CheckBoxClickListener(this, holder, todoItem, 1))
                wajibCheckBox.setOnClickListener(CheckBoxClickListener(this, holder, todoItem, 2))
            }
        }
    }

    /**
     * Mode 0 counts the title array in source; every other mode counts the list in items.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (source as Array<String>).size
            1 -> (items as ArrayList<*>).size
            2 -> (items as ArrayList<*>).size
            else -> (items as ArrayList<*>).size
        }
    }

    /**
     * With no player, every setting is hidden. Positions 0 and 1 are shown only when the player
     * reports the listed commands as available, and any later position is always shown.
     */
    fun shouldShowSetting(position: Int): Boolean {
        val player = (selection as PlayerHost).player ?: return false
        return when (position) {
            0 -> player.isCommandAvailable(13)
            1 -> player.isCommandAvailable(30) && player.isCommandAvailable(29)
            else -> true
        }
    }

    /**
     * Mode 0 uses the position as the id. Other modes return the RecyclerView default, which is
     * NO_ID.
     */
    override fun getItemId(i: Int): Long {
        return if (viewType != 0) {
            super.getItemId(i)
        } else i.toLong()
    }

    fun toggleChecked(
        title: TextView,
        content: TextView,
        wajibCheckBox: SmoothCheckBox,
        td: String
    ) {
        val datePrefix = selection as String
        if (wajibCheckBox.isChecked) {
            wajibCheckBox.setChecked(false)
            val key = "$datePrefix$td"
            val prefs = Prefs.getPreferences()
            val edit = prefs.edit()
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so later reads already see the new value.
            edit.putBoolean(key, false)
            edit.apply()
            title.paintFlags = title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            content.paintFlags = content.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            wajibCheckBox.setChecked(true)
            val key = "$datePrefix$td"
            val prefs = Prefs.getPreferences()
            val edit = prefs.edit()
            edit.putBoolean(key, true)
            edit.apply()
            title.paintFlags = title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            content.paintFlags = title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The ContextAction in extra runs after the state is saved, and any exception it throws,
        // including a failed cast, is swallowed.
        try {
            (extra as ContextAction).run(source as Context)
        } catch (ignored: Exception) {
        }
    }

}
