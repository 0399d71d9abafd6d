// Stand-in for the coroutine downloader's status enum (KDownloader-like library).
package model

enum class DownloadStatus { QUEUED, RUNNING, PAUSED, CANCELLED, COMPLETED, FAILED }
