// Stand-in for datatransport EventInternal (renamed).
package transport;

import java.util.HashMap;
import java.util.Map;

public class TransportEvent {
    public PayloadData payload;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;
    public Map<String, String> metadata = new HashMap<>();
}
