/*
 * Sets up a vertically swiped tasbih counter screen. The mode from the launching intent picks a
 * number handed to the pager adapter and a dhikr string shown above the pager. One MediaPlayer is
 * created per launch and shared with the page-change callback. The reset and close buttons use one
 * listener class told apart by 0 and 1. Prefs must already be built; if it is not, setup stops
 * before the pager is configured.
 */
package app.obbefen.muslim.ui.home.tasbih

import com.pixplicity.easyprefs.library.Prefs
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.ActivityTasbihBinding
import transport.DepthPageTransformer
import androidx.appcompat.app.AppCompatActivity
import z6.ClickSoundPageCallback
import z6.TasbihClickListener
import z6.TasbihPagerAdapter
import logging.Logger2

class TasbihActivity : AppCompatActivity() {
    lateinit var binding: ActivityTasbihBinding
    /**
     * Stays 1 when the intent carries no "model" extra, matching the default passed to
     * getIntExtra.
     */
    var mode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTasbihBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra("samplename")

        val sound = MediaPlayer.create(this, R.raw.click_sound)

        try {
            mode = intent.getIntExtra("model", 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only modes 1 to 10 have their own value; 2, 3 and 5 share 109, and any other mode,
        // including 0, falls to 99.
        val creditPosition = when (mode) {
            1 -> 126
            2, 3, 5 -> 109
            4 -> 125
            6 -> 100
            7 -> 4
            8 -> 122
            9 -> 361
            10 -> 260
            else -> 99
        }

        val prefs = Prefs.getPreferences()
        if (prefs == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        // Show the swipe hint on the first three launches only
        val hintCount = prefs.getInt("TasbihHint", 0)
        // The count goes 0, 1, 2 across launches, so the toast shows three times, and the fourth
        // launch reads 3 and skips it.
        if (hintCount < 3) {
            val editPrefs = Prefs.getPreferences()
            if (editPrefs == null) {
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                return
            }
            // apply writes asynchronously, so the incremented count is not guaranteed on disk
            // before the toast appears.
            editPrefs.edit().putInt("TasbihHint", hintCount + 1).apply()
            Toast.makeText(this, "swipe up to start", Toast.LENGTH_SHORT).show()
        }

        // Sets the header before the pager exists, so the text is correct on the very first frame.
        setDhikrText(0, mode)

        val viewPager = binding.viewPager

        // For example, mode 3 passes 109 here alongside the mode itself.
        viewPager.adapter = TasbihPagerAdapter(supportFragmentManager, lifecycle, creditPosition, mode)
        viewPager.currentItem = 0
        // Turning off clipping lets transformed pages draw outside the pager's padding and bounds.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 1
        // Vertical paging is what the "swipe up" hint refers to.
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

        viewPager.registerOnPageChangeCallback(ClickSoundPageCallback(viewPager, sound, this))
        viewPager.setPageTransformer(DepthPageTransformer(this, 17))

        binding.resetBtn.setOnClickListener(TasbihClickListener(this, 0))
        binding.closeBtn.setOnClickListener(TasbihClickListener(this, 1))
    }

    /**
     * The dhikr said on this count, shown above the pager: the name of the mode's dhikr (the
     * home list's choices: 0 simple, 1-5 after Fajr to Isha, 6 istighfar, 7 on waking up, 8 before
     * sleep, 9 morning, 10 evening).
     */
    fun setDhikrText(position: Int, mode: Int) {
        val text = when (mode) {
            1 -> R.string.dhikr_after_fajr
            2 -> R.string.dhikr_after_dhuhr
            3 -> R.string.dhikr_after_asr
            4 -> R.string.dhikr_after_maghrib
            5 -> R.string.dhikr_after_isha
            6 -> R.string.dhikr_istigfar
            7 -> R.string.dhikr_waking_up
            8 -> R.string.dhikr_sleep
            9 -> R.string.dhikr_morning
            10 -> R.string.dhikr_evening
            else -> R.string.dhikr_simple
        }
        binding.txtMatn.text = getString(text)
    }

    companion object {
        // the page the tasbih opens on
        const val INITIAL_INDEX = 0
    }
}
