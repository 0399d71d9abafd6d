package quran

/**
 * One row of the Quran file and of the lists read from it (sura, juze, main, the ayeh tables,
 * list_telavat, list_translate_new, ring, voice): the table columns id, title, subject, img_adrs,
 * content, more and fav, plus the names the lists and players read.
 */
class QuranVerse {
    @JvmField var id: Int = 0
    @JvmField var fav: Int = 0
    @JvmField var title: String? = null
    @JvmField var subject: String? = null
    @JvmField var imgAddress: String? = null
    @JvmField var content: String? = null
    @JvmField var more: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var label: String? = null

    @JvmField var text: String? = null
    @JvmField var surah: String? = null
    @JvmField var ayah: String? = null
    @JvmField var juz: String? = null
    @JvmField var page: String? = null
    @JvmField var footnote: String? = null
    @JvmField var ayahCount: Int = 0
    @JvmField var number: Int = 0
    @JvmField var frg: Int = 0
    @JvmField var type: Int = 0
    @JvmField var fileName: String? = null
    @JvmField var audioName: String? = null
    @JvmField var audioPath: String? = null
    @JvmField var artist: String? = null
    @JvmField var folder: String? = null
    @JvmField var model: String? = null
    @JvmField var arabicTitle: String? = null
    @JvmField var englishTitle: String? = null
    @JvmField var description: String? = null
    @JvmField var flagged: Int = 0

    /** The img_adrs column under the name some readers use. */
    var imageAddress: String?
        get() = imgAddress
        set(value) { imgAddress = value }
}
