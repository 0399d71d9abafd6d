// Stand-in for a wrapped plain argument value (renamed).
package pa;

public final class PlainArg extends ArgValue {
    public final Object value;

    public PlainArg(Object value) {
        this.value = value;
    }
}
