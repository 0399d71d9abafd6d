// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package http;

import java.net.URL;

public class HttpResult {
    public HttpResult(int code, URL redirect, long waitMillis) {
    }
}
