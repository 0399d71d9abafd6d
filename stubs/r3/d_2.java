// Stand-in for Media3's Subtitle (shrunk name).
package r3;

import java.util.List;

public interface d_2 {
    long getEventTime(int index);

    List<?> getCues(long timeUs);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
