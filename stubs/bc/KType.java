// Stand-in for Kotlin's KType (shrunk name).
package bc;

public interface KType {
}
