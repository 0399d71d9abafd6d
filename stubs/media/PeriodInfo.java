// Stand-in for Media3's Timeline.Period (renamed): its uid and window index.
package media;

public final class PeriodInfo {
    public Object uid;
    public int windowIndex;
}
