// Stand-in for DataStore's internal State (renamed): the states its data flow passes on.
package app.datastore

sealed class Result<out T> {
    class Success<T>(@JvmField val value: T) : Result<T>()
    class Failure(@JvmField val error: Throwable) : Result<Nothing>()
    object Empty : Result<Nothing>()
    class ReadError(@JvmField val error: Throwable) : Result<Nothing>()
}
