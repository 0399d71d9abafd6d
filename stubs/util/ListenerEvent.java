// Stand-in for Media3 ListenerSet.Event (renamed).
package util;

public interface ListenerEvent {
    void invoke(Object listener);
}
