// Stand-in for Media3 UdpDataSource.UdpDataSourceException (renamed).
package http;

import java.io.IOException;

public class RequestFailure extends IOException {
}
