/*
 * Room generates the implementation from these annotated queries. Each function runs one statement
 * against list and binds its arguments by name.
 */
package dao

import androidx.room.Dao
import androidx.room.Query
import app.obbefen.muslim.lib.room.Book

/**
 * The favourites table `list` of fav_zekr.db and fav_quran.db. Rows are found by their `id` (the
 * favourite's own number), not by the `base` key; a favourite is added once (isFav first).
 */
@Dao
interface FavoriteDao {
    @Query("SELECT * FROM list")
    fun getAll(): List<Book>

    @Query("SELECT EXISTS(SELECT id FROM list WHERE id = :id)")
    fun isFav(id: Int): Boolean

    @Query("INSERT INTO list (id, model, title) VALUES (:id, :model, :title)")
    fun addItem(id: Int, model: Int, title: String)

    /**
     * Deleting an id that is not in the table changes nothing.
     */
    @Query("DELETE from list WHERE id = :id")
    fun deleteItem(id: Int)
}
