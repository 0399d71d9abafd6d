/*
 * Holds preferences in a key-to-value map that can be edited until a shared flag is set, after
 * which any put or set is refused. Sets and byte arrays are copied on the way in, and byte arrays
 * on the way out, so callers never share those with the map. Equality, hashing and printing use
 * byte array contents rather than identity.
 */
package app.prefs2

import atomic.AtomicFlag
import errors.Errors
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(
    private val map: MutableMap<PreferencesKey, Any>,
    isMutable: Boolean
) : Preferences() {
    // Set to true once the preferences are handed back; any further change is rejected.
    internal val mutableFlag: AtomicFlag = AtomicFlag(isMutable)

    constructor(isMutable: Boolean) : this(
        mutableMapOf<PreferencesKey, Any>(),
        isMutable
    )

    /**
     * Builds a fresh read-only map on each call; byte arrays are copied, so editing a returned
     * array leaves the stored one unchanged.
     */
    override fun asMap(): Map<PreferencesKey, Any> {
        return Collections.unmodifiableMap(
            map.mapValues { entry ->
                val byteArray = entry.value as? ByteArray
                byteArray?.copyOf() ?: entry.value
            }
        )
    }

    /**
     * Returns while the flag is false and hands off to Errors.illegalState once it is true.
     */
    private fun checkMutable() {
        if (!(mutableFlag.value as AtomicBoolean).get()) {
            return
        }
        Errors.illegalState("Do mutate preferences once returned to DataStore.")
    }

    operator fun set(key: PreferencesKey, value: Any?) {
        put(key, value)
    }

    fun put(key: PreferencesKey, value: Any?) {
        checkMutable()
        // A null value deletes the key, so the map never holds nulls.
        if (value == null) {
            checkMutable()
            map.remove(key)
            return
        }
        when (value) {
            is Set<*> -> {
                // Stores a read-only copy, so later changes to the caller's set do not reach the
                // preferences.
                map[key] =
                    Collections.unmodifiableSet((value as Set<*>).toSet() as MutableSet<*>?)
            }
            is ByteArray -> {
                map[key] = (value as ByteArray?)!!.copyOf()
            }
            else -> {
                map[key] = value
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) {
            return false
        }
        if (other.map === map) {
            return true
        }
        if (other.map.size != map.size) {
            return false
        }
        // Every key of the other map must be present here with an equal value; with sizes already
        // equal, this covers both directions.
        for (entry in other.map) {
            val otherValue = map[entry.key] ?: return false
            if (entry.value is ByteArray) {
                if (otherValue !is ByteArray || !(entry.value as ByteArray).contentEquals(otherValue)) return false
            } else {
                if (entry.value != otherValue) return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var hashCode = 0
        // Sums only the value hashes and ignores keys, so iteration order does not matter, and
        // maps that are equal give equal sums.
        for (value in map.values) {
            hashCode += if (value is ByteArray) value.contentHashCode() else value.hashCode()
        }
        return hashCode
    }

    override fun toString(): String {
        return map.entries.joinToString(
            prefix = "{\n",
            postfix = "\n}",
            separator = ",\n",
            transform = app.prefs2.EntryFormatter
        )
    }
}
