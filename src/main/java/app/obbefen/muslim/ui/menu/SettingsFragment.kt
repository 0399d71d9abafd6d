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

import com.google.android.material.button.MaterialButton

class SettingsFragment : Fragment() {

    /**
     * Throws ActivityNotFoundException when no app on the device can handle the link.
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


        // Several buttons open the same link and the button ids do not match their targets, so
        // check the layout labels before changing any mapping.
        fragmentView.findViewById<MaterialButton>(R.id.btn_language).setOnClickListener { openUrl("https://app.example/") }

        fragmentView.findViewById<MaterialButton>(R.id.btn_theme).setOnClickListener {openUrl("https://t.me/example_channel") }

        fragmentView.findViewById<MaterialButton>(R.id.btn_rate).setOnClickListener {openUrl("https://store.example/app") }

        fragmentView.findViewById<MaterialButton>(R.id.btn_share).setOnClickListener { openUrl("https://t.me/example_support") }

        fragmentView.findViewById<MaterialButton>(R.id.btn_notif).setOnClickListener { openUrl("https://t.me/example_support") }

        // footer
        fragmentView.findViewById<MaterialButton>(R.id.btn_app).setOnClickListener { openUrl("https://app.example/") }
        fragmentView.findViewById<MaterialButton>(R.id.btn_support).setOnClickListener { openUrl("https://t.me/example_channel") }
        fragmentView.findViewById<MaterialButton>(R.id.btn_policy).setOnClickListener { openUrl("https://store.example/app") }
        fragmentView.findViewById<MaterialButton>(R.id.btn_licence).setOnClickListener { openUrl("https://app.example/") }

        // All the social icons except the website one open the same link.
        fragmentView.findViewById<ImageView>(R.id.btn_facebook).setOnClickListener { openUrl("https://twitter.com/example") }
        fragmentView.findViewById<ImageView>(R.id.btn_twitter).setOnClickListener { openUrl("https://twitter.com/example") }
        fragmentView.findViewById<ImageView>(R.id.btn_instagram).setOnClickListener { openUrl("https://twitter.com/example") }
        fragmentView.findViewById<ImageView>(R.id.btn_telegram).setOnClickListener { openUrl("https://twitter.com/example") }
        fragmentView.findViewById<ImageView>(R.id.btn_youtube).setOnClickListener { openUrl("https://twitter.com/example") }
        fragmentView.findViewById<ImageView>(R.id.btn_website).setOnClickListener { openUrl("https://site.example/") }

        return fragmentView
    }

}
