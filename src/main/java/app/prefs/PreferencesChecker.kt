/*
 * Checks whether a named SharedPreferences file has relevant entries, but only after the live
 * callback returns true. PreferencesFactory opens the file lazily on the first check.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.datastore.StoreConfig

class PreferencesChecker( val appContext: Context, val name:String, keys:Set<String>, val live: suspend (Any?) -> Boolean, val dataStore: StoreConfig){
    /**
     * Only the KeySets.ALL object itself, compared by identity, maps to null, meaning any entry
     * counts. Other sets are copied, and an empty one makes hasPreferences return false.
     */
    val keys= if(keys !== KeySets.ALL)LinkedHashSet(keys) else null
    val prefs= lazy(PreferencesFactory(factoryId = 0, appContext = appContext, data = name))

    suspend fun hasPreferences(arg: Any?):Boolean{
        var result = false
        val disabled= live(arg)
        if(disabled){
            val files= prefs.value as SharedPreferences
            val keys= if(keys!=null) keys  else null
            result= if(keys==null){
                files.all.isNotEmpty()
            }else{
                keys.isNotEmpty()&&
                keys.any { files.contains(it) }
            }
        }
        return result
    }


}
