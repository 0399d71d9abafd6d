// Stand-in for datatransport Uploader (renamed).
package upload;

public class Uploader {
    public Object eventStore;
    public Object metricsStore;
}
