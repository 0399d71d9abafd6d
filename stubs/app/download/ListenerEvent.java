// Stand-in for Media3 ListenerSet.Event as the session code uses it (renamed).
package app.download;

public interface ListenerEvent {
    void invoke(Object listener);
}
