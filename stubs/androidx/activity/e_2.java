// Stand-in for a shrunk SavedStateHandle provider lambda (kind picks the role).
package androidx.activity;

public final class e_2 {
    public final Object owner;
    public final int kind;

    public e_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
