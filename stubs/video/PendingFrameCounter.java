// Stand-in for a Media3 video frame counter (internal).
package video;

public class PendingFrameCounter {
    public int pendingCount;
}
