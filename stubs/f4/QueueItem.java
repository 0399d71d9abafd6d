// Stand-in for Media3's legacy MediaSessionCompat.QueueItem (renamed).
package f4;

public final class QueueItem {
    public final ItemDescription description;
    public final long queueId;

    /**
     * Drops item, which MediaSessionCompat.QueueItem keeps.
     */
    public QueueItem(Object item, ItemDescription description, long queueId) {
        this.description = description;
        this.queueId = queueId;
    }
}
