// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package backend;

import java.io.IOException;
import java.io.Writer;

public class UploadBackend {
    public int readTimeout;
    public Encoder encoder;

    public interface Encoder {
        void encode(Object value, Writer writer) throws IOException;
    }
}
