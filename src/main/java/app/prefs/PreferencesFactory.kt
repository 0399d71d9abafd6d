/*
 * Serves as the lazy initializer for PreferencesChecker. Id 0 opens the SharedPreferences named by
 * data in private mode, and any other id resolves data's PreferenceFile name plus
 * ".preferences_pb" through ChapterInfo.resolveFile.
 */
package app.prefs

import android.content.Context
import app.datastore.PreferenceFile
import app.files.ChapterInfo

class PreferencesFactory(val factoryId: Int, val appContext: Context, val data: Any) :
    () -> Any {
    override fun invoke(): Any {
        when (factoryId) {
            0 -> {
                return appContext.getSharedPreferences(data as String, Context.MODE_PRIVATE)
            }

            else -> {
                return ChapterInfo.resolveFile(appContext, (data as PreferenceFile).name + ".preferences_pb")
            }
        }

    }
}
