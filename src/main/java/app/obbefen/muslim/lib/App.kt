/*
 * Sets up process-wide state at app start and keeps theme and language in step with stored
 * preferences. onCreate builds the download database and the DownloadManager held in
 * downloadManager, turns on Crashlytics collection and initialises Prefs, in that order. Prefs
 * must be built before any preference key is read. From stored flags it may register an
 * ActivityTracker, then updates the security provider and applies night mode and app locale.
 * onConfigurationChanged repeats the night-mode and locale steps so a configuration change keeps
 * them.
 */
package app.obbefen.muslim.lib

import com.pixplicity.easyprefs.library.Prefs
import app.download.db.DownloadDao
import app.download.db.DatabaseHelper
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger2
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import downloader.DownloadManager
import tracking.ActivityTracker
import android.app.Application
import settings.DownloadSettings

class App : Application() {
    /**
     * MultiDex is installed right after the base context is attached, so classes in secondary dex
     * files can load before onCreate runs.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Null until onCreate assigns it, so anything reading it earlier gets null.
     */
    var downloadManager: DownloadManager?=null


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // If Prefs was never built, this logs and returns before either theme or locale is
        // applied.
        val themePrefs = Prefs.getPreferences()
        if (themePrefs == null) {
            Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        // Stored 1 and 2 pass through as AppCompatDelegate's MODE_NIGHT_NO and MODE_NIGHT_YES. Any
        // other value, including the default 0, becomes -1, which is MODE_NIGHT_FOLLOW_SYSTEM.
        val theme = when (themePrefs.getInt("themez", 0)) {
            1-> 1
            2-> 2
            else -> -1
        }
        AppCompatDelegate.setDefaultNightMode(
            theme

        )
        val languagePrefs = Prefs.getPreferences()
        if (languagePrefs == null) {
            Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        // With no stored language_code, the tag "en" is used.
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languagePrefs.getString("language_code", "en"))
        AppCompatDelegate.setApplicationLocales(appLocale)


    }
    override fun onCreate() {
        super.onCreate()

        val appcontext=applicationContext

        val downloadSettings = DownloadSettings()
        // Opens or creates kdownloader.db at version 1. The writable handle goes to the DAO before
        // the manager is built on it.
        val databaseHelper = DatabaseHelper(appcontext, "kdownloader.db", null, 1, 0)
        val downloadDao = DownloadDao().apply {
            database = databaseHelper.writableDatabase
        }
        downloadManager = DownloadManager(downloadDao, downloadSettings)


        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        val prefsName = packageName
        val prefsNameTmp: String
        prefsNameTmp = if (TextUtils.isEmpty(prefsName)) {
            packageName
        } else {
            prefsName
        }

        // This has to run before any Prefs.getPreferences call below, or those calls return null
        // and onCreate exits early.
        Prefs.Builder().setContext(this).setMode(Context.MODE_PRIVATE).setPrefsName(prefsNameTmp).setUseDefaultSharedPreference(true).build()

        val prefs = Prefs.getPreferences()
        if (prefs == null) {
            Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            // Returning here skips the tracker, the provider update, the theme and the locale.
            return
        }


                // showing reads vip_bool only when location is true, and is true otherwise. For
                // example, location=true with vip_bool=false gives false, so the tracker is
                // registered. location=false gives true, so nothing is registered.
                val showing: Boolean =
                    if (prefs.getBoolean("location", false)){
                   val vipPrefs = Prefs.getPreferences()
                   if (vipPrefs == null) {
                       Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                       return
                   }
                   vipPrefs.getBoolean("vip_bool", false)
                 }else { true
                    }

            if (!showing) {
                    // The same tracker is registered both for activity callbacks and as a process
                    // lifecycle observer, so it receives per-activity events and app-wide
                    // lifecycle events.
                    val adMobCallback = ActivityTracker()
                    adMobCallback.enabled = true
                    registerActivityLifecycleCallbacks(adMobCallback)
                    ProcessLifecycleOwner.get().lifecycle.addObserver(adMobCallback)
                }



            try {
                // Updates the security provider through Google Play services. Both failure kinds
                // are only printed, and startup continues.
                ProviderInstaller.installIfNeeded(applicationContext)
            } catch (e: GooglePlayServicesRepairableException) {
                // Indicates that Google Play services is out of date, disabled, etc.
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                // Indicates a non-recoverable error; the ProviderInstaller is not able
                // to install an up-to-date Provider.
                e.printStackTrace()
            }


        val themePrefs = Prefs.getPreferences()
        if (themePrefs == null) {
            Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        // Same mapping as in onConfigurationChanged: 1 and 2 are kept, and anything else becomes
        // -1.
        val theme = when (themePrefs.getInt("themez", 0)) {
            1-> 1
            2-> 2
            else -> -1
        }
        AppCompatDelegate.setDefaultNightMode(
            theme

        )
        val languagePrefs = Prefs.getPreferences()
        if (languagePrefs == null) {
            Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            return
        }
        // The locale is set after night mode, from language_code defaulting to "en".
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languagePrefs.getString("language_code", "en"))
        AppCompatDelegate.setApplicationLocales(appLocale)


    }


}
