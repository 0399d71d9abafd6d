// Stand-in for Media3 ListenerSet.IterationFinishedEvent (renamed).
package util;

import common.EventFlags;

public interface IterationListener {
    void onEvents(Object listener, EventFlags flags);
}
