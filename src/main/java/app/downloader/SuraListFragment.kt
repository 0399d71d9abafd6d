/*
 * Each time the view is made, every row of the database that AzkarDatabase built with 29 opens is
 * read on the main thread and shown in a FavoritesAdapter of kind 0.
 */
package app.downloader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.obbefen.muslim.R
import app.azkar.AzkarDatabase
import app.download.db.DatabaseHelper
import app.adapters.FavoritesAdapter

/**
 * onCreateView rebuilds the list from the database on every call, for instance when the view is
 * made again after the back stack.
 */
class SuraListFragment : Fragment() {
    lateinit var recyclerView: RecyclerView


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView: View = inflater.inflate(R.layout.fragment_recyclerview, container, false)
        recyclerView = rootView.findViewById(R.id.recyclerview)
        val azkarDatabase = AzkarDatabase(requireContext(), 29)

        // Casting the helper assumes AzkarDatabase uses DatabaseHelper; any other helper type
        // throws ClassCastException here.
        val db =
            (azkarDatabase.helper as DatabaseHelper).writableDatabase
        // readAllRows reads from this field, so the database must be assigned before the call.
        azkarDatabase.extra = db
        // Rows are read into memory before the helper closes, because closing it ends the database
        // handed to azkarDatabase.
        val azkarList=azkarDatabase.readAllRows()
        (azkarDatabase.helper as DatabaseHelper).close()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // FavoritesAdapter casts each row to QuranVerse, so readAllRows has to return such rows
        // here.
        recyclerView.adapter =FavoritesAdapter(requireContext(),0,azkarList)

        return rootView

    }
}
