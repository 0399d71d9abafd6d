// Stand-in for Media3 HttpDataSource.InvalidResponseCodeException (renamed).
package http;

import java.io.IOException;

public class BadStatusFailure extends IOException {
    public int responseCode;
}
