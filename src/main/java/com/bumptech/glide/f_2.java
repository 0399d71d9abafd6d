package com.bumptech.glide;

import android.content.Context;
import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;

import com.pixplicity.easyprefs.library.Prefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The day's date lines shown by the prayer-times notification, the Hijri widget and the home
 * screen. The day is today moved by dayOffset days.
 */
public final class f_2 {

    /** The Gregorian date, e.g. "14 December 2026". */
    public static String d(int dayOffset, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, dayOffset);
        return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * The Hijri (Umm al-Qura) date, e.g. "3 Rajab 1448", moved by the user's Hijri correction
     * cal_offset (days); the month names are d_2.C's.
     */
    public static String c(int dayOffset, Context context) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, dayOffset + Prefs.getInt("cal_offset", 0));
        IslamicCalendar hijri = new IslamicCalendar(ULocale.ENGLISH);
        hijri.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
        hijri.setTime(day.getTime());
        String month = d_2.C(hijri.get(IslamicCalendar.MONTH));
        return hijri.get(IslamicCalendar.DATE) + " " + month + " " + hijri.get(IslamicCalendar.YEAR);
    }
}
