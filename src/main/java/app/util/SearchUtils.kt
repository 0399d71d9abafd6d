package app.util

import android.content.Context
import android.net.Uri
import java.io.File

object SearchUtils {
    /**
     * The sound of an azan model (the ones above 2 play a recording): the file kept in
     * files/audio/azan/ under the model's number.
     */
    @JvmStatic
    fun azanUri(model: Int, context: Context): Uri =
        Uri.fromFile(File(context.filesDir, "audio/azan/azan_$model.mp3"))
}
