/* Stand-in for the predicate a kotlinx.coroutines flow operator is built with. */
package b7;

public class a_2 {
}
