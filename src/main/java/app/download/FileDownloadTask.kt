/*
 * One class plays two roles chosen by constructor: the unzip role holds context, archive, target
 * folder and next step, the follow-up role holds the URL, path, reader fragment and callback, and
 * each role's methods force-unwrap only its own fields.
 */
package app.download

import android.content.Context
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import app.tasks.FileTask
import listener.DownloadListener
import java.io.File

/**
 * The Quran reader's verse zip once it has arrived, by kind: 8 unzips [archive] into [destDir]
 * off the main thread (app.tasks.FileTask) and then tells [next]; 12 is that next step: it closes
 * the download sheet of [callback] and plays the verse, or starts the download of [url] again.
 */
class FileDownloadTask private constructor(
    private val context: Context?,
    private val archive: File?,
    private val destDir: String?,
    private val next: FileDownloadTask?,
    private val url: String?,
    private val path: String?,
    private val fragment: Fragment_quran_text?,
    private val callback: QuranTextDownloadCallback?,
    private val kind: Int
) : DownloadListener {

    constructor(context: Context, archive: File, destDir: String, next: FileDownloadTask, kind: Int) :
            this(context, archive, destDir, next, null, null, null, null, kind)

    constructor(url: String, path: String, fragment: Fragment_quran_text, callback: QuranTextDownloadCallback, kind: Int) :
            this(null, null, null, null, url, path, fragment, callback, kind)

    fun start() {
        // Only an instance from the archive constructor can start; on the other form the first !!
        // throws.
        FileTask(context!!, archive!!, destDir!!, next!!, 8).start()
    }

    override fun onDownloadDone(context: Context) {
        // With no dialog element the dismiss is skipped and the verse still plays.
        callback!!.dialog.element?.dismiss()
        fragment!!.playVerse()
    }

    override fun onDownloadRequested(context: Context) {
        // The reciter name is read from the fragment when the request comes, not stored here.
        fragment!!.downloadAudio(context, url!!, fragment.readerName, path!!)
    }
}
