/*
 * One listener class serves all of the tab's buttons. onClick dispatches on kind, and any kind
 * outside 0 to 4 navigates to the ring list.
 */
package quranhome

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.QuranHomeFragment
import app.obbefen.muslim.ui.quran.shorts.ShortActivity

/**
 * The Quran tab's buttons, by kind: 0 the shorts, 1-4 the four companion apps (opened, or their
 * store page), 5 the reciters' ring list.
 */
class QuranClickListener(private val fragment: QuranHomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The navigate branch needs the fragment to sit inside a navigation host, or
        // findNavController throws.
        when (kind) {
            // Starts ShortActivity from the fragment's context, so the fragment must be attached.
            0 -> fragment.startActivity(Intent(fragment.requireContext(), ShortActivity::class.java))
            1 -> fragment.openPackage("app.example.furqan")
            2 -> fragment.openPackage("app.example.iquran")
            3 -> fragment.openPackage("app.example.quranplayer")
            4 -> fragment.openPackage("app.example.quranforwearos")
            else -> fragment.findNavController().navigate(R.id.ring_list_fragment)
        }
    }
}
