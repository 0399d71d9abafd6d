// Stand-in for the Kotlin stdlib's AbstractCollection (renamed) under the name ReadOnlyList extends.
package collections.readonly

abstract class ReadOnlyCollectionBase<T> : AbstractCollection<T>()
