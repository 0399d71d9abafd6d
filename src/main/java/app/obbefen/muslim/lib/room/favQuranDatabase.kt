package app.obbefen.muslim.lib.room

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.FavoriteDao

/**
 * Version 1 with no exported schema, so any change to QuranEntity needs a version bump and a
 * migration, or Room fails on open.
 */
@Database(
    entities = [
        Book::class],
    version = 1,
    exportSchema = false

)
/**
 * Holds only QuranEntity rows and shares the FavoriteDao type with the zekr database.
 */
abstract class favQuranDatabase :RoomDatabase() {
    abstract fun quranFavoriteDao(): FavoriteDao

    /**
     * Room 2.7's invalidation-tracker set-up under its compiled name, as the compiled open delegate
     * (favorites.ListDatabaseCallback) calls it; Room 2.6 sets up its tracker itself.
     */
    fun o(connection: z4.a_2) {}
}
