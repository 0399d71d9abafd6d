package app.obbefen.muslim.lib.room

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.FavoriteDao

/**
 * Version 1 with no exported schema, so changing ZekrEntity needs a version bump plus a migration.
 */
@Database(
    entities = [
       Book::class
    ],
    version = 1,
    exportSchema = false

)
/**
 * Separate database for zekr favorites, exposed through the same FavoriteDao type as the Quran
 * one.
 */
abstract class favZekrDatabase: RoomDatabase() {
    abstract fun zekrFavoriteDao(): FavoriteDao

    /**
     * Room 2.7's invalidation-tracker set-up under its compiled name, as the compiled open delegate
     * (favorites.ListDatabaseCallback) calls it; Room 2.6 sets up its tracker itself.
     */
    fun o(connection: z4.a_2) {}
}
