/*
 * Shows five reader pictures and lets the user change each one from a list read from the local
 * database. onCreateView binds the picture views, wires their clicks and then loads the pictures.
 * Each picture click calls showRingList with that slot's preference key, and the selection
 * listener receives that key with this fragment and the dialog. The large picture opens the
 * player, passing the start page and the five reader names read from the same preferences.
 */
package app.quran.ring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import quran.QuranAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.download.db.DatabaseHelper
import app.obbefen.muslim.R
import com.pixplicity.easyprefs.library.Prefs
import quran.QuranVerse
import app.reader.RingSelectListener
import com.bumptech.glide.Glide

class RingListFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView before loadReaderPictures runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var readerPic1 : ImageView
    lateinit var readerPic2 : ImageView
    lateinit var readerPic3 : ImageView
    lateinit var readerPic4 : ImageView
    lateinit var readerPic5 : ImageView

    /**
     * Reads every row of the ring table, sorted by title, into QuranVerse items and shows them in
     * a new bottom sheet dialog on each call.
     */
    fun showRingList(prefKey : String){
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(R.layout.fragment_list)
        val context = requireContext()
        val columns = arrayOf("id", "title", "img_adrs", "content", "more")
        val databaseAccess = DatabaseHelper(context, "quran_v12.db", null, 12, 5)
        val database = databaseAccess.writableDatabase
        // The null selection and grouping arguments select all rows; the last argument orders them
        // by title.
        val cursor = database.query("ring", columns, null, null, null, null, "title")
        val items = ArrayList<QuranVerse>()
        // With no rows the list stays empty and the sheet opens with nothing to pick.
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                val verse = QuranVerse()
                verse.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                verse.title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                verse.imageAddress = cursor.getString(cursor.getColumnIndexOrThrow("img_adrs"))
                verse.content = cursor.getString(cursor.getColumnIndexOrThrow("content"))
                verse.more = cursor.getString(cursor.getColumnIndexOrThrow("more"))
                // the row's names as the ring list shows them: Arabic (ayah) and English (text)
                verse.ayah = verse.title
                verse.text = verse.content
                items.add(verse)
            }
        }
        // The helper is closed after the loop, once each row's values have been copied into items.
        databaseAccess.close()
        val lm = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // The !! throws if the sheet's layout has no recyclerview.
        val rv = bottomSheetDialog.findViewById<RecyclerView>(R.id.recyclerview)!!
        rv.layoutManager = lm
        // The listener is handed the slot's preference key together with this fragment and the
        // dialog.
        rv.adapter = QuranAdapter(requireContext(), items, RingSelectListener(prefKey, this@RingListFragment, bottomSheetDialog, 5), 2)
        bottomSheetDialog.show()
    }

    fun loadReaderPictures() {
        // These keys and defaults pick the picture for each slot, the same as sent to the player.
        val value1 = Prefs.getString("circle_one_1", "abdulbaset")
        val value2 = Prefs.getString("circle_one_2", "husari")
        val value3 = Prefs.getString("circle_one_3", "minshawi")
        val value4 = Prefs.getString("circle_one_4", "alhudhaify")
        val value5 = Prefs.getString("circle_one_5", "alafasy")
        // Each picture URL is built from the stored reader name, so slot 1 with no saved choice
        // loads abdulbaset.jpg.
        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$value1.jpg")
            .into(readerPic1)
        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$value2.jpg")
            .into(readerPic2)
        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$value3.jpg")
            .into(readerPic3)
        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$value4.jpg")
            .into(readerPic4)
        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$value5.jpg")
            .into(readerPic5)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_ring, container, false)
        view.findViewById<View>(R.id.pic_0).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val bundle = Bundle().apply {
                    // The player always opens at page 1 from here, and it stores the page it shows
                    // under the name passed next.
                    putInt("link", 1)
                    putString("name", "circle_one")
                    // Reader names are read at click time, so the player gets the current choices,
                    // with the same defaults as the pictures.
                    val value1 = Prefs.getString("circle_one_1", "abdulbaset")
                    val value2 = Prefs.getString("circle_one_2", "husari")
                    val value3 = Prefs.getString("circle_one_3", "minshawi")
                    val value4 = Prefs.getString("circle_one_4", "alhudhaify")
                    val value5 = Prefs.getString("circle_one_5", "alafasy")
                    putString("reader1", value1)
                    putString("reader2", value2)
                    putString("reader3", value3)
                    putString("reader4", value4)
                    putString("reader5", value5)
                }
                findNavController().navigate(R.id.ring_player_fragment, bundle)
            }
        })
        view.findViewById<View>(R.id.edit_pic).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // "one" is passed as the preference key, unlike the picture listeners, which pass
                // "circle_one_1" to "circle_one_5".
                showRingList("one")
            }
        })
        // These must be bound before the listeners below and before loadReaderPictures, which use
        // the lateinit fields.
        readerPic1  = view.findViewById(R.id.pic_1)
        readerPic2  = view.findViewById(R.id.pic_2)
        readerPic3  = view.findViewById(R.id.pic_3)
        readerPic4  = view.findViewById(R.id.pic_4)
        readerPic5  = view.findViewById(R.id.pic_5)
        // Each picture opens the list with its own slot key, from circle_one_1 for the first
        // through circle_one_5 for the fifth.
        readerPic1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showRingList("circle_one_1")
            }
        })
        readerPic2.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showRingList("circle_one_2")
            }
        })
        readerPic3.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showRingList("circle_one_3")
            }
        })
        readerPic4.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showRingList("circle_one_4")
            }
        })
        readerPic5.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showRingList("circle_one_5")
            }
        })
        // Runs last, once all five fields are set.
        loadReaderPictures()
        return view
    }
}
