// Stand-in for WorkManager's main-thread executor (shrunk name).
package c6;

public final class b_2 {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
