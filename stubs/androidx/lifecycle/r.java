/* Stand-in for the action a flow operator's collector is built with. */
package androidx.lifecycle;

public class r {
}
