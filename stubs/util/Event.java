// Stand-in for Media3's ListenerSet.Event (renamed).
package util;

public interface Event extends androidx.media3.common.util.ListenerSet.Event<Object> {
}
