// Stand-in for a Media3 session legacy-stub helper (shrunk name).
package f4;

public final class e_2 {
    public final Object owner;

    public e_2(Object owner) {
        this.owner = owner;
    }
}
