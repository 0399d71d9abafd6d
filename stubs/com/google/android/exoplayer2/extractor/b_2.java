// Stand-in for the shrunk string/format outlines (R8) d_2 calls.
package com.google.android.exoplayer2.extractor;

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
}
