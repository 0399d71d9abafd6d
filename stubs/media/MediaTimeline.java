// Stand-in for Media3's Timeline (renamed): an empty timeline unless a player gives another.
package media;

public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();

    public boolean isEmpty() {
        return true;
    }

    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        // Media3's empty timeline throws here instead.
        return period;
    }

    public int indexOfPeriod(Object uid) {
        return -1;
    }
}
