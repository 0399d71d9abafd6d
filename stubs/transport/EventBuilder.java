// Stand-in for datatransport EventInternal.Builder (renamed).
package transport;

import java.util.Map;

public class EventBuilder {
    public Map<String, String> fileName;
    public String dialogHolder;
    public Long progressHolder;
    public Long downloadedFile;
    public PayloadData textViewHolder;
    public Integer context;
    public Integer url;
    public String path;
    public byte[] fragment;
    public byte[] fileLabel;

    /**
     * Ignores the fields, while datatransport's build copies them.
     */
    public TransportEvent buildEvent() {
        return new TransportEvent();
    }
}
