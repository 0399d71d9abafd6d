package app.obbefen.muslim.ui.quran.shorts

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.download.db.DatabaseHelper
import app.obbefen.muslim.databinding.ActivityShortsBinding
import app.shorts.ShortsPagerAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.floatingactionbutton.FloatingActionButton
import quran.QuranVerse

/**
 * The Quran shorts: one page per short passage (table shorts of quran_v12.db: title, ayah = first
 * verse id, number = verses after it), swiped vertically. The recitation player belongs to the
 * shorts' playback (ShortPlayerListener keeps these views in step with it).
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
        loadingView.visibility = View.GONE
        viewPager.adapter = ShortsPagerAdapter(this, readShorts())
        binding.indicator.setViewPager(viewPager)
    }

    fun readShorts(): ArrayList<QuranVerse> {
        val list = ArrayList<QuranVerse>()
        val helper = DatabaseHelper(this, "quran_v12.db", null, 12, 14)
        val cursor = helper.readableDatabase.query("shorts", arrayOf("id", "title", "ayah", "number"), null, null, null, null, "id")
        while (cursor.moveToNext()) {
            val short = QuranVerse()
            short.id = cursor.getInt(0)
            short.title = cursor.getString(1)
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
        player?.release()
    }
}
