// Stand-in for the coroutine downloader (KDownloader-like library): one session of id-keyed tasks
// over kdownloader.db; cancel stops a running task, resume starts it again from its saved offset.
package downloader

import app.azkar.AzkarDatabase
import app.download.db.DownloadDao
import database.Repository
import download.DownloadJob
import jobs.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import model.DownloadStatus
import session.DownloadSession
import settings.DownloadSettings

class DownloadManager(dao: DownloadDao, @JvmField val settings: DownloadSettings) {
    @JvmField val session: Any = DownloadSession(AzkarDatabase(Repository(dao)))

    fun cancel(id: Int) {
        val task = (session as DownloadSession).tasks[id] ?: return
        task.status = DownloadStatus.CANCELLED
    }

    fun resume(id: Int) {
        val downloads = session as DownloadSession
        val task = downloads.tasks[id] ?: return
        if (task.status == DownloadStatus.RUNNING) return
        task.status = DownloadStatus.QUEUED
        task.job = CoroutineLauncher.launch(
            downloads.database.helper as CoroutineScope, DownloadJob(downloads.database, task)
        )
    }
}
