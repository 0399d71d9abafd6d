/*
 * A flat holder whose three setters copy one column value to every field the different lists read.
 * The @JvmField fields can also be written directly, and such a write does not reach the other
 * names.
 */
package quran

/**
 * One row of the Quran file and of the lists read from it (sura, juze, main, the ayeh tables,
 * list_telavat, list_translate_new, ring, voice): the table columns id, title, subject, img_adrs,
 * content, more and fav, plus the names the lists and players read. In main (one row per ayah),
 * subject is the sura number, img_adrs the ayah number and more the audio name (SSSAAA); so
 * writing subject or imageAddress also fills the names those rows are read under.
 */
class QuranVerse {
    @JvmField var id: Int = 0
    @JvmField var fav: Int = 0
    @JvmField var title: String = ""
    @JvmField var imgAddress: String? = null
    @JvmField var content: String = ""
    @JvmField var subtitle: String? = null
    @JvmField var label: String? = null

    /**
     * Filled by the setters below or by callers; getSuraTrans puts the translation text here.
     */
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
    @JvmField var audioPath: String? = null
    @JvmField var artist: String? = null
    @JvmField var folder: String? = null
    @JvmField var model: String? = null
    @JvmField var arabicTitle: String? = null
    @JvmField var englishTitle: String? = null
    @JvmField var description: String? = null
    @JvmField var flagged: Int = 0
    @JvmField var typeCode: String? = null

    /** The subject column: the sura number of main and sura rows, the first verse id of juze rows. */
    var subject: String?
        get() = surah
        set(value) {
            // Example: subject "2" sets surah, subtitle and typeCode all to "2", so suraId and
            // surahNumber read "2" as well.
            surah = value
            subtitle = value
            typeCode = value
        }

    /** The img_adrs column: the ayah (main, juze), a reciter or translation key, a picture name. */
    var imageAddress: String?
        get() = imgAddress
        set(value) {
            // One write sets six fields; changing imgAddress alone leaves ayah, page and the
            // others as they were.
            imgAddress = value
            ayah = value
            page = value
            fileName = value
            audioPath = value
            label = value
        }

    /**
     * The more column: the verse count of a sura row (also ayahCount), the juz number of a juze
     * row (also juz), the audio name (SSSAAA) of a main row.
     */
    var more: String? = null
        set(value) {
            field = value
            juz = value
            // Example: "286" gives ayahCount 286, while null or text that is not a whole number
            // gives 0. A main row's audio name is parsed the same way.
            ayahCount = value?.toIntOrNull() ?: 0
        }

    /**
     * Falls back to "0" while no subject has been set.
     */
    val suraId: String get() = surah ?: "0"
    /** The azan screen's names for a main row's sura and ayah numbers. */
    val surahNumber: String get() = surah ?: "0"
    val ayahNumber: String? get() = ayah
    val suraName: String? get() = ayah
    val audioName: String? get() = more
    /**
     * These getters only read and have no setters, so values go in through the fields or the
     * setters above.
     */
    val key: String? get() = imgAddress
    val localName: String? get() = title
    val englishName: String? get() = content
}
