// Stand-in for DataStore's internal DataStoreImpl (renamed): its cached state, reload and first load.
package app.datastore

open class Store {
    @JvmField val cache = Cache()

    open suspend fun update(preserveProgress: Boolean) {
    }

    open suspend fun load() {
    }

    class Cache {
        @JvmField var current: Result<Any?> = Result.Empty

        fun state(): Result<Any?> = current
    }
}
