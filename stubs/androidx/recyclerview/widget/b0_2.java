/* Stand-in for Room's RoomOpenDelegate (not a RecyclerView class): its version and identity hashes, and the steps
   a create tables, c drop tables, r on create, s on open, t pre-migrate, u post-migrate, v validate. */
package androidx.recyclerview.widget;

public class b0_2 {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public b0_2() {
        this(0, "", "");
    }

    public b0_2(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public void a(z4.a_2 connection) {
    }

    public void c(z4.a_2 connection) {
    }

    public void r(z4.a_2 connection) {
    }

    public void s(z4.a_2 connection) {
    }

    public void t(z4.a_2 connection) {
    }

    public void u(z4.a_2 connection) {
    }

    public q4.y_2 v(z4.a_2 connection) {
        return new q4.y_2(true, null);
    }
}
