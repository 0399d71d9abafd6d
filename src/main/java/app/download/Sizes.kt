package app.download

import app.downloader.Downloader

/** A byte count as the download sheets show it ("1.2 m"), see Downloader.formatSize. */
fun formatSize(size: Long): String = Downloader.formatSize(null, size)
