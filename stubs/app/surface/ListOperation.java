// Stand-in for a Media3 session list operation (renamed).
package app.surface;

public interface ListOperation {
}
