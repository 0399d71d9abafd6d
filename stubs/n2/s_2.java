/* Stand-in for Media3's LoadEventInfo id source. */
package n2;

import java.util.concurrent.atomic.AtomicLong;

public class s_2 {
    public static final AtomicLong f = new AtomicLong();
}
