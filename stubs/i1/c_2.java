/* Stand-in for a library delegate whose role is unknown. */
package i1;

public class c_2 {
}
