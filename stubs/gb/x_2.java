// Stand-in for Kotlin's Unit (shrunk name): a is its instance.
package gb;

public final class x_2 {
    public static final x_2 a = new x_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
