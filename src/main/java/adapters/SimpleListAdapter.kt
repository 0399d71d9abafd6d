/*
 * The row layout is picked per item from its runtime type, so one list may mix both kinds. Day
 * rows are computed when bound: each Int is an offset from today, turned into a localised date and
 * seven times that Azan_Time yields and DownloadDialog.formatTime formats.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.ui.DownloadDialog
import app.obbefen.muslim.databinding.ItemAsmaBinding
import app.obbefen.muslim.databinding.ItemMonthViewBinding
import app.obbefen.muslim.ui.home.azan.Azan_Time
import model.AsmaItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The home screen's plain lists: day offsets (Int rows of the yearly prayer table: the date and
 * the day's six times plus imsak) or the Asma ul-Husna (AsmaItem rows: name, meaning, note).
 */
class SimpleListAdapter(val context: Context, val items: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DayHolder(val row: ItemMonthViewBinding) : RecyclerView.ViewHolder(row.root)
    class AsmaHolder(val row: ItemAsmaBinding) : RecyclerView.ViewHolder(row.root)

    /**
     * AsmaItem rows get type 1; everything else, Int offsets included, gets type 0.
     */
    override fun getItemViewType(position: Int) = if (items[position] is AsmaItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) AsmaHolder(ItemAsmaBinding.inflate(inflater, parent, false))
        else DayHolder(ItemMonthViewBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is AsmaHolder && item is AsmaItem) {
            holder.row.asmaTitle.text = item.title
            holder.row.asmaContent.text = item.content
            holder.row.asmaMore.text = item.more
        } else if (holder is DayHolder && item is Int) {
            // The day is counted from the moment of binding: 0 is today and 3 is three days on;
            // Calendar.add carries past the month's end into the next month.
            val day = Calendar.getInstance()
            day.add(Calendar.DATE, item)
            // The pattern is rendered in the device locale: a short weekday, the day number and a
            // short month name.
            holder.row.date.text = SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(day.time)
            val azan = Azan_Time()
            // the day's fajr, sunrise, dhuhr, asr, maghrib and isha, then imsak
            val cells = listOf(holder.row.time0, holder.row.time1, holder.row.time2, holder.row.time3,
                holder.row.time4, holder.row.time5, holder.row.time6)
            // The cell index is the slot passed to azan_time and the row's offset is its day, so
            // cell 2 of offset 1 shows tomorrow's slot 2.
            for ((i, cell) in cells.withIndex()) {
                cell.text = DownloadDialog.formatTime(azan.azan_time(i, item))
            }
        }
    }
}
