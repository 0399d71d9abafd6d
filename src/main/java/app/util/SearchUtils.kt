/*
 * Turns an azan model number into a playable Uri. The two bundled models map to android.resource
 * Uris, and every other number maps to a file Uri.
 */
package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.obbefen.muslim.R
import java.io.File

object SearchUtils {
    /**
     * The sound of an azan model (the ones above 2 play a recording): 3 and 4 come with the app
     * (raw/azan_3, raw/azan_4), the others are the files downloaded into files/audio/azan/ as
     * azan_N.mp3.
     */
    @JvmStatic
    fun azanUri(model: Int, context: Context): Uri = when (model) {
        // Models 3 and 4 need no download.
        3 -> rawUri(context, R.raw.azan_3)
        4 -> rawUri(context, R.raw.azan_4)
        else -> Uri.fromFile(File(context.filesDir, "audio/azan/azan_$model.mp3"))
    }

    private fun rawUri(context: Context, id: Int): Uri =
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + id)
}
