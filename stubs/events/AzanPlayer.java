// Stand-in for Media3 MediaSourceEventListener.EventDispatcher (renamed).
package events;

public class AzanPlayer {
    public int index;
    public Object periodId;
}
