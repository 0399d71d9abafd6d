/*
 * Builds the page once per view. The history card is either filled from the saved history_*
 * preferences and given an AudioActionClickListener, or hidden. Then the pager and its tab strip
 * are set up, PlayerPagerAdapter and TabTitles both being given 1. The card is kept in the
 * cardView field.
 */
package app.obbefen.muslim.ui.quran.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.FragmentAudioBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.pixplicity.easyprefs.library.Prefs
import player.AudioActionClickListener
import quranhome.PlayerPagerAdapter
import quranhome.TabTitles

/**
 * The Quran tab's recitations (action_quran_to_audio): the reciters under tabs (favourites, all,
 * the riwaya categories). Its history card shows the playlist heard last (the history_* keys
 * PlaylistFragment saves) and opens it again; hidden until there is one.
 */
class AudioFragment : Fragment() {
    lateinit var cardView: CardView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAudioBinding.inflate(inflater, container, false)
        cardView = binding.cardHistory
        // Without history_check set, the card is hidden and none of the other history keys are
        // read.
        if (Prefs.getBoolean("history_check", false)) {
            // Missing keys read as empty strings, so the title and folder may be empty.
            val artist = Prefs.getString("history_artist", "")
            val folder = Prefs.getString("history_folder", "")
            binding.titleHistory.text = artist
            binding.contentHistory.text = Prefs.getString("history_content", "")
            try {
                // The cover comes from the saved folder on the server; any exception from setting
                // up the load is swallowed, so the card still shows without a picture.
                Glide.with(this).load("https://files.appcdn.example/quran/voice/$folder/cover.jpg").into(binding.lastSeen)
            } catch (ignored: Exception) {
            }
            // The listener is given the saved reciter, folder, content and model, with 0 as its
            // last argument.
            cardView.setOnClickListener(
                AudioActionClickListener(this, artist, folder, Prefs.getString("history_content", ""), Prefs.getString("history_model", ""), 0)
            )
        } else {
            // GONE also removes the card's space from the layout.
            cardView.visibility = View.GONE
        }
        binding.viewPager.adapter = PlayerPagerAdapter(childFragmentManager, lifecycle, 1)
        // Tab titles come from the voice_tabs array.
        TabLayoutMediator(binding.tablayout, binding.viewPager, TabTitles(1, resources.getStringArray(R.array.voice_tabs))).attach()
        return binding.root
    }
}
