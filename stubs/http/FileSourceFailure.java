// Stand-in for Media3 FileDataSource.FileDataSourceException (renamed).
package http;

import java.io.IOException;

public class FileSourceFailure extends IOException {
}
