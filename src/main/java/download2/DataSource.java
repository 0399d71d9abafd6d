/*
 * Contract for a copyable, closable source that opens streams, reports its length, and reads text
 * or byte ranges from a Uri.
 */
package download2;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {

    InputStream openStream() throws IOException;

    long length();

    void close();

    DataSource copy();

    String readText(Uri uri) throws IOException;

    int readRange(Uri uri, long bytes) throws IOException;
}
