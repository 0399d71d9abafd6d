package app.obbefen.muslim.lib.room

/**
 * Plain value holder, not a Room entity, since neither database lists it among its entities.
 */
data class Book(
    val base: Int,
    val title: String,
    val model: Int,
    val id: Int
)
