// Stand-in for a Media3 session internal (shrunk name).
package app.surface;

public interface f1_2 {
}
