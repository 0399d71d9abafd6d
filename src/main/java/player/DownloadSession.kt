package player

/**
 * The owner of one playlist mp3 download (DownloadViews kind 5): the download manager's logger and
 * the status listener are made for it.
 */
class DownloadSession
