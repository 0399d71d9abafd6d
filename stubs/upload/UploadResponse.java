// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package upload;

import java.io.IOException;
import java.io.Reader;

public class UploadResponse {
    public long waitMillis;

    public static UploadResponse parse(Reader reader) throws IOException {
        return new UploadResponse();
    }
}
