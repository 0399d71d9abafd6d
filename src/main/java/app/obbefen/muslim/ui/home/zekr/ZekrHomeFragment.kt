/*
 * Builds the azkar home screen. It has a daily list read from the database, two fixed topic menus,
 * and download and bookmark buttons. On view creation it reads the whole "azkar" table to check
 * whether it has any rows. If the table is empty, it hands the context, a main-thread Handler,
 * this fragment and the root view to BackgroundTask on a new single-thread executor and leaves the
 * lists unfilled. Otherwise it calls populateLists directly. populateLists needs the fragment to
 * be attached and rootView to be the inflated fragment_zekr_home layout.
 */
package app.obbefen.muslim.ui.home.zekr

import listeners.BackgroundTask
import listeners.DownloadClickListener
import listeners.NavigationClickListener
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.obbefen.muslim.R
import app.azkar.AzkarDatabase
import com.bumptech.glide.d_2
import com.google.android.material.button.MaterialButton
import app.download.db.DatabaseHelper
import model.ZekrItem
import ui.QuranVoiceAdapter
import ui.ZekrListAdapter
import java.util.concurrent.Executors

class ZekrHomeFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_zekr_home, container, false)
        val context: Context = requireContext()

        // All rows and columns are read only to test for emptiness. The helper is closed after
        // AzkarDatabase.readAzkarList has consumed the cursor.
        val azkarList = DatabaseHelper(context, "azkar_v12.db", null, 12, 1).let { helper ->
            AzkarDatabase.readAzkarList(
                helper.writableDatabase.query(
                    "azkar",
                    arrayOf(
                        "id", "title", "txt1", "txt2", "txt3", "txt4", "model", "repeat", "audio"
                    ),
                    null, null, null, null, null
                )
            ).also { helper.close() }
        }
        val isNotEmpty = azkarList.isNotEmpty()
        val isEmpty = isNotEmpty.not()
        if (isEmpty) {
            // A new executor is created on each empty check, and populateLists is not called on
            // this path. The view is returned without adapters until something else fills it.
            Executors.newSingleThreadExecutor().execute(
                BackgroundTask(
                    context, Handler(Looper.getMainLooper()), this@ZekrHomeFragment, rootView, 0
                )
            )
        } else {
            populateLists(rootView)
        }
        return rootView
    }

    /**
     * requireActivity() and requireContext() throw IllegalStateException if this runs while the
     * fragment is detached.
     */
    fun populateLists(rootView : View){
        val dailyRecyclerView =  rootView.findViewById<RecyclerView>(R.id.recyclerviewdaily)
        // The query is not distinct and matches topics containing either substring. For ASCII text
        // SQLite's LIKE ignores case, so a topic of "Daily morning" matches.
        var list = DatabaseHelper(requireActivity(), "azkar_v12.db", null, 12, 4).let { helper ->
            d_2.q(
                helper.writableDatabase.query(
                    "list",
                    arrayOf("id", "title", "topic", "model"),
                    "topic LIKE '%daily%' " + " OR " + " topic LIKE '%afterpryer%'", null, null, null, null)
            ).also{                    helper.close()
            }
        }
        dailyRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        dailyRecyclerView.adapter = QuranVoiceAdapter(requireContext(), list, 0, 0)

        // Each entry holds an id, a title, a topic keyword and an image name. Some titles come
        // from d_2.u(n, context) and others from string resources, and the rows appear in array
        // order rather than id order.
        val prayerItems = arrayOf(
            ZekrItem(13, d_2.u(8, requireContext()), "wudu", "pic_13"),
            ZekrItem(12, d_2.u(15,  requireContext()), "azan", "pic_12"),
            ZekrItem(14, d_2.u(12,  requireContext()), "masjed", "pic_14"),
            ZekrItem(1, getString(R.string.azkar_topic_01), "prayer",  "pic_01"),
            ZekrItem(2, d_2.u(25,  requireContext()), "afterpryer", "pic_02"),
            ZekrItem(15, d_2.u(34,  requireContext()), "wetr", "pic_15"),
            ZekrItem(16, d_2.u(26,  requireContext()), "istekhara", "pic_16")
        )
        val prayerRecyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerviewprayer)
        val listZekr1 = prayerItems.asList()
        prayerRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        prayerRecyclerView.adapter = ZekrListAdapter(requireContext(), listZekr1, 0)


        // This menu is also shown in array order, so ids 22 to 24 come before 17.
        val allItems = arrayOf(
            ZekrItem(3, getString(R.string.azkar_topic_03), "home", "pic_03"),
            ZekrItem(4, getString(R.string.azkar_topic_04), "clothes", "pic_04"),
            ZekrItem(5, getString(R.string.azkar_topic_05), "feel", "pic_05"),
            ZekrItem(6, getString(R.string.azkar_topic_06), "marriage", "pic_06"),
            ZekrItem(7, getString(R.string.azkar_topic_07), "nature", "pic_07"),
            ZekrItem(8, getString(R.string.azkar_topic_08), "food", "pic_08"),
            ZekrItem(9, getString(R.string.azkar_topic_09), "fasting", "pic_09"),
            ZekrItem(10, getString(R.string.azkar_topic_10), "travel", "pic_10"),
            ZekrItem(11, getString(R.string.azkar_topic_11), "money", "pic_11"),
            ZekrItem(22, getString(R.string.azkar_topic_22), "salam", "pic_22"),
            ZekrItem(23, getString(R.string.azkar_topic_23), "haj", "pic_23"),
            ZekrItem(24, getString(R.string.azkar_topic_24), "sacrifice", "pic_24"),
            ZekrItem(17, getString(R.string.azkar_topic_17), "illness", "pic_17"),
            ZekrItem(18, getString(R.string.azkar_topic_18), "nightmare", "pic_18"),
            ZekrItem(19, getString(R.string.azkar_topic_19), "Death", "pic_19"),
            ZekrItem(20, getString(R.string.azkar_topic_20), "enemy", "pic_20"),
            ZekrItem(21, getString(R.string.azkar_topic_21), "evil", "pic_21"),
            ZekrItem(25, getString(R.string.azkar_topic_25), "zikr", "pic_25"),
            ZekrItem(26, getString(R.string.azkar_topic_26), "more", "pic_26")
        )
        val allRecyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerviewall)
        val listZekr2 = allItems.asList()
        allRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        allRecyclerView.adapter = ZekrListAdapter(requireContext(), listZekr2, 0)

        val downloadButton: MaterialButton = rootView.findViewById(R.id.btn_download)
        val bookmarkButton: MaterialButton = rootView.findViewById(R.id.btn_bookmark)

        // Both listeners receive the same 0 argument. The download listener gets this fragment,
        // and the bookmark listener gets only the root view.
        downloadButton.setOnClickListener(DownloadClickListener(this, 0))
        bookmarkButton.setOnClickListener(NavigationClickListener(rootView, 0))
    }
}
