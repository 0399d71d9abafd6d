// Stand-in for the Kotlin stdlib's AbstractList.ListIteratorImpl (private).
package collections.readonly

/**
 * The start index is not checked here, where the stdlib throws IndexOutOfBoundsException for one
 * outside 0..size.
 */
class ReadOnlyListIterator<T>(private val list: List<T>, private var index: Int) : ListIterator<T> {
    override fun hasNext(): Boolean = index < list.size
    override fun next(): T = if (hasNext()) list[index++] else throw NoSuchElementException()
    override fun nextIndex(): Int = index
    override fun hasPrevious(): Boolean = index > 0
    override fun previous(): T = if (hasPrevious()) list[--index] else throw NoSuchElementException()
    override fun previousIndex(): Int = index - 1
}
