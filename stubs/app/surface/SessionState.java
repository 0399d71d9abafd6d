// Stand-in for Media3 PlayerInfo (renamed).
package app.surface;

public class SessionState {
    public PositionState positionState;

    public static class PositionState {
        public Object position;
    }
}
