// Stand-in for the Kotlin stdlib's AbstractList.IteratorImpl (private; kind picks the shrinker-merged role).
package iterators

class ReadOnlyIterator<T>(private val list: List<T>, @JvmField val kind: Int) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < list.size
    override fun next(): T = if (hasNext()) list[index++] else throw NoSuchElementException()
}
