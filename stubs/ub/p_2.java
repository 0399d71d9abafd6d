// Stand-in for Kotlin's Function2 (shrunk name).
package ub;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
