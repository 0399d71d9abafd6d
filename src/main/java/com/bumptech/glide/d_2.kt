package com.bumptech.glide

import app.azkar.AzkarDatabase
import a2.Prefs
import a6.Checks
import app.download.db.DatabaseHelper
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.datastore.preferences.protobuf.f_2
import app.obbefen.muslim.services.AzanReceiver
import app.obbefen.muslim.services.widget.AzanAppWidgetProvider_full
import app.obbefen.muslim.services.widget.AzanAppWidgetProvider_hejri
import app.obbefen.muslim.services.widget.AzanAppWidgetProvider_next_azan
import app.obbefen.muslim.services.widget.AzanAppWidgetProvider_small
import app.obbefen.muslim.ui.home.azan.Azan_Time
import bc.KType
import bd.ChapterInfo
import com.google.android.exoplayer2.extractor.b_2
import model.ZekrGroup
import f4.DownloadSession
import ga.PointWrapper
import logging.Logger2
import app.download.ui.DownloadDialog
import i0.FontFamilyEntry
import m1.ExifReader
import n3.NullChecks
import p0.FontInfo
import pa.ArgValue
import pa.PlainArg
import pa.SerializableArg
import qc.KSerializer
import qc.SerializableInfoFakeSerializer
import qc.SerializerCaches
import ta.Errors
import serialdesc.KTypeImpl
import serialdesc.TypeUtils
import v4.Column
import v4.ForeignKey
import v4.Index
import v4.TableInfo
import xc.SerializerScope
import xc.SerializerScopeImpl
import z1.ErrorFactory
import z4.SupportDb
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.absoluteValue

/**
 * Subclasses must supply the abstract typeface hooks; p and o are the only members with a body
 * here.
 */
abstract class d_2 {
    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(i: Int)

    abstract fun m(
        context: Context,
        fontFamily: FontFamilyEntry,
        resources: Resources,
        i: Int
    ): Typeface?

    abstract fun n(
        context: Context,
        fonts: Array<FontInfo>,
        i: Int
    ): Typeface?

    abstract fun B(target: Any?): Float

    abstract fun L(target: Any?, value: Float)

    abstract fun v(wrapper: PointWrapper, x: Float, y: Float)

    /**
     * The base implementation always throws IllegalStateException, so a call only succeeds through
     * a subclass that overrides it.
     */
    open fun o(
        context: Context,
        list: List<*>,
        i: Int
    ): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Creates a [Typeface] from the given font resource by copying it into a temporary file.
     *
     * @param context the context used to create the temporary file
     * @param resources the [Resources] object from which to open the resource
     * @param i the id of the resource to open
     *
     * @return the Typeface, or null if the resource could not be copied or loaded.
     */
    open fun p(context: Context, resources: Resources, i: Int, path: String?, i2: Int): Typeface? {
        // Create a temp file from resource of type Font (byte array).
        val tmpFile = e_2.D(context) ?: return null
        // Only a RuntimeException from copying or from Typeface.createFromFile is turned into
        // null; checked or other throwables propagate to the caller.
        try {
            // When the copy step reports false, control falls through past the finally to the last
            // return, giving null.
            if (e_2.k(tmpFile, resources, i)) {
                // Finally read typeface from the created temp tmpFile
                return Typeface.createFromFile(tmpFile.path)
            }
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every path once the temp file exists, including after a successful
            // createFromFile, so no copy of the font is left behind.
            tmpFile.delete()
        }
        return null
    }

    companion object {

        // Maps a single-bit type flag to its bit index.
        @JvmStatic
        fun D(type: Int): Int {
            // Accepts only the ten single-bit values 1 through 512 and returns log2 of the value;
            // for example 16 maps to 4 and 512 maps to 9. Zero, 1024 and combined flags such as 3
            // all fall to the else branch.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> {
                    // The trailing 0 is returned only if Errors.illegalArgument returns instead of
                    // throwing.
                    Errors.illegalArgument(b_2.f(type, "type needs to be >= FIRST and <= LAST, type="))
                    0
                }
            }
        }

        /**
         * Tells whether dest lies in the search direction from source. For FOCUS_LEFT, source
         * (100,0,200,50) and dest (0,0,90,50) pass, because 200 > 90 and 100 > 0. A dest whose
         * near edge is not strictly beyond source's far edge in that direction is rejected.
         */
        @JvmStatic
        fun E(direction: Int, source: Rect, dest: Rect): Boolean {
            return when (direction) {
                View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
                View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
                View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
                View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
                else -> {
                    Errors.illegalArgument(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
                    false
                }
            }
        }

        /**
         * Returns the gap along the search axis between source's leading edge and dest's trailing
         * edge. Overlapping rects give a negative raw value, which is clamped to 0 after the when.
         * For FOCUS_LEFT, source.left 100 and dest.right 90 give 10.
         */
        @JvmStatic
        fun G(direction: Int, source: Rect, dest: Rect): Int {
            return when (direction) {
                View.FOCUS_LEFT -> source.left - dest.right // positive if dest is left of source
                View.FOCUS_RIGHT -> dest.left - source.right // positive if dest is right of source
                View.FOCUS_UP -> source.top - dest.bottom // positive if dest is above source
                View.FOCUS_DOWN -> dest.top - source.bottom // positive it dest is below source
                else -> {
                    Errors.illegalArgument(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
                    return 0
                }
            }.coerceAtLeast(0)
        }

        /**
         * Returns the distance between the two rect centers on the axis perpendicular to the
         * search. For FOCUS_UP, source left 0 width 100 has center 50 and dest left 80 width 40
         * has center 100, so the result is 50. Integer division truncates odd widths.
         */
        @JvmStatic
        fun I(
            direction: Int,
            source: Rect,
            dest: Rect
        ): Int {
            return when (direction) {
                View.FOCUS_UP -> (source.left + source.width() / 2 - (dest.left + dest.width() / 2)).absoluteValue
                View.FOCUS_DOWN -> (source.left + source.width() / 2 - (dest.left + dest.width() / 2)).absoluteValue
                View.FOCUS_LEFT -> (source.top + source.height() / 2 - (dest.top + dest.height() / 2)).absoluteValue
                View.FOCUS_RIGHT -> (source.top + source.height() / 2 - (dest.top + dest.height() / 2)).absoluteValue
                else -> {
                    Errors.illegalArgument(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
                    0
                }
            }
        }

        /**
         * Distinguishes a key stored with a null value, which gives true, from a missing key,
         * which gives false.
         */
        @JvmStatic
        fun F(bundle: Bundle, key: String): Boolean {
            return bundle.containsKey(key) && bundle[key] == null
        }

        /**
         * getInt returns its default both for a missing key and for a value of another type, so
         * two reads with different defaults tell those cases apart from a real stored
         * Int.MIN_VALUE.
         */
        @JvmStatic
        fun y(bundle: Bundle, key: String): Int {
            val value = bundle.getInt(key, Int.MIN_VALUE)
            // A stored Int.MIN_VALUE makes the second read return Int.MIN_VALUE as well, so only
            // an absent or non-int key reaches e_2.N.
            if (value == Int.MIN_VALUE &&
                bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE
            ) {
                e_2.N(key)
            }
            return value
        }

        /**
         * Returns the list stored under key; a missing key or a null value goes to e_2.N instead.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun z(bundle: Bundle, key: String): ArrayList<Bundle> {
            // API 34 added a typed overload of getParcelableArrayList, and older levels use the
            // deprecated untyped call, hence the DEPRECATION suppression.
            return (if (Build.VERSION.SDK_INT >= 34) {
                bundle.getParcelableArrayList(key, Bundle::class.java)
            } else {
                bundle.getParcelableArrayList<Bundle>(key)
            }) ?: e_2.N(key)
        }

        /**
         * Returns the String array under key; a missing entry or one of another type yields null
         * from getStringArray and goes to e_2.N.
         */
        @JvmStatic
        fun A(bundle: Bundle, key: String): Array<String> {
            return bundle.getStringArray(key) ?: e_2.N(key)
        }

        /**
         * Reads a table's columns, foreign keys and indices into a [TableInfo].
         *
         * @param db the database to query the table information from.
         * @param tableName the name of the table to query.
         *
         * @return a condensed representation of the table.
         */
        @JvmStatic
        fun J(
            db: SupportDb,
            tableName: String
        ): TableInfo {
            val columns = db.rawQuery("PRAGMA table_info(`$tableName`)").use { c ->
                if (!c.moveToNext()) return@use emptyMap<String, Column>()
                val nameIndex = Checks.columnIndexOf(c, "name")
                val typeIndex = Checks.columnIndexOf(c, "type")
                val notNullIndex = Checks.columnIndexOf(c, "notnull")
                val pkIndex = Checks.columnIndexOf(c, "pk")
                val defaultValueIndex = Checks.columnIndexOf(c, "dflt_value")
                // The do-while reads the row already positioned by the moveToNext check above
                // before advancing, so the first column is not skipped.
                buildMap<String, Column> {
                    do {
                        val name = c.getString(nameIndex)
                        val type = c.getString(typeIndex)
                        // SQLite reports notnull as 0 or 1, and any nonzero value counts as NOT
                        // NULL.
                        val notNull = c.getLong(notNullIndex) != 0L
                        // pk is 0 for columns outside the primary key and otherwise the 1-based
                        // position within it.
                        val primaryKeyPosition = c.getLong(pkIndex).toInt()
                        val defaultValue = if (c.isNull(defaultValueIndex)) null
                        else c.getString(defaultValueIndex)
                        put(
                            name,
                            Column(primaryKeyPosition, name, type, defaultValue, notNull, 2)
                        )
                    } while (c.moveToNext())
                }
            }

            val foreignKeys = db.rawQuery("PRAGMA foreign_key_list(`$tableName`)").use { c ->
                val idColumnIndex = Checks.columnIndexOf(c, "id")
                val seqIndex = Checks.columnIndexOf(c, "seq")
                val tableIndex = Checks.columnIndexOf(c, "table")
                val onDeleteIndex = Checks.columnIndexOf(c, "on_delete")
                val onUpdateIndex = Checks.columnIndexOf(c, "on_update")

                // ChapterInfo.readForeignKeyIndices consumes the same cursor, so c.reset() is
                // called before the rows are walked again below.
                val indices = ChapterInfo.readForeignKeyIndices(c)
                c.reset()
                buildSet<ForeignKey> {
                    while (c.moveToNext()) {
                        // Only the seq 0 row of each key creates a ForeignKey. Its column lists
                        // come from every entry with the same id, so a two-column key yields one
                        // ForeignKey with two names on each side.
                        if (c.getLong(seqIndex) != 0L) {
                            continue
                        }
                        val id = c.getLong(idColumnIndex).toInt()
                        val columnNames = ArrayList<String>()
                        val referenceColumnNames = ArrayList<String>()
                        val matching = indices.filter { it.foreignKeyId == id }
                        for (it in matching) {
                            columnNames.add(it.from)
                            referenceColumnNames.add(it.to)
                        }
                        add(
                            ForeignKey(
                                c.getString(tableIndex),
                                c.getString(onDeleteIndex),
                                c.getString(onUpdateIndex),
                                columnNames,
                                referenceColumnNames
                            )
                        )
                    }
                }
            }

            // The labelled lambda lets any failure inside return null for the whole index set
            // rather than a partial set.
            val indices = db.rawQuery("PRAGMA index_list(`$tableName`)").use index@{ c ->
                val nameIndex = Checks.columnIndexOf(c, "name")
                val originIndex = Checks.columnIndexOf(c, "origin")
                val uniqueIndex = Checks.columnIndexOf(c, "unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) return@index null
                buildSet<Index> {
                    while (c.moveToNext()) {
                        // Only origin "c", meaning indexes made by CREATE INDEX, are kept. Indexes
                        // SQLite creates for UNIQUE or PRIMARY KEY constraints are skipped.
                        if ("c" != c.getString(originIndex)) {
                            continue
                        }
                        val name = c.getString(nameIndex)
                        // If any single index cannot be read, the whole set becomes null.
                        val indexInfo =
                            ChapterInfo.readIndex(db, name, c.getLong(uniqueIndex) == 1L)
                                ?: return@index null
                        add(indexInfo)
                    }
                }
            }

            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        /**
         * Looks up a serializer in a fixed order: the cached serializers first, then ChapterInfo's
         * class-based lookup, then, for interfaces only, a SerializableInfoFakeSerializer. It
         * returns null when every step fails.
         */
        @JvmStatic
        fun K(
            serializers: SerializerScope,
            kType: KType,
            allowMarkerInterface: Boolean
        ): KSerializer<*>? {
            val ktype = TypeUtils.classOf(kType)
            // The cast throws ClassCastException for any KType that is not a KTypeImpl.
            kType as KTypeImpl
            // The nullability flag picks the nullable caches here and, at the end, wraps the
            // non-cached result with ChapterInfo.nullable.
            val isArray = kType.isMarkedNullable()
            val arguments = kType.arguments()
            val argClasses = ArrayList<KType>(if (arguments is Collection<*>) arguments.size else 10)
            val iterator = arguments.iterator()
            if (iterator.hasNext()) {
                throw b_2.d(iterator)
            }

            // A cache hit is returned as is, because the nullable caches already hold nullable
            // serializers and need no extra wrapping.
            val fromCompanion: KSerializer<*>? = if (argClasses.isEmpty()) {
                if (!isArray) {
                    SerializerCaches.serializers.get(ktype)
                } else {
                    SerializerCaches.nullableSerializers.get(ktype)
                }
            } else {
                serializers as SerializerScopeImpl
                if (!isArray) {
                    SerializerCaches.parametrizedSerializers.getParametrized(ktype, argClasses).getOrNull()
                } else {
                    SerializerCaches.nullableParametrizedSerializers.getParametrized(ktype, argClasses).getOrNull()
                }
            }

            if (fromCompanion != null) return fromCompanion

            val fromContextual: KSerializer<*>
            if (argClasses.isEmpty()) {
                // When no serializer is found, interfaces still get a placeholder serializer and
                // every other class gives null.
                val contextualSerializer = ChapterInfo.serializerOrNull(ktype)
                fromContextual = contextualSerializer
                    ?: return if (Prefs.javaClassOf(ktype).isInterface) {
                        SerializableInfoFakeSerializer(ktype)
                    } else {
                        null
                    }
            } else {
                // The argument serializers must all resolve; any failure makes the whole lookup
                // return null.
                val contextualSerializers = ChapterInfo.serializersForParameters(
                    serializers,
                    argClasses,
                    allowMarkerInterface
                ) ?: return null
                fromContextual = ChapterInfo.parametrizedSerializerOrNull(
                    ktype,
                    contextualSerializers, androidx.activity.d_2(argClasses, 11)
                )
                    ?: return if (Prefs.javaClassOf(ktype).isInterface) {
                        SerializableInfoFakeSerializer(ktype)
                    } else {
                        null
                    }
            }
            // Only serializers from the non-cached path are wrapped for nullability here.
            return if (isArray) ChapterInfo.nullable(fromContextual) else fromContextual
        }

        /**
         * Returns the month name at zero-based index i, so 0 gives the first entry and 11 the
         * last. Any index outside 0..11 gives "...". The method returns null when the preferences
         * have not been set up.
         */
        @JvmStatic
        fun C(i: Int): String? {
            val e = com.pixplicity.easyprefs.library.Prefs.getPreferences()
            if (e != null) {
                val lang = e.getString(
                    "language_code",
                    "en"
                )!!
                // contains rather than equals is used, so region-tagged codes such as "ar-SA" also
                // select the first array; an unset code defaults to "en".
                if (lang.contains("ar") || lang.contains("fa") || lang.contains("ur")) {
                    // Both arrays hold 12 entries in the same order, so one index selects the same
                    // month in either language.
                    return arrayOf(
                        "\u0645\u062d\u0631\u0645",
                        "\u0635\u0641\u0631",
                        "\u0631\u0628\u064a\u0639 \u0627\u0644\u0623\u0648\u0644",
                        "\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc",
                        "\u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u0623\u0648\u0644\u0649",
                        "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc",
                        "\u0631\u062c\u0628",
                        "\u0634\u0639\u0628\u0627\u0646",
                        "\u0631\u0645\u0636\u0627\u0646",
                        "\u0634\u0648\u0627\u0644",
                        "\u0630\u0648 \u0627\u0644\u0642\u0639\u062f\u0629",
                        "\u0630\u0648 \u0627\u0644\u062d\u062c\u0629"
                    ).getOrElse(i) { "..." }
                } else {
                    return arrayOf(
                        "Muharram",
                        "Safar",
                        "Rabi al Awwal",
                        "Rabi al Thani",
                        "Jumada al-Ula",
                        "Jumada al-Akhirah",
                        "Rajab",
                        "Shaban",
                        "Ramadhan",
                        "Shawwal",
                        "Thul-Qidah",
                        "Thul-Hijjah"
                    ).getOrElse(i) { "..." }
                }
            } else {
                // When preferences are missing, the message is only logged and the method falls
                // through to return null.
                Logger2.log(
                    "Prefs class not correctly instantiated. Please call Builder.setContext().build() " +
                            "in the Application class onCreate."
                )
            }
            return null
        }

        /**
         * Tells whether the two rects share any span on the axis perpendicular to the search. For
         * left or right the vertical ranges must overlap, and for up or down the horizontal ranges
         * must. Edges that merely touch count as overlap.
         */
        @JvmStatic
        fun f(direction: Int, source: Rect, dest: Rect): Boolean {
            return when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> dest.bottom >= source.top && dest.top <= source.bottom
                View.FOCUS_UP, View.FOCUS_DOWN -> dest.right >= source.left && dest.left <= source.right

                else -> {
                    Errors.illegalArgument(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
                    false
                }
            }
        }

        // Decides whether rect1 is a better focus candidate than rect2 based on beam overlap.
        @JvmStatic
        fun e(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
            // rect1 can win only if it overlaps source's beam and rect2 does not; in every other
            // case the method returns false.
            val rect1InBeam = f(direction, source, rect1)
            if (!f(direction, source, rect2) && rect1InBeam) {
                when (direction) {
                    // If rect2 is not entirely past source in the search direction, the in-beam
                    // rect1 wins outright.
                    View.FOCUS_LEFT -> if (source.left < rect2.right) return true
                    View.FOCUS_UP -> if (source.top < rect2.bottom) return true
                    View.FOCUS_RIGHT -> if (source.right > rect2.left) return true
                    View.FOCUS_DOWN -> if (source.bottom > rect2.top) return true
                    else -> {
                        Errors.illegalArgument(
                            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                        )
                        return false
                    }
                }
                // Horizontal searches always favor the in-beam rect at this point. Vertical ones
                // still compare rect1's gap with how far rect2's far edge reaches.
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                    val gap = G(direction, source, rect1)
                    val farEdgeDistance = when (direction) {
                        View.FOCUS_LEFT -> source.left - rect2.left
                        View.FOCUS_UP -> source.top - rect2.top
                        View.FOCUS_RIGHT -> rect2.right - source.right
                        View.FOCUS_DOWN -> rect2.bottom - source.bottom
                        else -> {
                            Errors.illegalArgument(
                                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                            )
                            return false
                        }
                    }
                    // For FOCUS_UP with source.top 100, rect1.bottom 80 and rect2.top 40, the gap
                    // is 20 and the far distance is 60, so rect1 wins. The floor of 1 makes a gap
                    // of 0 beat a far distance of 0 or less.
                    return gap < Math.max(1, farEdgeDistance)
                }
                return true
            }
            return false
        }

        /**
         * Passes only when expression is true; otherwise the message goes to
         * Errors.illegalArgument.
         */
        @JvmStatic
        fun g(expression: Boolean, message: String) {
            if (expression) return
            Errors.illegalArgument(message)
        }

        @JvmStatic
        fun h(value: Int) {
            if (value >= 0) return
            Errors.negativeValue()
        }

        /**
         * Zero passes; the message embeds both the name and the value, so -3 with name "len" gives
         * "len (-3) must be >= 0".
         */
        @JvmStatic
        fun i(value: Long, name: String) {
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        /**
         * Only null reaches NullChecks.fail, and any non-null value passes whatever its content.
         */
        @JvmStatic
        fun j(value: Any?, message: String) {
            if (value != null) return
            NullChecks.fail(message)
        }

        /**
         * Throws ArithmeticException when condition is false, with a message about the UNNECESSARY
         * rounding mode.
         */
        @JvmStatic
        fun k(condition: Boolean) {
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        /**
         * Narrows a Long to a Char and checks the round trip. 65 gives 'A', but 70000 wraps to
         * code 4464, which differs from the input, so the check fails. Negative values fail the
         * same way.
         */
        @JvmStatic
        fun l(value: Long): Char {
            val result = value.toInt().toChar()
            Checks.checkArgument(result.code.toLong() == value, "Out of range: %s", value)
            return result
        }

        /**
         * Reads the cursor's rows from its current position onward into ZekrGroup objects, and an
         * empty cursor gives an empty list. The cursor is left open, so closing it stays with the
         * caller.
         */
        @JvmStatic
        fun q(cursor: Cursor): ArrayList<ZekrGroup> {
            val list = ArrayList<ZekrGroup>()
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val zekrGroup = ZekrGroup()
                    // Column indexes are looked up on every row, and a missing column throws
                    // IllegalArgumentException from getColumnIndexOrThrow.
                    zekrGroup.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    zekrGroup.title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                    zekrGroup.topic = cursor.getString(cursor.getColumnIndexOrThrow("topic"))
                    zekrGroup.model = cursor.getInt(cursor.getColumnIndexOrThrow("model"))
                    list.add(zekrGroup)
                }
            }
            return list
        }

        /**
         * Returns existing PlainArg and SerializableArg values unchanged. Any other value that
         * implements Serializable is wrapped in SerializableArg, and the rest in PlainArg.
         */
        @JvmStatic
        fun H(arg: ArgValue): ArgValue {
            // Branch order matters: the two wrapper checks come before the Serializable check, so
            // a wrapper that is also Serializable is never wrapped twice.
            return when (arg) {
                is PlainArg -> arg
                is SerializableArg -> arg
                is Serializable -> SerializableArg(arg)
                else -> PlainArg(arg)
            }
        }

        /**
         * Picks the font whose weight and italic flag are closest to the requested style.
         */
        @JvmStatic
        fun t(fonts: Array<FontInfo>, style: Int): FontInfo? {
            // Only the BOLD and ITALIC bits of style are read, mapping to weight 700 or 400 and to
            // the italic flag.
            val targetWeight = if ((style and Typeface.BOLD) == 0) {
                400
            } else {
                700
            }
            val targetStyle = (style and Typeface.ITALIC) != 0
            var bestMatch: FontInfo? = null
            var bestMatchScore = Int.MAX_VALUE

            fonts.forEach { font ->
                val weightDiff = (font.weight - targetWeight).absoluteValue

                val styleDiff = if (font.italic == targetStyle) {
                    0
                } else {
                    1
                }
                // Weight differences are doubled and a style mismatch adds 1, so the weight
                // distance decides unless two fonts tie on it. For BOLD|ITALIC, a 700 upright font
                // scores 1 and a 600 italic font scores 200, so the upright one is picked.
                val score = weightDiff * 2 + styleDiff
                // The strict comparison keeps the earliest font on ties, and an empty array
                // returns null.
                if (bestMatch == null || bestMatchScore > score) {
                    bestMatch = font
                    bestMatchScore = score
                }
            }

            return bestMatch
        }

        /**
         * Sends an ACTION_APPWIDGET_UPDATE broadcast to each of the four widget providers, so
         * every placed widget redraws with current data.
         */
        @JvmStatic
        fun O(context: Context) {
            run {
                val updateIntent = Intent(context, AzanAppWidgetProvider_full::class.java)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val widgetManager = AppWidgetManager.getInstance(context)
                // The id list can be empty when no widget of that type is placed, and the
                // broadcast is still sent.
                val ids = widgetManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        AzanAppWidgetProvider_full::class.java
                    )
                )
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                // The intent names the provider class explicitly, so only that provider receives
                // the update.
                context.sendBroadcast(updateIntent)
            }

            run {
                val uIntent = Intent(context, AzanAppWidgetProvider_small::class.java)
                uIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val wManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = wManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        AzanAppWidgetProvider_small::class.java
                    )
                )
                uIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                context.sendBroadcast(uIntent)
            }

            run {
                val uIntent = Intent(context, AzanAppWidgetProvider_next_azan::class.java)
                uIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val wManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = wManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        AzanAppWidgetProvider_next_azan::class.java
                    )
                )
                uIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                context.sendBroadcast(uIntent)
            }

            run {
                val uIntent = Intent(context, AzanAppWidgetProvider_hejri::class.java)
                uIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val wManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = wManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        AzanAppWidgetProvider_hejri::class.java
                    )
                )
                uIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                context.sendBroadcast(uIntent)
            }
        }

        /**
         * Cancels every prayer alarm that a may have armed, then refreshes the widgets.
         */
        @JvmStatic
        fun b(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intentThatStartsTheReceiver = Intent(context, AzanReceiver::class.java)
            // These request codes match the ones a uses. A PendingIntent is found by request code
            // plus an equal intent, so each cancel targets exactly one earlier alarm.
            val alarmIds = arrayOf(0, 2, 3, 4, 5)
            for (alarmId in alarmIds) {
                // The flags match the ones used when arming, so getBroadcast returns the existing
                // PendingIntent rather than one that would not cancel it.
                val alarmIntent = PendingIntent.getBroadcast(
                    context, alarmId, intentThatStartsTheReceiver,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.cancel(alarmIntent)
            }
            O(context)
        }

        /**
         * Arms one exact alarm for the next prayer time. It cancels the old alarms through b
         * first, so only one alarm is pending at a time, and it refreshes the widgets again.
         */
        @JvmStatic
        fun a(context: Context) {
            b(context)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intentThatStartsTheReceiver = Intent(context, AzanReceiver::class.java)
            O(context)

            val msgAzan = Azan_Time()
            val cal = Calendar.getInstance()
            val currentDate = Date()
            cal.time = currentDate
            // Each of the five times comes from Azan_Time.azan_time with an index and is parsed to
            // epoch millis for the comparison below.
            val fajrAzanCal = DownloadDialog.parseDateMillis(
                msgAzan.azan_time(
                    0,
                    0
                )
            )
            val dhuhrAzanCal = DownloadDialog.parseDateMillis(
                msgAzan.azan_time(
                    2,
                    0
                )
            )
            val asrAzanCal = DownloadDialog.parseDateMillis(
                msgAzan.azan_time(
                    3,
                    0
                )
            )
            val maghribAzanCal = DownloadDialog.parseDateMillis(
                msgAzan.azan_time(
                    4,
                    0
                )
            )
            val ishaAzanCal = DownloadDialog.parseDateMillis(
                msgAzan.azan_time(
                    5,
                    0
                )
            )
            val currentCalTime = System.currentTimeMillis()
            // Picks the first time still ahead of now, in the order of the variables above. For
            // example, a time after the dhuhr value but before the asr value selects 3. Once all
            // five have passed, 7 is chosen.
            val alarmId =
                if (currentCalTime < fajrAzanCal) {
                    0
                } else if (currentCalTime < dhuhrAzanCal) {
                    2
                } else if (currentCalTime < asrAzanCal) {
                    3
                } else if (currentCalTime < maghribAzanCal) {
                    4
                } else if (currentCalTime < ishaAzanCal) {
                    5
                } else {
                    7
                }
            // Index 7 shares request code 0 with the first alarm, so arming it replaces any
            // pending alarm with that code.
            val alarmIntent = PendingIntent.getBroadcast(
                context, if (alarmId == 7) 0 else alarmId, intentThatStartsTheReceiver,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The chosen time string is parsed with the pattern "dd/MM/yyyy HH:mm", and only its
            // hour and minute are kept; the date part is taken from today.
            val chosenAzanTime = msgAzan.azan_time(alarmId, 0)
            val dateFormat = "dd/MM/yyyy HH:mm"
            val df: DateFormat = b_2.n(chosenAzanTime, dateFormat)
            var nextAlarmTimeDate: Date? = null
            try {
                nextAlarmTimeDate = df.parse(chosenAzanTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            @SuppressLint("SimpleDateFormat") val sdf =
                SimpleDateFormat("HH")
            val hour = sdf.format(nextAlarmTimeDate)
            @SuppressLint("SimpleDateFormat") val minuteDf: DateFormat =
                SimpleDateFormat(dateFormat)
            var minuteDate: Date? = null
            try {
                minuteDate = minuteDf.parse(chosenAzanTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            @SuppressLint("SimpleDateFormat") val sdf2 = SimpleDateFormat("mm")
            val minute = sdf2.format(minuteDate)
            // Only hour and minute are copied onto today's calendar, and seconds and millis are
            // zeroed, so the alarm fires on the minute.
            cal[Calendar.HOUR_OF_DAY] = hour.toInt()
            cal[Calendar.MINUTE] = minute.toInt()
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            // A time already past today moves to tomorrow. A 05:10 time seen at 06:00 fires the
            // next day at 05:10.
            if (cal.before(Calendar.getInstance())) {
                cal.add(Calendar.DATE, 1) //Schedule for the next day
            }
            // On API 31 and later, exact alarms need the user's permission, so
            // canScheduleExactAlarms is checked first. Without it, no alarm is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        cal.timeInMillis,
                        alarmIntent
                    )
                } else {
                    try {
                        Log.e(
                            "AzanService",
                            "Cannot schedule exact alarm: Permission missing"
                        )
                        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
                        // Activity. Any failure to open the settings screen is only printed.
                        val i = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                        Toast.makeText(
                            context,
                            "Please enable the alarm for iMuslim App",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    cal.timeInMillis, alarmIntent
                )
            }
        }

        /**
         * Returns the title of the group at zero-based position id, so id 0 reads group 1. The
         * language code is passed with the lookup, and any exception yields "...".
         */
        @JvmStatic
        fun u(id: Int, context: Context): String {
            try {
                val e = com.pixplicity.easyprefs.library.Prefs.getPreferences()
                if (e != null) {
                    val lang = e.getString(
                        "language_code",
                        "en"
                    )!!
                    val zSQL = DownloadSession()
                    zSQL.columns =
                        arrayOf("id", "title", "topic", "model")

                    // Opens the database by name through DatabaseHelper and closes it after the
                    // title is read on the success path.
                    val databaseHelper: SQLiteOpenHelper = DatabaseHelper(
                        context,
                        "azkar_v12.db",
                        null,
                        12,
                        2
                    )
                    zSQL.database = databaseHelper.writableDatabase

                    val title = zSQL.getGroup(id + 1, lang).title
                    databaseHelper.close()

                    return title
                } else {
                    // Missing preferences are turned into an exception so that the catch below
                    // returns the same "..." used for database failures.
                    throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() " +
                            "in the Application class onCreate.")
                }


            } catch (e: Exception) {
                return "..."
            }
        }

        /**
         * Reads one entry by id and returns its content for language codes containing "ar", "fa"
         * or "ur", or its title otherwise. Any exception, including missing preferences, yields
         * "...".
         */
        @JvmStatic
        fun c(id: Int, context: Context): String {
            try {
                val azkarDatabase = AzkarDatabase(context, 29)
                // The helper's writable database is attached to the AzkarDatabase before the read,
                // and it is closed before the language check.
                azkarDatabase.extra = (azkarDatabase.helper as DatabaseHelper).writableDatabase
                val azkarGroup = azkarDatabase.readAyahById(
                    id
                )
                (azkarDatabase.helper as DatabaseHelper).close()
                val e = com.pixplicity.easyprefs.library.Prefs.getPreferences()
                if (e != null) {
                    val lang = e.getString(
                        "language_code",
                        "en"
                    )
                    return if (lang!!.contains("ar") || lang.contains("fa") || lang.contains(
                            "ur"
                        )
                    ) {
                        azkarGroup.content
                    } else {
                        azkarGroup.title
                    }
                } else {
                    throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() " +
                            "in the Application class onCreate.")
                }

            } catch (e: Exception) {
                return "..."
            }
        }

        /**
         * Removes any identical exclusive span on the same range, then sets the new span.
         */
        @JvmStatic
        fun d(
            span: SpannableStringBuilder,
            new_span: Any,
            start: Int,
            end: Int
        ) {
            // Only spans of the same class as new_span, on the exact same range and with
            // SPAN_EXCLUSIVE_EXCLUSIVE flags, are removed. Overlapping or differently flagged
            // spans stay, so repeated calls on one range keep just one such span.
            val spans = span.getSpans(start, end, new_span.javaClass)
            for (datum in spans) {
                val spanStart = span.getSpanStart(datum)
                val spanEnd = span.getSpanEnd(datum)
                val spanFlags = span.getSpanFlags(datum)
                if (spanStart == start && spanEnd == end && spanFlags == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    span.removeSpan(datum)
                }
            }
            span.setSpan(
                new_span, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        /**
         * Derives a file name from the Content-Disposition header when it names one, otherwise
         * from x(urlString). Either way only the last path segment is returned.
         */
        @JvmStatic
        fun w(urlString: String, contentDisposition: String?): String {
            var filename: String
            run {
                // The header is used only when "filename" appears after position 0.
                if (!TextUtils.isEmpty(contentDisposition)) {
                    val index = contentDisposition!!.indexOf("filename")
                    if (index > 0) {
                        // Skips the word plus one character. In "attachment; filename=a.pdf",
                        // index 12 plus 9 starts at "a.pdf". Text taken from the header is
                        // returned without URL-decoding or quote removal.
                        filename = contentDisposition.substring(index + 9)
                        return lastPathSegment(filename)
                    }
                }
                // Only the URL-derived name goes through URLDecoder below. Its failure keeps the
                // undecoded name.
                filename = x(urlString)
            }
            try {
                filename = URLDecoder.decode(filename, "UTF-8")
            } catch (ignored: UnsupportedEncodingException) {
            }

            return lastPathSegment(filename)
        }

        /**
         * Cuts at the last forward slash or backslash. A result of "." or ".." has its dots turned
         * into underscores, so "a/b\\.." gives "__".
         */
        private fun lastPathSegment(name: String): String {
            val segment = name.substringAfterLast('/').substringAfterLast('\\')
            return if (segment == "." || segment == "..") segment.replace('.', '_') else segment
        }

        /**
         * Formats a packed color as a CSS-style rgba string, scaling alpha to 0..1 with three
         * decimals. 0x80FF0000 gives "rgba(255,0,0,0.502)". Locale.US keeps the decimal point as a
         * dot.
         */
        @JvmStatic
        fun M(intColor: Int): String {
            val rgba = arrayOf<Any>(
                Color.red(intColor),
                Color.green(intColor),
                Color.blue(intColor),
                Color.alpha(intColor) / 255.0
            )

            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *rgba)
        }

        /**
         * Copies every entry into a map sized to the bundle, using the deprecated untyped get.
         * Values are stored as returned, including nulls.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun N(bundle: Bundle): Map<String, Any?> {
            return buildMap(bundle.size()) {
                for (key in bundle.keySet()) {
                    put(key, bundle.get(key))
                }
            }
        }

        /**
         * Reads each byte of input by index and writes a C-style escaped string. Printable ASCII
         * 0x20..0x7e is copied, named control characters and quotes get backslash escapes, and
         * everything else becomes a three-digit octal escape.
         */
        @JvmStatic
        fun s(input: f_2): String {
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                // Byte is signed, so values above 0x7f arrive negative, fail the printable range
                // check and fall to the octal branch.
                when (val b: Byte = input.a(i)) {
                    '\r'.code.toByte() -> {
                        builder.append('\\').append('r')
                    }

                    '\n'.code.toByte() -> {
                        builder.append('\\').append('n')
                    }

                    '\t'.code.toByte() -> {
                        builder.append('\\').append('t')
                    }

                    '\"'.code.toByte() -> {
                        builder.append('\\').append('\"')
                    }

                    '\''.code.toByte() -> {
                        builder.append('\\').append('\'')
                    }

                    '\\'.code.toByte() -> {
                        builder.append('\\').append('\\')
                    }

                    7.toByte() -> {
                        builder.append('\\').append('a')
                    }

                    8.toByte() -> {
                        builder.append('\\').append('b')
                    }

                    12.toByte() -> {
                        builder.append('\\').append('f')
                    }

                    11.toByte() -> {
                        builder.append('\\').append('v')
                    }

                    else -> if ((b >= 0x20) && (b <= 0x7e)) {
                        builder.append(b.toInt().toChar())
                    } else {
                        // Octal escape of the byte value
                        builder.append('\\')
                        // Masking with 3 and 7 drops the sign-extension bits from toInt. Byte 0xC8
                        // (-56) gives digits 3, 1, 0, so "\310", and byte 1 gives "\001"; 48 is
                        // the code of '0'.
                        builder.append((48 + ((b.toInt() ushr 6) and 3)).toChar())
                        builder.append((48 + ((b.toInt() ushr 3) and 7)).toChar())
                        builder.append((48 + (b.toInt() and 7)).toChar())
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Decodes the first byteSize bytes into a Bitmap, optionally downsampled so the longer
         * side is at most maxSize. The result is then rotated upright according to the EXIF
         * orientation; a maxSize of -1 disables sampling.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun r(
            byteSize: Int,
            maxSize: Int,
            byteArray: ByteArray
        ): Bitmap {

            val factory: BitmapFactory.Options?

            if (maxSize != -1) {
                // The first decode only fills outWidth and outHeight without allocating pixels, so
                // the sample size can be chosen before the real decode.
                factory = BitmapFactory.Options()
                factory.apply {
                    inJustDecodeBounds = true
                }

                BitmapFactory.decodeByteArray(byteArray, 0, byteSize, factory)

                // The sample size doubles while the longer side exceeds maxSize. For 4000x3000 and
                // maxSize 1000, it goes 4000 to 2000 to 1000 and stops at inSampleSize 4.
                var scale = Math.max(factory.outWidth, factory.outHeight)

                factory.apply {
                    inJustDecodeBounds = false
                    inSampleSize = 1
                }

                while (scale > maxSize) {
                    factory.apply {
                        inSampleSize *= 2
                    }
                    scale /= 2
                }
            } else {
                factory = null
            }

            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteSize, factory)

            // Resets the sample size after use, so a reused options object does not carry it
            // forward.
            factory?.inSampleSize = 1

            // A null decode result means the data could not be read as an image, and the exception
            // built by ErrorFactory.create is thrown.
            if (bitmap == null) {
                throw ErrorFactory.create(IllegalStateException(), "Could not decode image data")
            }

            // The stream is closed once the ExifReader constructor returns, so attributes are read
            // from the reader object afterwards.
            val reader = ByteArrayInputStream(byteArray).use { ExifReader(it) }

            val oriTag = reader.getAttribute("Orientation")
            var orientation = 1

            // A missing tag or one that throws NumberFormatException leaves orientation at 1,
            // meaning no rotation.
            if (oriTag != null) {
                try {
                    orientation = oriTag.getIntValue(reader.byteOrder)
                } catch (e: NumberFormatException) {
                }
            }

            // EXIF orientation value to clockwise rotation in degrees
            val rotateAmount = when (orientation) {
                6, 7 -> 90
                3, 4 -> 180
                5, 8 -> 270
                else -> 0
            }

            // Values other than those listed above, such as 1 and 2, leave the bitmap as decoded.
            // Otherwise a new bitmap is made with the rotation matrix and no filtering.
            if (rotateAmount != 0) {
                val matrix = Matrix().apply {
                    postRotate(rotateAmount.toFloat())
                }
                return Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )
            }

            return bitmap
        }

        /**
         * Builds a download file name: the URL's last path segment if it has an extension,
         * otherwise the MD5 of the URL with a ".down" suffix.
         */
        @JvmStatic
        fun x(url: String): String {
            // The MD5 digest is read as a positive BigInteger and printed in hex. Leading zero
            // bytes vanish in that form, so zeros are prepended to reach the 32-char width.
            val hash = try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(url.toByteArray(StandardCharsets.UTF_8))
                BigInteger(1, digest.digest())
                    .toString(16)
                    .let { stringBuilder ->
                        StringBuilder(stringBuilder).apply {
                            while (length < 32) {    //md5 length is 16, 16*8=128,128/4=32 chars
                                insert(0, "0")
                            }
                        }.toString()
                    }
            } catch (e: Exception) {
                // If MD5 is unavailable, a random UUID without dashes is used instead. The name
                // then differs on every call for the same URL.
                UUID.randomUUID()
                    .toString()
                    .trim()
                    .replace(Regex("-"), "")
            }
            // The hash name is the default. The URL's last segment replaces it only when that
            // segment, once any query is removed, contains a dot.
            var fileName = "$hash.down"
            val lastSlashIndex = url.lastIndexOf('/')
            // A slash at index 0 or no slash at all keeps the hash name.
            if (lastSlashIndex > 0) {
                var urlExtension = url.substring(lastSlashIndex + 1)
                val queryIndex = urlExtension.indexOf("?")
                // "f.mp3?x=1" is cut to "f.mp3". A query starting at position 0 is not cut, so
                // "?a.b" keeps its text and matches the dot test.
                if (queryIndex > 0) {
                    urlExtension = urlExtension.substring(0, queryIndex)
                }
                if (urlExtension.contains(".")) {
                    fileName = urlExtension
                }
            }
            return fileName
        }
    }

}
