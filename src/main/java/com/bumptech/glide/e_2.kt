/*
 * Holds unrelated static helpers: a language chooser dialog, the solar geometry used by the
 * prayer-time engine, and helpers for files and Bundle errors. s turns a calendar date into a
 * Julian day. v and q turn latitude and declination into hour angles for twilight and for Asr. C
 * and E pass the day's Julian day to Astro.sunEvent. A result of 99 marks a sun event that does
 * not happen. The dialog's choice lives in Ref holders, and both of its listeners receive the same
 * holder objects.
 */
package com.bumptech.glide

import androidx.fragment.app.FragmentActivity
import app.obbefen.muslim.R
import app.ui.listeners.DialogChoiceListener
import app.ui.listeners.LanguageConfirmListener
import astronomy.Astro
import astronomy.OrbitParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pixplicity.easyprefs.library.Prefs
import dates.DateParts
import dates.JulianDay
import java.util.GregorianCalendar
import kotlin.jvm.internal.Ref
import prayer.PrayerSetting

object e_2 {
    /**
     * The language chooser: one row per language the app's strings exist for. The rows start at
     * the saved language; OK saves the choice and restarts the app in it (LanguageConfirmListener).
     * From the settings (cancelable) it may be dismissed; on the first start a language must be
     * confirmed.
     */
    @JvmStatic
    fun a(activity: FragmentActivity, cancelable: Boolean) {
        val names = activity.resources.getStringArray(R.array.language_names)
        val codes = activity.resources.getStringArray(R.array.language_codes)
        val selected = Ref.IntRef()
        // indexOf returns -1 for a saved code that is not in the list, so coerceAtLeast falls back
        // to the first language. With nothing saved, the default codes[0] gives index 0.
        selected.element = codes.indexOf(Prefs.getString("language_code", codes[0])).coerceAtLeast(0)
        val name = Ref.ObjectRef<String>()
        name.element = names[selected.element]
        val code = Ref.ObjectRef<String>()
        code.element = codes[selected.element]
        @Suppress("UNCHECKED_CAST")
        MaterialAlertDialogBuilder(activity, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setTitle(R.string.language)
            .setCancelable(cancelable)
            .setSingleChoiceItems(names, selected.element, DialogChoiceListener(name, names, code, codes, selected))
            .setPositiveButton(R.string.ok, LanguageConfirmListener(name as Ref.ObjectRef<String?>, code as Ref.ObjectRef<String?>, selected, activity))
            .show()
    }

    /**
     * The Julian day of [date]'s local midnight in a zone [gmt] hours east of Greenwich, with
     * the year's length as the span the nearest-good-day rules search.
     */
    @JvmStatic
    fun s(date: DateParts, gmt: Double): JulianDay {
        var year = date.year
        var month = date.month
        // January and February count as months 13 and 14 of the year before, so the leap day falls
        // at the end of the counted year. For example, 15 February 2024 becomes month 14 of 2023.
        if (month <= 2) {
            year--
            month += 12
        }
        // The terms 2 - century + century/4 give the Gregorian correction. For 2023, century is
        // 20, so the correction is 2 - 20 + 5 = -13 days.
        val century = Math.floor(year / 100.0)
        // The -1524.5 places the result on the midnight that starts the date, and subtracting
        // gmt/24 moves that midnight to the local zone. For example, a gmt of 3 subtracts 0.125
        // days.
        val julianDay = Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + date.day +
            2 - century + Math.floor(century / 4) - 1524.5 - gmt / 24.0
        // The leap test uses the year before the shift, so January and February still get their
        // own year's length.
        return JulianDay(if (GregorianCalendar().isLeapYear(date.year)) 366 else 365, julianDay)
    }

    /**
     * Hours between noon and the sun standing [angle] degrees below the horizon at latitude
     * [lat] (degrees) for the declination [dec] (radians); 99 when it does not get there.
     */
    @JvmStatic
    fun v(lat: Double, dec: Double, angle: Double): Double {
        val latitude = Math.toRadians(lat)
        val cosH = (-Math.sin(Math.toRadians(angle)) - Math.sin(latitude) * Math.sin(dec)) /
            (Math.cos(latitude) * Math.cos(dec))
        // A value at or beyond ±1 means the sun never reaches that depth on this day, as in
        // high-latitude summers. In that case 99 is returned instead of calling acos.
        if (cosH <= -1.0 || cosH >= 1.0) {
            return 99.0
        }
        // Hour-angle degrees become hours at 15 degrees per hour; for example, a cosH of 0 gives
        // 90 degrees, which is 6 hours.
        return Math.toDegrees(Math.acos(cosH)) / 15.0
    }

    /**
     * Local hour of sunrise (SUNRISE) or sunset (any other type) at [location], the horizon
     * lowered for its altitude; 99 when the sun does not rise or set that day.
     */
    @JvmStatic
    fun C(location: OrbitParams, astro: Astro, type: PrayerSetting): Double {
        // -0.8333 degrees is the usual rise and set altitude. Then 0.0347·sqrt(height) lowers it
        // further, with the height taken from argPerihelion and clamped at zero. For example, 100
        // gives about -1.18 degrees, and any negative value gives -0.8333.
        val horizon = -0.8333 - 0.0347 * Math.sqrt(Math.max(location.argPerihelion, 0.0))
        // Only SUNRISE selects -1; every other PrayerSetting selects the sunset side.
        val side = if (type == PrayerSetting.SUNRISE) -1 else 1
        return Astro.sunEvent(astro.jd, location.eccentricity, location.semiMajorAxis, horizon, side)
    }

    /** Local hour of the sun's transit (Dhuhr) at longitude [lon] (degrees east) on [astro]'s day. */
    @JvmStatic
    fun E(lon: Double, astro: Astro): Double = Astro.sunEvent(astro.jd, 0.0, lon, 0.0, 0)

    /**
     * Hours between noon and Asr at latitude [lat] (degrees) for the declination [dec]
     * (radians): a shadow of once (twice for ASR_HANAFI) its object plus the noon shadow.
     */
    @JvmStatic
    fun q(lat: Double, dec: Double, asrMethod: PrayerSetting): Double {
        val latitude = Math.toRadians(lat)
        val factor = if (asrMethod == PrayerSetting.ASR_HANAFI) 2.0 else 1.0
        // Asr's altitude has a cotangent equal to factor plus the tangent of the noon zenith
        // distance |lat - dec|. For example, at the equator with dec 0 and factor 1, this gives 45
        // degrees.
        val altitude = Math.atan(1.0 / (factor + Math.tan(Math.abs(latitude - dec))))
        // This is v's hour-angle formula with that altitude. In the equator example, cosH is about
        // 0.707, which is 45 degrees, or 3 hours after noon.
        val cosH = (Math.sin(altitude) - Math.sin(latitude) * Math.sin(dec)) / (Math.cos(latitude) * Math.cos(dec))
        return Math.toDegrees(Math.acos(cosH)) / 15.0
    }

    // Library roles of this merged object that com.bumptech.glide.d_2 calls (added by core-b):
    // androidx.core's TypefaceCompatUtil temp-file helpers and a Bundle's missing-key error.

    /** A fresh file in the cache folder for a font copy, or null when none can be made. */
    @JvmStatic
    fun D(context: android.content.Context): java.io.File? {
        val dir = context.cacheDir ?: return null
        for (i in 0 until 100) {
            // The name joins the process id, the thread id and an attempt counter so that
            // concurrent callers differ. createNewFile returns false for an existing name, so up
            // to 100 names are tried before returning null.
            val file = java.io.File(dir, ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-" + i)
            if (file.createNewFile()) return file
        }
        return null
    }

    /** Copies the raw resource [id] into [file]; false when it cannot be read or written. */
    @JvmStatic
    fun k(file: java.io.File, resources: android.content.res.Resources, id: Int): Boolean = try {
        // use closes both streams even when the copy throws; only IOException becomes false, and
        // other exceptions propagate.
        resources.openRawResource(id).use { input -> file.outputStream().use { input.copyTo(it) } }
        true
    } catch (e: java.io.IOException) {
        false
    }

    /** A required Bundle key was absent or held another type. */
    @JvmStatic
    fun N(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
}
