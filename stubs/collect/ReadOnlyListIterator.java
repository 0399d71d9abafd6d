// Stand-in for Guava UnmodifiableListIterator (renamed).
package collect;

public class ReadOnlyListIterator {
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        return null;
    }
}
