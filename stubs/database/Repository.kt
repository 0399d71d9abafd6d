// Stand-in for the coroutine downloader's repository (KDownloader-like library) over the downloads table.
package database

import app.download.db.DownloadDao

class Repository(@JvmField val dao: DownloadDao)
