// Stand-in for a shrunk lambda (kind picks it) handed to kotlinx.serialization's lookup.
package androidx.activity;

public final class d_2 {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
