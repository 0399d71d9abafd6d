/* Stand-in for Room's RoomOpenDelegate (not a RecyclerView class). */
package androidx.recyclerview.widget;

public class b0_2 {
    public void s(z4.a_2 connection) {
    }
}
