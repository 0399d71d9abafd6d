/*
 * Searches only on demand. Each tap of the search button trims the text and runs search()
 * synchronously on the main thread. It then shows the hit count and installs a fresh ResultAdapter
 * holding the hits. search() opens and closes its own DatabaseHelper on every call, so nothing
 * stays open between searches. The adapter is an inner class so its rows can use the fragment's
 * getString and navigation controller.
 */
package app.obbefen.muslim.ui.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.db.DatabaseHelper
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.FragmentQuranSearchBinding
import app.obbefen.muslim.databinding.ListItemQuranSearchBinding
import quran.QuranVerse

/**
 * The Quran tab's search page: the verses (table ayeh1 of quran_v12.db) whose text holds the
 * typed words; a tap opens the reader at that verse.
 */
class QuranSearchFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentQuranSearchBinding.inflate(inflater, container, false)
        binding.recyclerviewBottom.layoutManager = LinearLayoutManager(requireContext())
        binding.searchha.setOnClickListener {
            // Trimming makes "  rahma " search the same as "rahma"; a blank field yields an empty
            // list.
            val results = search(binding.searchEditText.text.toString().trim())
            // The count shown is at most 100, because of the query's row limit.
            binding.textSub.text = results.size.toString()
            binding.recyclerviewBottom.adapter = ResultAdapter(results)
        }
        return binding.root
    }

    fun search(query: String): ArrayList<QuranVerse> {
        val list = ArrayList<QuranVerse>()
        // An empty query returns at once and never opens the database.
        if (query.isEmpty()) return list
        val helper = DatabaseHelper(requireContext(), "quran_v12.db", null, 12, 6)
        // The typed text is bound as an argument inside %…%, so a % or _ it contains acts as a
        // LIKE wildcard. Rows come in id order, at most 100 of them.
        val cursor = helper.readableDatabase.query("ayeh1", arrayOf("id", "title"), "title LIKE ?", arrayOf("%$query%"), null, null, "id", "100")
        while (cursor.moveToNext()) {
            val verse = QuranVerse()
            // Columns are read by position, following the projection order id, title.
            verse.id = cursor.getInt(0)
            verse.text = cursor.getString(1)
            list.add(verse)
        }
        cursor.close()
        helper.close()
        return list
    }

    inner class ResultAdapter(private val items: ArrayList<QuranVerse>) : RecyclerView.Adapter<ResultAdapter.Holder>() {
        inner class Holder(val row: ListItemQuranSearchBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemQuranSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val verse = items[position]
            holder.row.txt0.text = "${getString(R.string.verse)} ${verse.id}"
            holder.row.txt1.text = verse.text
            // The bar is fixed at 6236, so a verse with id 3118 fills it halfway.
            holder.row.progress.max = 6236
            holder.row.progress.progress = verse.id
            holder.row.cardClick.setOnClickListener {
                // The reader receives the verse id as "quran_id".
                findNavController().navigate(R.id.action_quran_to_qurantxt, Bundle().apply { putInt("quran_id", verse.id) })
            }
        }
    }
}
