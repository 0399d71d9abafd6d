package model

/** A topic card of the azkar home: its number, title, the topic key of its rows and its picture. */
class ZekrItem(
    @JvmField val id: Int,
    @JvmField val title: String?,
    @JvmField val category: String,
    @JvmField val imageId: String
)
