// Stand-in for Media3 Player.Listener as a position event reaches it (renamed).
package media;

public interface PlayerListener {
    void onPositionChanged(int reason, Object oldPosition, Object newPosition);
}
