package app.prefs2

import java.util.concurrent.atomic.AtomicBoolean

object EditPreferencesCoroutine
{
    // Runs the transform and freezes the returned preferences against further changes.
    fun editCoroutine(transform: suspend (Preferences) -> Preferences): suspend (Preferences) -> Preferences =
        { preferences ->
            val result = transform(preferences)
            ((result as MutablePreferences).mutableFlag.value as AtomicBoolean).set(true)
            result
        }

    // Copies the preferences into a changeable instance, lets the transform edit it and returns the copy.
    fun toMutablePreferences(transform: suspend (MutablePreferences) -> Unit): suspend (Preferences) -> Preferences =
        { preferences ->
            val mutablePreferences = MutablePreferences(preferences.asMap().toMutableMap(), isMutable = false)
            transform(mutablePreferences)
            mutablePreferences
        }
}
