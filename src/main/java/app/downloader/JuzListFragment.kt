/*
 * Fills a two-column staggered grid from two local databases. onCreateView reads every row of the
 * juze table into QuranVerse objects, closes that database, then reads all rows from AzkarDatabase
 * and passes both lists to a QuranAdapter. All of this database work runs synchronously inside
 * onCreateView, on the calling thread, before the view is returned.
 */
package app.downloader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.obbefen.muslim.R
import app.azkar.AzkarDatabase
import app.download.db.DatabaseHelper
import quran.QuranVerse
import quran.QuranAdapter

import java.util.ArrayList
import java.util.Objects

class JuzListFragment : Fragment() {
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_recyclerview, container, false)
        recyclerView = rootView.findViewById(R.id.recyclerview)

        // The constructor arguments, numbers included, are passed as they stand; the helper is
        // closed again once the cursor has been read through.
        val db2 = DatabaseHelper(
            requireContext(),"quran_v12.db",null,12,10)
        val database2 = db2.writableDatabase

        val projection2 = arrayOf(
            "id",
            "title",
            "subject",
            "img_adrs",
            "content",
            "more",
            "fav"
        )

        // With a null sort order the query applies no ordering, so rows come back in whatever
        // order the database returns them.
        val sortOrder = null

        val cursor2 = database2.query(
            "juze",   // The table to query
            projection2,             // The array of columns to return (pass null to get all)
            null,              // The columns for the WHERE clause
            null,          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            sortOrder               // The sort order
        )

        var quranList2 = ArrayList<QuranVerse>()

        // When the table is empty the loop is skipped and the adapter gets an empty list; a
        // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
        if (cursor2.count > 0) {
            while (cursor2.moveToNext()) {
                val item = QuranVerse()
                item.id =
                    cursor2.getInt(cursor2.getColumnIndexOrThrow("id"))
                item.title =
                    cursor2.getString(cursor2.getColumnIndexOrThrow("title"))
                item.subject =
                    cursor2.getString(cursor2.getColumnIndexOrThrow("subject"))
                item.imgAddress =
                    cursor2.getString(cursor2.getColumnIndexOrThrow("img_adrs"))
                item.content =
                    cursor2.getString(cursor2.getColumnIndexOrThrow("content"))
                item.more =
                    cursor2.getString(cursor2.getColumnIndexOrThrow("more"))
                item.fav =
                    cursor2.getInt(cursor2.getColumnIndexOrThrow("fav"))
                quranList2.add(item)
            }
        }

        db2.close()

        // The azkar database is opened, read and closed before the adapter is built.
        val azkarDatabase2 = AzkarDatabase(Objects.requireNonNull(requireContext()), 28)
        azkarDatabase2.openWritableDatabase()
        val azkarList=azkarDatabase2.readAllRows()
        azkarDatabase2.closeDatabase()

        // This is the same two-column vertical staggered layout that the favorites grid uses.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager .VERTICAL)
        val quranAdapter = QuranAdapter(Objects.requireNonNull(requireContext()),quranList2,azkarList,1)
        recyclerView.adapter = quranAdapter

        return rootView
    }





}
