/*
 * Shows one reciter's playlist from its fragment arguments and records it as the last opened
 * playlist. onCreate copies artist, folder, content and model out of the arguments. onCreateView
 * binds the views, loads the folder's remote cover and writes those four values plus history_check
 * into prefs, which QuranHomeFragment later reads through history_folder. model is split on commas
 * into the entries handed to PlaylistAdapter.
 */
package app.obbefen.muslim.ui.quran.audio

import com.pixplicity.easyprefs.library.Prefs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.obbefen.muslim.R

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import player.PlaylistClickListener
import playlist.PlaylistAdapter

class PlaylistFragment : Fragment() {

    lateinit var txtTitle: TextView
    lateinit var txtContent: TextView
    lateinit var cover: ImageView
    lateinit var btnShare: MaterialButton
    lateinit var btnHistory: MaterialButton
    lateinit var btnPlay: MaterialButton
    lateinit var recyclerView: RecyclerView
    lateinit var artist: String
    lateinit var folder: String
    lateinit var model: String
    lateinit var content: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the four lateinit strings stay unset, and onCreateView throws on first
        // use. A missing key becomes the text "null" through toString.
        arguments?.let {
            artist = it.getString("artist").toString()
            folder = it.getString("folder").toString()
            content = it.getString("content").toString()
            model = it.getString("model").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_playlist, container, false)
        recyclerView = view.findViewById(R.id.list)
        txtTitle = view.findViewById(R.id.txt_title)
        txtContent = view.findViewById(R.id.txt_content)
        cover = view.findViewById(R.id.cover)
        btnShare = view.findViewById(R.id.btn_share)
        btnHistory = view.findViewById(R.id.btn_history)
        btnPlay = view.findViewById(R.id.btn_play)
        txtTitle.text = artist
        txtContent.text = content
        Prefs.getString("folder_$folder", "")
        Glide.with(this).load("https://files.appcdn.example/quran/voice/$folder/cover.jpg").into(cover)
        // These history prefs are overwritten each time the view is created, so the latest opened
        // playlist wins.
        Prefs.putBoolean("history_check", true)
        Prefs.putString("history_artist", artist)
        Prefs.putString("history_content", content)
        Prefs.putString("history_folder", folder)
        Prefs.putString("history_model", model)
        // The index passed matches the button: 0 history, 1 play, 2 share.
        btnHistory.setOnClickListener(PlaylistClickListener(this, 0))
        btnPlay.setOnClickListener(PlaylistClickListener(this, 1))
        btnShare.setOnClickListener(PlaylistClickListener(this, 2))
        // For example, model "a,b,c" gives three entries. An empty model gives one empty entry,
        // since split returns at least one item.
        val strings: Array<String> = model.split(",").toTypedArray()
        // A span count of 1 makes the staggered grid a single vertical column.
        recyclerView.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter =
            PlaylistAdapter(requireContext(), strings, model, artist, folder)
        return view
    }
}
