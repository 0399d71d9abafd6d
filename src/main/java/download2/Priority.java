/*
 * Download priority levels, from lowest to highest; DownloadRequest starts at NORMAL.
 */
package download2;

public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
