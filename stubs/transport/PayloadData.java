// Stand-in for datatransport EncodedPayload (renamed).
package transport;

import api.PayloadEncoding;

public class PayloadData {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    /**
     * Unlike datatransport, this accepts null arguments.
     */
    public PayloadData(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
