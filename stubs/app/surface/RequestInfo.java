// Stand-in for a Media3 session request record (renamed).
package app.surface;

public class RequestInfo {
}
