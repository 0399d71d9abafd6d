/*
 * Shows one page picture that Glide fetches by a padded page number. onCreate reads the index from
 * the arguments, onCreateView pads it and calls loadPage, and loadPage keeps a spinner visible
 * until the image arrives or no attempts are left.
 */
package app.quran.ring

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.obbefen.muslim.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PagePictureFragment : Fragment() {
    var pageIndex = 0

    /**
     * Counts the loads still allowed: starting at 3 and decremented at each loadPage call, it lets
     * the first attempt plus two retries run (3→2, 2→1, 1→0), and nothing here resets it.
     */
    @JvmField var retriesLeft = 3

    fun loadPage(view: View, link: String){
        retriesLeft -= 1

        val pic = view.findViewById<ImageView>(R.id.pic)

        val url = "https://cdn.example/quran/ring/page/page$link.png"

        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.setVisibility(View.VISIBLE)

        Glide.with(requireActivity())
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failure with attempts left starts a new request into the same picture, once
                    // this callback has returned (Glide starts no load from inside its callbacks);
                    // when none are left, only the progress bar is hidden.
                    if(retriesLeft > 0){
                        view.post { loadPage(view, link) }
                    } else {
                        progressBar.setVisibility(View.GONE)
                    }
                    // Returning false lets Glide go on with its usual failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    progressBar.setVisibility(View.GONE)
                    // Returning false lets Glide put the drawable into the picture itself.
                    return false
                }
            })
            .into(pic)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave the index at 0, which pads to 000.
            pageIndex = it.getInt("FRG", 0)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_quran_pic, container, false)
        // Pads to three digits, so the URL reads page007.png for index 7, page042.png for 42 and
        // page123.png for 123.
        val num2: String = if (pageIndex < 10) {
            "00$pageIndex"
        } else if (pageIndex >= 100) {
            "" + pageIndex
        } else {
            "0$pageIndex"
        }

        loadPage(view, num2)
        return view
    }
}
