// Stand-in for DataStore's dataStoreFile (renamed): the file of a store under the app's files folder.
package app.files

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

object ChapterInfo {
    @JvmStatic
    fun resolveFile(context: Context, fileName: String): File = context.dataStoreFile(fileName)
}
