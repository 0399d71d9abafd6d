package app.azan.ui2

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.media3.ui.PlayerView

import app.obbefen.muslim.R
import app.sheet.BaseFragment
import app.util.SearchUtils

import a6.g_2

import com.bumptech.glide.Glide

import app.util2.k_2
import app.util2.t_2

import qa.q0_2

import z1.d_2
import z1.g0_2

class AzanDialog : BaseFragment() {
    private lateinit var playerView: PlayerView
    private var player: t_2? = null
    private var title: String = ""
    private var model: Int = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments keep the defaults: an empty title and model 3, which is what
        // SearchUtils.azanUri later receives.
        arguments?.let { bundle ->
            title = bundle.getString("title", "")
            model = bundle.getInt("model", 3)
            bundle.getInt("timez", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_azan, container, false)

        playerView = view.findViewById(R.id.playerView)
        view.findViewById<TextView>(R.id.title_txt).text = title


        // A failure while loading the background picture is caught and ignored, so the dialog
        // still opens without it.
        try {
            val reqBuilder = Glide.with(requireActivity()).load(Uri.parse("file:///android_asset/pic/wall.jpg"))
            reqBuilder.into(view.findViewById<ImageView>(R.id.azan_pic))
        } catch (e: Exception) {
        }

        val context = requireContext()
        val audioAttributes = d_2(2, 0, 1, false, true, 1, 0)
        val builder = k_2(context)
        g_2.u(!builder.B)
        builder.i = audioAttributes
        builder.j = true
        g_2.u(!builder.B)
        builder.k = 2
        builder.l = true
        player = builder.a()

        // the configured player is replaced by one built with default settings
        player = k_2(requireActivity()).a()

        // The view is given the player and playWhenReady is set before any media is passed in, so
        // playback can begin once preparing finishes.
        playerView.player = player
        player?.playWhenReady = true
        playerView.h(playerView.g())
        // The media link comes only from model, so every model value needs a matching entry in
        // SearchUtils.azanUri.
        val advancedLink = SearchUtils.azanUri(model, requireContext())

        player?.l(q0_2.o(g0_2.b(advancedLink)))
        player?.prepare()
        return view
    }

    /**
     * player stays null if onCreateView never ran, so the call is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.I()
    }

}
