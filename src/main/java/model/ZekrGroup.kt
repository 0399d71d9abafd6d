/*
 * A plain mutable holder. txt1 to txt4 and model store nothing of their own, so writing either
 * name changes what the other reads.
 */
package model

/**
 * One row of the azkar file: a zekr of the `azkar` table (id, title, the four texts, model, repeat,
 * audio) or a title row of the `zekr`/`list` tables (id, title, topic, model). The readers fill
 * txt1..txt4 and model; the views read the same values as firstText..fourthText and modelId.
 */
class ZekrGroup {
    @JvmField var id: Int = 0
    @JvmField var title: String = ""
    @JvmField var firstText: String? = null
    @JvmField var secondText: String? = null
    @JvmField var thirdText: String? = null
    @JvmField var fourthText: String? = null
    @JvmField var modelId: Int = 0
    /**
     * Stays 1 unless a reader sets it; the azkar reader's counter uses it as its target.
     */
    @JvmField var repeat: Int = 1
    @JvmField var audio: Int = 0
    @JvmField var topic: String? = null

    /**
     * Example: setting txt1 to a text makes firstText return that same text.
     */
    var txt1: String?
        get() = firstText
        set(value) { firstText = value }
    var txt2: String?
        get() = secondText
        set(value) { secondText = value }
    var txt3: String?
        get() = thirdText
        set(value) { thirdText = value }
    var txt4: String?
        get() = fourthText
        set(value) { fourthText = value }
    var model: Int
        get() = modelId
        set(value) { modelId = value }
}
