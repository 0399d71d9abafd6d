// Stand-in for a datatransport internal (shrunk name) as BackgroundTask's scheduler role uses it.
package t8;

public final class TransportTarget {
    public String backendName;
}
