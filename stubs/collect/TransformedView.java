// Stand-in for Guava Lists.TransformingRandomAccessList (renamed).
package collect;

public class TransformedView {
    public Source source;

    public static class Source {
        public Object function;
    }
}
