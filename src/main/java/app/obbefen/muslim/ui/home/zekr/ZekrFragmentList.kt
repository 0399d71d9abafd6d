/*
 * Lists the rows of the "list" table in azkar_v12.db whose topic contains a category passed as the
 * "cat" argument. The "title" argument is shown in a header text view and, on resume, as the
 * action bar title. The query results are turned into a list by d_2.q and handed to
 * QuranVoiceAdapter in a single-column grid.
 */
package app.obbefen.muslim.ui.home.zekr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import com.bumptech.glide.d_2
import app.download.db.DatabaseHelper
import ui.QuranVoiceAdapter

class ZekrFragmentList : Fragment() {
    /**
     * Stays null when no arguments are set, and then the category!! below throws. An empty "cat"
     * gives the pattern "%%", which matches every non-null topic.
     */
    var category: String? = null
    var listTitle : String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            category = it.getString("cat", "")
            listTitle = it.getString("title", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_listha, container, false)
        val txtTitle: TextView = rootView.findViewById(R.id.txttitle)
        txtTitle.text = listTitle
        // The database helper is opened and closed for each view creation, and it is closed only
        // after d_2.q has read the cursor.
        val list =
        DatabaseHelper(requireActivity(), "azkar_v12.db", null, 12, 4).let { helper ->
            d_2.q(
                helper.writableDatabase.query(
                    true,
                    "list",
                    arrayOf("id", "title", "topic", "model"),
                    "topic LIKE ?  AND id > 0",
                    arrayOf("%${category!!}%"),
                    null,
                    null,
                    null,
                    null
                )
            ).also { helper.close() }
        }
        // Only rows with id > 0 are kept, and the first query argument (true) makes them distinct.
        rootView.findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            // These constants go to the adapter by position, and ZekrHomeFragment passes 0 and 0
            // in the same two slots.
            val audio = 0
            val zekrKey = 2
            adapter = QuranVoiceAdapter(requireContext(), list, zekrKey, audio)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Any failure here, such as a host that is not MainActivity, is swallowed, and the title
        // is then left unchanged.
        try {
            (activity as MainActivity).supportActionBar?.title = listTitle
        } catch (err: Exception){}
    }
}
