// Stand-in for the shrinker's outlined date-format, string-join and day-flag helpers the to-do tab calls under this name (not an ExoPlayer class).
package com.google.android.exoplayer2.extractor;

import com.pixplicity.easyprefs.library.Prefs;

import java.text.SimpleDateFormat;

public final class DateUtil {
    public static SimpleDateFormat parser(String date, String pattern) {
        return new SimpleDateFormat(pattern);
    }

    public static String joinParts(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    public static boolean getBoolean(String date, String suffix, boolean def) {
        return Prefs.getBoolean(date + suffix, def);
    }
}
