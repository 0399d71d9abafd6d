// Stand-in for Kotlin's IntRange (shrunk name).
package ac;

public final class c_2 {
    public final int first, last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
