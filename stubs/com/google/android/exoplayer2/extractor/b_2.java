// Stand-in for the shrunk string/format/preference outlines (R8) d_2 and the azan screen call.
package com.google.android.exoplayer2.extractor;

import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;

public final class b_2 {
    public static String f(int value, String text) {
        return text + value;
    }

    public static RuntimeException d(Iterator<?> iterator) {
        return new IllegalArgumentException("Type arguments are not supported: " + iterator.next());
    }

    public static DateFormat n(String date, String pattern) {
        return new SimpleDateFormat(pattern);
    }

    /** Stores one flag (the azan screen's checkboxes). */
    public static void q(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Appends the three strings to the builder and returns its text. */
    public static String j(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
