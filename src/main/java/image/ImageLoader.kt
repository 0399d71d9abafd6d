/*
 * Starts a Glide load into the view; any exception thrown while starting it is dropped, and the
 * view stays as it was.
 */
package image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a picture (an asset or a web address) into an image view with Glide. */
object ImageLoader {
    @JvmStatic
    fun load(imageView: ImageView, url: String) {
        try {
            Glide.with(imageView).load(url).into(imageView)
        } catch (e: Exception) {
        }
    }
}
