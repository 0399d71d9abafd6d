/*
 * Shows the settings screen, where every button and social icon gets its own SettingsClickListener
 * built with this fragment and an integer code. The fifteen controls use the codes 0 through 14,
 * each exactly once, so the listener can tell them apart by code alone. openUrl starts a view
 * intent for a link.
 */
package app.obbefen.muslim.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import app.obbefen.muslim.R
import app.ui.listeners.SettingsClickListener

import com.google.android.material.button.MaterialButton

class SettingsFragment : Fragment() {

    /**
     * Hands the parsed URI to whatever app handles ACTION_VIEW. startActivity throws
     * ActivityNotFoundException when no app can handle it.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val fragmentView = inflater.inflate(R.layout.fragment_settings, container, false)


        // Each button runs the SettingsClickListener action of its label.
        fragmentView.findViewById<MaterialButton>(R.id.btn_language).setOnClickListener(SettingsClickListener(this, 0))

        // The top-section buttons after language take codes 11 to 14, following the footer and
        // social codes 1 to 10.
        fragmentView.findViewById<MaterialButton>(R.id.btn_theme).setOnClickListener(SettingsClickListener(this, 11))

        fragmentView.findViewById<MaterialButton>(R.id.btn_rate).setOnClickListener(SettingsClickListener(this, 12))

        fragmentView.findViewById<MaterialButton>(R.id.btn_share).setOnClickListener(SettingsClickListener(this, 13))

        fragmentView.findViewById<MaterialButton>(R.id.btn_notif).setOnClickListener(SettingsClickListener(this, 14))

        // footer
        fragmentView.findViewById<MaterialButton>(R.id.btn_app).setOnClickListener(SettingsClickListener(this, 1))
        fragmentView.findViewById<MaterialButton>(R.id.btn_support).setOnClickListener(SettingsClickListener(this, 2))
        fragmentView.findViewById<MaterialButton>(R.id.btn_policy).setOnClickListener(SettingsClickListener(this, 3))
        fragmentView.findViewById<MaterialButton>(R.id.btn_licence).setOnClickListener(SettingsClickListener(this, 4))

        // The social links are looked up as ImageView, so the layout must declare these ids as
        // ImageView or a subclass, or the cast fails.
        fragmentView.findViewById<ImageView>(R.id.btn_facebook).setOnClickListener(SettingsClickListener(this, 5))
        fragmentView.findViewById<ImageView>(R.id.btn_twitter).setOnClickListener(SettingsClickListener(this, 6))
        fragmentView.findViewById<ImageView>(R.id.btn_instagram).setOnClickListener(SettingsClickListener(this, 7))
        fragmentView.findViewById<ImageView>(R.id.btn_telegram).setOnClickListener(SettingsClickListener(this, 8))
        fragmentView.findViewById<ImageView>(R.id.btn_youtube).setOnClickListener(SettingsClickListener(this, 9))
        fragmentView.findViewById<ImageView>(R.id.btn_website).setOnClickListener(SettingsClickListener(this, 10))

        // Returns the inflated view with all fifteen listeners attached.
        return fragmentView
    }

}
