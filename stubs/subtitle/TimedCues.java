// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package subtitle;

public class TimedCues {
    public long startTimeUs;
    public long durationUs;
    public long endTimeUs;
    public Object cues;
}
