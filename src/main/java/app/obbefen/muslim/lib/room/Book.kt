package app.obbefen.muslim.lib.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite: one row of the table `list` that fav_zekr.db and fav_quran.db both hold.
 */
@Entity(tableName = "list")
data class Book(
    @PrimaryKey(autoGenerate = true) val base: Int,
    val title: String,
    val model: Int,
    val id: Int
)
