// Stand-in for a Media3/ navigation argument value wrapper (renamed).
package pa;

public class ArgValue {
}
