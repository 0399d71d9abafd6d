/*
 * onCreate wires three pieces in a fixed order. First the pager is filled from readShorts(). Then
 * one ExoPlayer gets one clip per adapter item, in the same order, so a page's position and its
 * media-item index are the same number. Finally the two are tied both ways: the page callback
 * seeks the player, and ShortPlayerListener is attached to the player. The views are kept in
 * public fields of the activity, which is the object handed to ShortPlayerListener.
 */
package app.obbefen.muslim.ui.quran.shorts

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.download.db.DatabaseHelper
import app.obbefen.muslim.databinding.ActivityShortsBinding
import app.shorts.ShortPlayerListener
import app.shorts.ShortsPagerAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.material.floatingactionbutton.FloatingActionButton
import quran.QuranVerse

/**
 * The Quran shorts: one page per short passage (table shorts of quran_v12.db: title, ayah = first
 * verse id, number = verses after it), swiped vertically, each with its recitation clip: the
 * player plays the clips in page order (ShortPlayerListener keeps the button, the spinner and the
 * page in step with it, and closes the shorts after the last); a swipe moves it to that clip.
 */
class ShortActivity : AppCompatActivity() {
    lateinit var binding: ActivityShortsBinding
    @JvmField var player: ExoPlayer? = null
    lateinit var playPauseButton: FloatingActionButton
    lateinit var viewPager: ViewPager2
    lateinit var loadingView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShortsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        playPauseButton = binding.playFab
        viewPager = binding.viewPager
        loadingView = binding.progressCircular
        // The spinner starts hidden.
        loadingView.visibility = View.GONE
        viewPager.adapter = ShortsPagerAdapter(this, readShorts())
        // The indicator is bound only after the adapter is set, so it sees the page count.
        binding.indicator.setViewPager(viewPager)
        val exoPlayer = ExoPlayer.Builder(this).build()
        // Items are added in adapter order; this keeps media-item index equal to page position,
        // which onPageSelected relies on.
        for (short in (viewPager.adapter as ShortsPagerAdapter).items) {
            // Each clip is named after its short's id, e.g. id 7 plays short_7.mp3.
            exoPlayer.addMediaItem(MediaItem.fromUri("https://files.appcdn.example/quran/short/audio/short_${(short as QuranVerse).id}.mp3"))
        }
        player = exoPlayer
        exoPlayer.addListener(ShortPlayerListener(this))
        playPauseButton.setOnClickListener { if (exoPlayer.isPlaying) exoPlayer.pause() else exoPlayer.play() }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Seeks only when the page and the player differ, so a page change that already
                // matches the playing clip does not restart it at 0.
                if (position != exoPlayer.currentMediaItemIndex) exoPlayer.seekTo(position, 0)
            }
        })
        // The player is prepared and started only after the listener and the page callback are
        // attached.
        exoPlayer.prepare()
        exoPlayer.play()
    }

    fun readShorts(): ArrayList<QuranVerse> {
        val list = ArrayList<QuranVerse>()
        // Opens the same quran_v12.db as the search page, here with 14 as the last argument.
        val helper = DatabaseHelper(this, "quran_v12.db", null, 12, 14)
        // Sorted by id, so pages, clips and indicator dots all share this order.
        val cursor = helper.readableDatabase.query("shorts", arrayOf("id", "title", "ayah", "number"), null, null, null, null, "id")
        while (cursor.moveToNext()) {
            val short = QuranVerse()
            short.id = cursor.getInt(0)
            short.title = cursor.getString(1)
            // The ayah column (the first verse id) is stored in frg.
            short.frg = cursor.getInt(2)
            short.number = cursor.getInt(3)
            list.add(short)
        }
        cursor.close()
        helper.close()
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity goes; playback does not outlive the screen.
        player?.release()
    }
}
