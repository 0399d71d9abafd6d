// Stand-in for Kotlin's Function0 (shrunk name).
package ub;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
