// Stand-in for the coroutine downloader's session (KDownloader-like library): the tasks by id and the
// scopes they run in (AzkarDatabase role 12).
package session

import app.azkar.AzkarDatabase
import download.DownloadTask

class DownloadSession(@JvmField val database: AzkarDatabase) {
    @JvmField val tasks = HashMap<Int, DownloadTask>()

    companion object {
        // the name also stands for Media3's renderer event dispatch (TaskRunnable kinds 10, 20)
        @JvmStatic
        fun dispatch(target: Any?, event: Any?) {
        }
    }
}
