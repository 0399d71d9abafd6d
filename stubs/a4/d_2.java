// Stand-in for Media3's WebvttCueInfo (shrunk name) with its Cue and Cue.Builder.
package a4;

public final class d_2 {
    public Cue a;
    public long b, c;

    public static final class Cue {
        public float e;

        public Builder a() {
            Builder builder = new Builder();
            builder.e = e;
            return builder;
        }
    }

    public static final class Builder {
        public float e;
        public int f;

        public Cue a() {
            Cue cue = new Cue();
            cue.e = e;
            return cue;
        }
    }
}
