// Stand-in for Guava's ImmutableList (renamed) as Media3 hands cue lists over.
package collect;

public abstract class ItemList<E> extends java.util.AbstractList<E> {
}
