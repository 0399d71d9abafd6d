// Stand-in for Guava RegularImmutableList (renamed).
package collect;

public class PackedSequence {
}
