/*
 * Supplies List behavior for read-only lists on top of ReadOnlyCollectionBase. Index searches use
 * equality scans, while iterators and subList wrap this list in read-only views. equals and
 * hashCode follow the List contract, comparing elements in order.
 */
package collections.readonly

import iterators.ReadOnlyIterator

/**
 * Base class for read-only lists
 */
public abstract class ReadOnlyList<T> : ReadOnlyCollectionBase<T>(), List<T> {
    public override fun indexOf(element: T): Int = indexOfFirst { it == element }

    public override fun lastIndexOf(element: T): Int = indexOfLast { it == element }

    public override fun listIterator(): ListIterator<T> = ReadOnlyListIterator<T>(this, 0)

    public override fun listIterator(index: Int): ListIterator<T> = ReadOnlyListIterator<T>(this, index)

    public override fun subList(fromIndex: Int, toIndex: Int): List<T> = ReadOnlySubList<T>(this, fromIndex, toIndex)

    public override operator fun iterator(): Iterator<T> = ReadOnlyIterator<T>(this, 4)

    /**
     * Sizes are compared first, then both lists are walked in step. Any List holding equal
     * elements in the same order counts as equal, whatever its class.
     */
    public override final fun equals(other: Any?): Boolean {
        return when {
            other === this -> true

            other is List<*> -> {
                if(size == other.size) {
                    val otherIterator: Iterator<*> = other.iterator()
                    iterator().forEach {
                        if(it != otherIterator.next()) return false
                    }
                    true
                }
                else false
            }

            else -> false
        }
    }

    /**
     * Uses the same 31-based fold as java.util.List, so equal lists hash alike across
     * implementations. An empty list hashes to 1.
     */
    public override final fun hashCode(): Int {
        var result = 1
        forEach { result = 31 * result + it.hashCode() }
        return result
    }
}
