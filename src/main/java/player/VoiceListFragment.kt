/*
 * Shows one category of voice entries in a vertical RecyclerView, chosen by the integer "position"
 * argument. Position 0 lists voice rows with fav == 1 ordered by the more column, 2 to 8 each read
 * one reciter group by name, and any other value, including 1 and a missing argument, lists fav ==
 * 0 rows in random order. The helper is opened, queried and closed inside onCreateView before the
 * list reaches QuranVoiceAdapter.
 */
package player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.R
import ui.QuranVoiceAdapter
import voice.RingSelectListener

class VoiceListFragment : Fragment(){

    private lateinit var recyclerView : RecyclerView
    private var position : Int? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // position stays null when there is no arguments bundle and becomes 0 when the bundle
        // lacks the key, so a missing bundle falls to the else branch while a missing key shows
        // favourites.
        position = arguments?.getInt("position" , 0)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_recyclerview , container , false)
        recyclerView = view.findViewById(R.id.recyclerview)
        val helper = RingSelectListener(requireContext())
        helper.set_database()
        val list = when (position) {
            0 -> {
                val cursor = helper.database.query("voice" , helper.column,"fav == 1", null, null, null,"more")
                RingSelectListener.readList(cursor)
            }
            2 -> helper.readReciter("mojawwad")
            3 -> helper.readReciter("moalim")
            4 -> helper.readReciter("hafs")
            5 -> helper.readReciter("warsh")
            6 -> helper.readReciter("qaloon")
            7 -> helper.readReciter("shobah")
            8 -> helper.readReciter("other")
            else -> {
                val cursor = helper.database.query("voice" , helper.column,"fav == 0", null, null, null,"RANDOM()")
                RingSelectListener.readList(cursor) }
        }
        helper.close()

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = QuranVoiceAdapter(requireContext() , list , 0 , 1)

        return view
    }
}
