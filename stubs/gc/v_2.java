// Stand-in for kotlinx.coroutines' CoroutineScope (shrunk name).
package gc;

public interface v_2 {
}
