/* Stand-in for Media3's DefaultDrmSession.RequestTask. */
package j2;

public class a_2 {
    public a_2(long taskId, boolean allowRetry, long startTimeMs, Object request) {
    }
}
