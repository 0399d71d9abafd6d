// Stand-in for Kotlin's Continuation (shrunk name).
package kb;

public interface c_2 {
}
