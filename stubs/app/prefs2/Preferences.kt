// Stand-in for DataStore's Preferences (renamed; keyed by app.prefs2.PreferencesKey).
package app.prefs2

abstract class Preferences {
    abstract fun asMap(): Map<PreferencesKey, Any>
}
