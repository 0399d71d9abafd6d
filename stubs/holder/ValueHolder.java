// Stand-in for a Media3 holder of one value (renamed).
package holder;

public class ValueHolder {
    public Object value;
}
