// Stand-in for Media3's WebvttSubtitle cue comparator (shrunk name).
package a4;

import java.util.Comparator;

public final class e_2 implements Comparator<d_2> {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(d_2 first, d_2 second) {
        return Long.compare(first.b, second.b);
    }
}
