/*
 * A Thread that does all its work in run(). It streams the archive entry by entry into destDir,
 * deletes the archive, and then posts the listener's onDownloadDone to the main thread. Because a
 * failure is only logged, the listener hears of success and failure alike.
 */
package app.tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import listener.DownloadListener
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/**
 * Unzips a downloaded archive into [destDir] off the main thread, deletes the archive, then tells
 * [listener] on the main thread (after a logged failure too, as the other unzip tasks do).
 */
class FileTask(
    private val context: Context,
    private val archive: File,
    private val destDir: String,
    private val listener: DownloadListener,
    private val bufferKb: Int
) : Thread() {

    override fun run() {
        try {
            ZipInputStream(FileInputStream(archive)).use { zip ->
                val buffer = ByteArray(bufferKb * 1024)
                var entry = zip.nextEntry
                while (entry != null) {
                    // The entry name is appended to destDir directly, so destDir must end with a
                    // separator: "files/x/" plus "a.db" gives "files/x/a.db".
                    val out = File(destDir + entry.name)
                    // Entries that would land outside destDir are refused.
                    if (!out.canonicalPath.startsWith(File(destDir).canonicalPath)) throw FileNotFoundException("Invalid path")
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        // Parent folders are created first, since archives may list files before
                        // their directories.
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { file ->
                            var count: Int
                            // Copies until read returns -1 at the end of the current entry,
                            // writing only the count actually read.
                            while (zip.read(buffer).also { count = it } != -1) file.write(buffer, 0, count)
                        }
                    }
                    zip.closeEntry()
                    entry = zip.nextEntry
                }
            }
        } catch (e: Exception) {
            // Any failure, including a refused path, is logged here, and the steps below still
            // run.
            Log.e("Decompress", "unzip", e)
        }
        // The archive is deleted even after a failed unzip.
        archive.delete()
        Handler(Looper.getMainLooper()).post { listener.onDownloadDone(context) }
    }
}
