// Stand-in for Kotlin's KClass (shrunk name): d is its name.
package bc;

public interface c_2<T> {
    String d();
}
