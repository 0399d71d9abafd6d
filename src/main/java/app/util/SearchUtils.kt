package app.util

import android.content.Context
import android.net.Uri
import java.io.File

object SearchUtils {
    /**
     * The sound of an azan model (the ones above 2 play a recording): models 3 and 4 come with the
     * app (raw/azan_N), the others are the files downloaded into files/audio/azan/ as azan_N.mp3.
     */
    @JvmStatic
    fun azanUri(model: Int, context: Context): Uri =
        if (model <= 4) Uri.parse("android.resource://${context.packageName}/raw/azan_$model")
        else Uri.fromFile(File(context.filesDir, "audio/azan/azan_$model.mp3"))
}
