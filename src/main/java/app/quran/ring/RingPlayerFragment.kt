/*
 * Plays recitations of 604 pages, one audio item per page, with readers rotating from page to
 * page, beside a pager. Arguments set the start page, the preference key and five reader names;
 * onCreateView builds the pager and the player and starts playback at the current page. showPage
 * is the shared step for a page change: it clamps the number, saves it under the preference key,
 * updates the label and highlights that page's reader picture. The player is released in
 * onDestroyView, and the current page survives recreation through the saved state.
 */
package app.quran.ring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.anim.AnimationMath
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.obbefen.muslim.R
import logging.Logger2
import app.pager.PlayerPagerAdapter
import com.pixplicity.easyprefs.library.Prefs
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlin.math.abs

class RingPlayerFragment : BottomSheetDialogFragment() {

    lateinit var pageNumberView: TextView
    lateinit var scrollView: NestedScrollView
    lateinit var pager: ViewPager2
    /**
     * Nullable so an earlier instance can be released before a new one is built, and so
     * onDestroyView can drop it.
     */
    @JvmField var player: ExoPlayer? = null
    lateinit var playerView : PlayerControlView
    lateinit var progressIndicator: CircularProgressIndicator

    /**
     * One-based page number; the pager position and the player item index are this value minus
     * one.
     */
    var currentPage: Int = 0

    var prefKey : String? = null
    var reader1 : String? = null
    var reader2 : String? = null
    var reader3 : String? = null
    var reader4 : String? = null
    var reader5 : String? = null

    fun showPage(n: Int, view: View){
        var page = n

        // Clamps into 1..604, so 0 becomes 1 and 700 becomes 604.
        if (page < 1) {
            page = 1
        }
        if (page > 604) {
            page = 604
        }

        // Pads to three digits for the label, so page 9 shows as 009/604.
        val num2: String = if(page < 10){
            "00$page"
        } else if(page >= 100){
            page.toString()
        } else {
            "0$page"
        }

        val preferences = Prefs.getPreferences()
        // With no preferences object nothing is saved, the label and highlight stay as they were,
        // and only an error is logged.
        if (preferences != null) {
            val editor = preferences.edit()
            editor.putInt(prefKey, page)
            editor.apply()
            pageNumberView.text = "$num2/604"
            scrollView.smoothScrollTo(0, 0)
            // All five reader pictures are dimmed first, so only the one chosen below stays fully
            // visible.
            view.findViewById<ImageView>(R.id.picz_5).alpha = 0.2f
            view.findViewById<ImageView>(R.id.picz_4).alpha = 0.2f
            view.findViewById<ImageView>(R.id.picz_3).alpha = 0.2f
            view.findViewById<ImageView>(R.id.picz_2).alpha = 0.2f
            view.findViewById<ImageView>(R.id.picz_1).alpha = 0.2f
            // The last digit picks the highlight: page 13 ends in 3 and lights picz_3, and page 10
            // ends in 0 and lights picz_5.
            when (abs(page) % 10) {
                0, 5 -> view.findViewById<ImageView>(R.id.picz_5).alpha = 1f
                1, 6 -> view.findViewById<ImageView>(R.id.picz_1).alpha = 1f
                2, 7 -> view.findViewById<ImageView>(R.id.picz_2).alpha = 1f
                3, 8 -> view.findViewById<ImageView>(R.id.picz_3).alpha = 1f
                4, 9 -> view.findViewById<ImageView>(R.id.picz_4).alpha = 1f
                else -> view.findViewById<ImageView>(R.id.picz_1).alpha = 1f
            }
        } else {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each missing key falls back to its default; with no arguments bundle the fields keep
            // page 0 and null names.
            currentPage = it.getInt("link", 1)
            prefKey = it.getString("name", "circle_one")
            reader1 = it.getString("reader1", "abdulbaset")
            reader2 = it.getString("reader2", "husari")
            reader3 = it.getString("reader3", "minshawi")
            reader4 = it.getString("reader4", "alhudhaify")
            reader5 = it.getString("reader5", "alafasy")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_ring_player, container, false)
        val window: Window = requireActivity().window
        // Keeps the screen on while this view exists; onDestroyView clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A page saved before the fragment was recreated takes precedence over the argument page.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("current_id", 1)
        }

        playerView = view.findViewById(R.id.playerView)
        progressIndicator = view.findViewById(R.id.progress_circular)

        scrollView = view.findViewById(R.id.scrollview)!!
        pageNumberView = view.findViewById(R.id.page_number)!!

        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$reader1.jpg")
            .into(view.findViewById<ImageView>(R.id.picz_1))
        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$reader2.jpg")
            .into(view.findViewById<ImageView>(R.id.picz_2))
        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$reader3.jpg")
            .into(view.findViewById<ImageView>(R.id.picz_3))
        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$reader4.jpg")
            .into(view.findViewById<ImageView>(R.id.picz_4))
        Glide.with(requireActivity())
            .load("https://cdn.example/quran/ring/pic/$reader5.jpg")
            .into(view.findViewById<ImageView>(R.id.picz_5))

        pager = view.findViewById(R.id.view_pager)!!
        pager.setPageTransformer(AnimationMath())
        pager.adapter = PlayerPagerAdapter(requireActivity())

        // Jumps without animation to the zero-based position, so page 5 is position 4.
        pager.setCurrentItem(currentPage - 1, false)
        pageNumberView.setOnClickListener { _: View? ->
            val bundle = Bundle()
            findNavController().navigate(R.id.ring_list_fragment, bundle)
        }
        pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Converts the zero-based position back to a page number before saving and
                    // highlighting it.
                    currentPage = position + 1
                    showPage(currentPage, view)
                }
            }
        )
        // Called directly so that the label and highlight are also set for the start page.
        showPage(currentPage, view)

        //Exoplayer
        val startIndex = currentPage - 1


        //Exoplayer
        if (player != null) {
            // Releases a player left from an earlier view before a new one is created.
            player!!.release()
            player = null
        }
        player = ExoPlayer.Builder(requireContext()).build()

        playerView.setPlayer(player!!)

        // Builds one item per page in page order, so each item index equals the page number minus
        // one.
        for (mediaId: Int in 0 until 604) {
            var num2: String
            val number = mediaId + 1
            num2 = if (number < 10) {
                "00$number"
            } else if (number >= 100) {
                "$number"
            } else {
                "0$number"
            }
            var recitation = reader1
            // Readers rotate by the item index: items 0 and 5 use reader1 and item 3 uses reader4.
            // Item i is page i+1, so showPage, which picks the picture from the page number,
            // lights the reader of that page's audio.
            when (abs(mediaId) % 10) {
                0, 5 -> recitation = reader1
                1, 6 -> recitation = reader2
                2, 7 -> recitation = reader3
                3, 8 -> recitation = reader4
                4, 9 -> recitation = reader5
            }
            // The URL joins the rotated reader name and the padded page, giving Page013.mp3 for
            // item 12.
            val mediaItem: MediaItem = MediaItem.fromUri("https://cdn.example/quran/ring/$recitation/Page$num2.mp3")
            player!!.addMediaItem(mediaItem)
        }
        player!!.prepare()
        // Seeks to the start page's item after prepare, so page 5 starts at item 4, position 0.
        player?.seekTo(startIndex, 0)
        player!!.addListener(PlayerStateListener(this@RingPlayerFragment))
        val attributes: AudioAttributes =
            AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MUSIC).build()
        // Network wake mode holds CPU and Wi-Fi locks during playback, so streaming can go on with
        // the screen off.
        player!!.setWakeMode(C.WAKE_MODE_NETWORK)
        // Foreground mode keeps the player's resources allocated even while it is idle.
        player!!.setForegroundMode(true)
        player!!.setPlayWhenReady(true)
        // Passing true makes the player handle audio focus itself.
        player!!.setAudioAttributes(attributes, true)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Releasing here and nulling the field match the check in onCreateView.
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView under the same key when the fragment is recreated.
        outState.putInt("current_id", currentPage)
    }
}
