// Stand-in for Media3's Subtitle (renamed) as DownloadCallback2's TTML role implements it.
package app.text;

import java.util.List;

public interface TimedCues {
    List getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
