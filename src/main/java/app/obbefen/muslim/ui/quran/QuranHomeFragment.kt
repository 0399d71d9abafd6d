/*
 * Builds the Quran home screen and fills its last-read card from a saved position. onCreateView
 * reads all rows from an AzkarDatabase opened with 29. If none come back, it hands this fragment
 * and the inflated view to a BackgroundTask on a single-thread executor with a main-looper
 * Handler; otherwise it calls setupViews at once. setupViews binds the lateinit views, wires click
 * listeners, loads remote images with Glide, attaches a four-tab pager and ends with
 * updateLastSeen, which sets loaded. onResume reruns updateLastSeen only once loaded is true.
 * openPackage launches another installed app or falls back to its store page.
 */
package app.obbefen.muslim.ui.quran

import com.pixplicity.easyprefs.library.Prefs
import app.azkar.AzkarDatabase
import app.download.db.DatabaseHelper
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.obbefen.muslim.R

import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout

import listeners.NavigationClickListener
import listeners.BackgroundTask
import quranhome.QuranClickListener
import quranhome.TabTitles
import quranhome.PlayerPagerAdapter

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import com.google.android.material.tabs.TabLayoutMediator

class QuranHomeFragment : Fragment() {

    /**
     * Set true only at the end of updateLastSeen. It guards onResume, because the lateinit views
     * below are assigned only in setupViews.
     */
    var loaded = false
    lateinit var playerPic: ImageView
    lateinit var lastSeenSura: TextView
    lateinit var lastSeenProgress: CircularProgressIndicator

    /**
     * Reads the saved ayah position from prefs, looks up that row and shows its label and a ring
     * scaled to 6236 positions. It must run after setupViews has bound playerPic, lastSeenSura and
     * lastSeenProgress, or the lateinit access throws.
     */
    fun updateLastSeen() {
        var progress = Prefs.getInt("quran_progress", 1)
        // A stored value outside 1..6236 is reset to 1 both here and in prefs. For example, a
        // stored 0 or 7000 makes the card show position 1.
        if (progress < 1 || progress > 6236) {
            progress = 1
            Prefs.putInt("quran_progress", 1)
        }
        // A fresh database object built with 28 is opened and closed around this single lookup, so
        // no handle outlives the call.
        val database = AzkarDatabase(requireContext(), 28)
        database.openWritableDatabase()
        val hadith = database.readAyahById(progress)
        database.closeDatabase()

        // subject must be non-null and numeric, or the !! and toInt throw. Its number goes through
        // d_2.c, and imageAddress is appended after a space.
        lastSeenSura.text = d_2.c(hadith.subject!!.toInt(), requireContext()) + " " + hadith.imageAddress
        lastSeenProgress.max = 6236

        // Only the indicator gets the floor of 200; the label above already used the real
        // position. For example, position 50 shows its own text but a ring filled as if at 200 of
        // 6236.
        if (progress < 200) progress = 200
        lastSeenProgress.progress = progress

        // The cover path comes from the history_folder pref, which PlaylistFragment writes when a
        // playlist opens. A Glide exception is swallowed, so loaded is still set.
        try {
            Glide.with(requireActivity())
                .load(
                    "https://files.appcdn.example/quran/voice/" + Prefs.getString(
                        "history_folder",
                        "mishaari_california"
                    ) + "/cover.jpg"
                )
                .into(playerPic)
        } catch (ignored: Exception) {
        }

        loaded = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_quran_home, container, false)
        val context = requireContext()
        // Opened with 29, unlike the 28 in updateLastSeen. The helper's writable database is
        // stored in extra before readAllRows, and the helper is closed right after.
        val database = AzkarDatabase(context, 29)
        database.extra = (database.helper as DatabaseHelper).writableDatabase
        val rows = database.readAllRows()
        (database.helper as DatabaseHelper).close()
        // On an empty table setupViews is not called here. The executor thread gets this fragment
        // and the view instead, with a Handler on the main looper for posting back to the UI
        // thread.
        if (rows.isEmpty()) {
            val executor: Executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())
            executor.execute(BackgroundTask(context, handler, this, view, 11))
        } else {
            setupViews(view)
        }
        return view
    }

    /**
     * Assigns the three lateinit fields first, since updateLastSeen at the end reads them.
     */
    fun setupViews(view: View) {
        playerPic = view.findViewById(R.id.player_pic)
        lastSeenSura = view.findViewById(R.id.last_seen_sura)
        lastSeenProgress = view.findViewById(R.id.progress_last_seen)
        val shorts: View = view.findViewById(R.id.shorts)
        val furqan: View = view.findViewById(R.id.btn_furqan)
        val iquran: View = view.findViewById(R.id.btn_iquran)
        val player: View = view.findViewById(R.id.btn_quran_player)
        val wearOs: View = view.findViewById(R.id.btn_quran_wear_os)
        // Each QuranClickListener gets this fragment and an index 0 to 4 in button order;
        // card_ring below uses 5.
        shorts.setOnClickListener(QuranClickListener(this, 0))
        furqan.setOnClickListener(QuranClickListener(this, 1))
        iquran.setOnClickListener(QuranClickListener(this, 2))
        player.setOnClickListener(QuranClickListener(this, 3))
        wearOs.setOnClickListener(QuranClickListener(this, 4))
        // A throw from any Glide call here skips the rest of this block, but not the ring block or
        // the wiring after it.
        try {
            Glide.with(requireActivity()).load("https://files.appcdn.example/quran/short/pic_low/short_167.jpg")
                .into(view.findViewById<ImageView>(R.id.short_pic_1))
            Glide.with(requireActivity()).load("https://files.appcdn.example/quran/short/pic_low/short_168.jpg")
                .into(view.findViewById<ImageView>(R.id.short_pic_2))
            Glide.with(requireActivity()).load("https://files.appcdn.example/quran/short/pic_low/short_169.jpg")
                .into(view.findViewById<ImageView>(R.id.short_pic_3))
            Glide.with(requireActivity()).load("https://files.appcdn.example/quran/short/pic_low/short_170.jpg")
                .into(view.findViewById<ImageView>(R.id.short_pic_4))
            Glide.with(requireActivity()).load("https://files.appcdn.example/quran/short/pic_low/short_171.jpg")
                .into(view.findViewById<ImageView>(R.id.short_pic_5))
            Glide.with(requireActivity())
                .load("https://files.appcdn.example/app/android/furqan.png")
                .into(view.findViewById<ImageView>(R.id.icon_furqan))
            Glide.with(requireActivity())
                .load("https://files.appcdn.example/app/android/iquran.png")
                .into(view.findViewById<ImageView>(R.id.icon_iquran))
            Glide.with(requireActivity())
                .load("https://files.appcdn.example/app/android/quranplayer.png")
                .into(view.findViewById<ImageView>(R.id.icon_quran_player))
            Glide.with(requireActivity())
                .load("https://files.appcdn.example/app/android/quranforwearos.png")
                .into(view.findViewById<ImageView>(R.id.icon_quran_wear_os))
        } catch (ignored: Exception) {
        }
        // Each ring slot reads a pref from circle_one_1 to circle_one_5 and falls back to a fixed
        // name. For example, slot 2 loads husari.jpg when nothing is stored.
        try {
            Glide.with(requireActivity())
                .load(
                    "https://files.appcdn.example/quran/ring/pic/" + Prefs.getString(
                        "circle_one_1",
                        "abdulbaset"
                    ) + ".jpg"
                )
                .into(view.findViewById<ImageView>(R.id.ring_pic_1))
            Glide.with(requireActivity())
                .load(
                    "https://files.appcdn.example/quran/ring/pic/" + Prefs.getString(
                        "circle_one_2",
                        "husari"
                    ) + ".jpg"
                )
                .into(view.findViewById<ImageView>(R.id.ring_pic_2))
            Glide.with(requireActivity())
                .load(
                    "https://files.appcdn.example/quran/ring/pic/" + Prefs.getString(
                        "circle_one_3",
                        "minshawi"
                    ) + ".jpg"
                )
                .into(view.findViewById<ImageView>(R.id.ring_pic_3))
            Glide.with(requireActivity())
                .load(
                    "https://files.appcdn.example/quran/ring/pic/" + Prefs.getString(
                        "circle_one_4",
                        "alhudhaify"
                    ) + ".jpg"
                )
                .into(view.findViewById<ImageView>(R.id.ring_pic_4))
            Glide.with(requireActivity())
                .load(
                    "https://files.appcdn.example/quran/ring/pic/" + Prefs.getString(
                        "circle_one_5",
                        "alafasy"
                    ) + ".jpg"
                )
                .into(view.findViewById<ImageView>(R.id.ring_pic_5))
        } catch (ignored: Exception) {
        }
        // NavigationClickListener takes the root view and an index: 1 for the player card and 2
        // for the last-seen card.
        view.findViewById<View>(R.id.card_player)
            .setOnClickListener(NavigationClickListener(view, 1))
        view.findViewById<View>(R.id.last_seen)
            .setOnClickListener(NavigationClickListener(view, 2))
        view.findViewById<View>(R.id.card_ring).setOnClickListener(QuranClickListener(this, 5))
        val viewPager: ViewPager2 = view.findViewById(R.id.view_pager)
        val tabLayout: TabLayout = view.findViewById(R.id.tablayout)
        // childFragmentManager and this fragment's lifecycle tie the pager's pages to this
        // fragment.
        viewPager.adapter = PlayerPagerAdapter(childFragmentManager, lifecycle, 0)
        viewPager.currentItem = 0
        // TabTitles receives these four titles in this order together with the same 0 the adapter
        // gets.
        val tabTitles = arrayOf(
            getString(R.string.sura),
            getString(R.string.juze),
            getString(R.string.bookmark),
            getString(R.string.search)
        )
        TabLayoutMediator(tabLayout, viewPager, TabTitles(0, tabTitles)).attach()
        // Runs last so every lateinit field above is set before it reads them.
        updateLastSeen()
    }

    /**
     * Tries three steps in turn: launch the app if it has a launch intent, else the market scheme,
     * else the web store page.
     */
    fun openPackage(packageName: String) {
        val launchIntent: Intent? =
            requireContext().packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            try {
                // NEW_TASK makes the launched app start in its own task.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(launchIntent)
                return
            } catch (e: ActivityNotFoundException) {
                requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
                return
            }
        }
        // Reached only when no launch intent was found. The market scheme needs a store app;
        // without one, the web address is opened instead.
        try {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // A refresh that throws is dropped, so the card keeps its previous contents.
            if (loaded) updateLastSeen()
        } catch (e: Exception) {
        }
    }
}
