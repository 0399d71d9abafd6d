// Stand-in for a Media3 session command operation (renamed).
package app.surface;

public interface InputOperation {
}
