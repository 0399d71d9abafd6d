// Stand-in for DataStore's MIGRATE_ALL_KEYS marker (renamed): the set that stands for every key.
package app.prefs

object KeySets {
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}
