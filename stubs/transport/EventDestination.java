// Stand-in for datatransport TransportContext (renamed).
package transport;

public class EventDestination {
    public String backendName;
    public Object priority;
    public byte[] extras;
}
