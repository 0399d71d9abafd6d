// Stand-in for the Kotlin stdlib's AbstractList.SubList (private): a view of part of a list.
package collections.readonly

/**
 * Neither the range nor the index given to get is checked here, unlike the stdlib, which throws
 * IndexOutOfBoundsException; an index past the view reads the backing list.
 */
class ReadOnlySubList<T>(private val list: List<T>, private val fromIndex: Int, toIndex: Int) : AbstractList<T>() {
    override val size: Int = toIndex - fromIndex

    override fun get(index: Int): T = list[fromIndex + index]
}
