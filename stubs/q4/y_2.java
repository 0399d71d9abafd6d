/* Stand-in for Room's RoomOpenDelegate.ValidationResult: whether the schema matched, and why not. */
package q4;

public final class y_2 {
    public final boolean a;
    public final String b;

    public y_2(boolean isValid, String expectedFoundMsg) {
        this.a = isValid;
        this.b = expectedFoundMsg;
    }
}
