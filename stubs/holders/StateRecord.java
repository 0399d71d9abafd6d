// Stand-in for a Media3 player state record (renamed).
package holders;

public class StateRecord {
    public Object value;
}
