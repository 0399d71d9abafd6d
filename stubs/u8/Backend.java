// Stand-in for a datatransport internal (shrunk name) as BackgroundTask's scheduler role uses it.
package u8;

public interface Backend {
}
