// Stand-in for datatransport Encoding (renamed).
package api;

public class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
