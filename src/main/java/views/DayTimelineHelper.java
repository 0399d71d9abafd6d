/*
 * Supplies the main-thread handler, the time-to-minutes parser and the icon tint that
 * TimelineUpdater uses in mode 0. That mode parses the clock and each fetched time with
 * parseMinutes, tints the time icons with tintIcon, and reposts itself on handler every minute.
 */
package views;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.obbefen.muslim.R;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DayTimelineHelper {

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread, where views may be
     * changed.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static TimelineUpdater updater;

    /**
     * Accepts "HH:mm" or "dd/MM/yyyy HH:mm"; a bare time gets today's date prepended so one
     * pattern parses both. "05:30" gives 5*60+30 = 330. Null or unparseable text returns 0, the
     * same value as midnight.
     */
    public static int parseMinutes(String time) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        try {
            String titleString = time;
            if (!titleString.contains("/")) {
                String todayDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
                titleString = todayDate + " " + titleString;
            }
            Date date = dateFormat.parse(titleString);
            Calendar calendar = Calendar.getInstance();
            assert date != null;
            calendar.setTime(date);
            return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A null view is ignored; a completed point gets the primary colour pair, a pending one the
     * surface-variant pair.
     */
    public static void tintIcon(ImageView iv, boolean completed) {
        if (iv == null) return;
        if (completed) {
            iv.setBackgroundTintList(ColorStateList.valueOf(iv.getContext().getColor(R.color.primary)));
            iv.setImageTintList(ColorStateList.valueOf(iv.getContext().getColor(R.color.onPrimary)));
        } else {
            iv.setBackgroundTintList(ColorStateList.valueOf(iv.getContext().getColor(R.color.surfaceVariant)));
            iv.setImageTintList(ColorStateList.valueOf(iv.getContext().getColor(R.color.onSurfaceVariant)));
        }
    }

}
