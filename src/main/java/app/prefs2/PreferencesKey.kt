/*
 * Keys preferences by name alone: keys with the same name are equal, hash alike and print as that
 * name.
 */
package app.prefs2

class PreferencesKey(val name: String) {
    override fun equals(other: Any?): Boolean {
        return other is PreferencesKey &&
                name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return name
    }
}
