// Stand-in for Media3 HttpDataSource.InvalidContentTypeException (renamed).
package http;

import java.io.IOException;

public class InvalidContentTypeFailure extends IOException {
}
