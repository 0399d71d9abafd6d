/*
 * Redraws one of three minute-by-minute progress timelines inside a ConstraintLayout and
 * reschedules itself for the next minute. Mode 0 draws six segments bounded by five fetched times.
 * Mode 1 draws three segments around the imsak and iftar times, and any other mode three around
 * sunrise and sunset. Each run turns the clock and the times into minutes after midnight, sizes
 * each segment by its length, fills it by the minutes passed and tints the icons. When a time
 * cannot be fetched, the segmented bar is hidden and a single bar from 0 to 1440 shows the day.
 */
package views;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.home.azan.Azan_Time;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.collections.CollectionsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TimelineUpdater implements Runnable {

    /**
     * 0 uses DayTimelineHelper, 1 RamadanTimelineHelper, and any other value SunriseTimelineHelper
     * for parsing, tinting and the reposting handler.
     */
    public final int mode;
    /**
     * Searched with findViewById on every run; segment, container, indicator and icon views it
     * lacks come back null and are skipped by the checks below.
     */
    public final ConstraintLayout layout;

    public TimelineUpdater(ConstraintLayout layout, int code) {
        this.mode = code;
        this.layout = layout;
    }


    /**
     * Each case ends by posting this same object again, so a single post keeps it running every
     * minute until it is removed from the handler it was posted on.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Handler handler = DayTimelineHelper.handler;
                // Formatting now and parsing it back gives the current minute of the day, e.g.
                // 14:07 gives 847; seconds are dropped, so the value changes only at minute
                // boundaries.
                String now = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
                int cur = DayTimelineHelper.parseMinutes(now);

                LinearLayout container = layout.findViewById(R.id.segmentContainerz);
                LinearLayout text = layout.findViewById(R.id.progress_text);
                LinearProgressIndicator indicator = layout.findViewById(R.id.simpleDayProgress);

                // Six segments for the seven boundaries built below: midnight, the five fetched
                // times and 1440.
                List<LinearProgressIndicator> segs = CollectionsKt.listOf(
                        layout.findViewById(R.id.segment1z),
                        layout.findViewById(R.id.segment2z),
                        layout.findViewById(R.id.segment3z),
                        layout.findViewById(R.id.segment4z),
                        layout.findViewById(R.id.segment5z),
                        layout.findViewById(R.id.segment6z));

                // Five icons, one per fetched time; icon i marks the end of segment i, and the
                // last segment, which ends at midnight, has none.
                List<ImageView> icons = CollectionsKt.listOf(
                        layout.findViewById(R.id.icon_1),
                        layout.findViewById(R.id.icon_2),
                        layout.findViewById(R.id.icon_3),
                        layout.findViewById(R.id.icon_4),
                        layout.findViewById(R.id.icon_5));

                // Only non-null results are kept, and an exception ends the loop early, so any
                // missing time leaves fewer than five entries and sends the code to the fallback.
                List<String> times = new ArrayList<>();
                try {
                    // The order of these indices fixes the order of the boundaries, and so of the
                    // segments and icons.
                    List<Integer> numbers = CollectionsKt.listOf(0, 2, 3, 4, 5);
                    for (int i : numbers) {
                        String time = new Azan_Time().azan_time(i, 0);
                        if (time != null) times.add(time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // All five times are needed for the segmented bar; any fewer draws the single
                // whole-day indicator instead.
                if (times.size() == 5) {
                    if (container != null) container.setVisibility(View.VISIBLE);
                    if (indicator != null) indicator.setVisibility(View.GONE);

                    // build full boundary list: [0, ...azan minutes, 1440]
                    List<Integer> boundaries = CollectionsKt.mutableListOf(0);
                    for (String time : times) {
                        boundaries.add(DayTimelineHelper.parseMinutes(time));
                    }
                    // 1440 closes the last segment at midnight, so with ascending times the six
                    // lengths add up to a full day.
                    boundaries.add(1440);

                    // Example: times at 300, 720, 900, 1080 and 1200 give lengths 300, 420, 180,
                    // 180, 120 and 240; at cur 800 segments 0 and 1 are full and icons 0 and 1 are
                    // tinted, segment 2 shows 80 of 180, and the rest are empty.
                    for (int i = 0; i < segs.size(); i++) {
                        int startMin = boundaries.get(i);
                        int endMin = boundaries.get(i + 1);
                        int durata = endMin - startMin;
                        // Equal or out-of-order times make the length zero or negative; it is
                        // raised to 1 so weight and max stay positive, while the comparisons below
                        // still use the raw boundaries.
                        if (durata < 1) durata = 1;

                        LinearProgressIndicator seg = segs.get(i);
                        ViewGroup.LayoutParams glp = seg != null ? seg.getLayoutParams() : null;
                        LinearLayout.LayoutParams lp = (glp instanceof LinearLayout.LayoutParams) ? (LinearLayout.LayoutParams) glp : null;
                        if (lp != null) {
                            // Using the length in minutes as the LinearLayout weight gives each
                            // segment space in proportion to its part of the day.
                            lp.weight = (float) durata;
                        }
                        if (seg != null) seg.setLayoutParams(lp);
                        // Max in minutes lets progress be set directly as the minutes elapsed
                        // inside the segment.
                        if (seg != null) seg.setMax(durata);
                        float prog;
                        // cur equal to endMin already counts as completed; the next segment starts
                        // at that minute and is active with progress 0.
                        if (cur >= endMin) {
                            prog = durata;
                            // completed segment
                            if (seg != null) seg.setProgress((int) prog, false);
                            // The bound check skips the sixth segment, which has no icon.
                            if (i < icons.size()) DayTimelineHelper.tintIcon(icons.get(i), true);
                        } else if (cur < startMin) {
                            // future segment
                            if (seg != null) seg.setProgress(0, false);
                            if (i < icons.size()) DayTimelineHelper.tintIcon(icons.get(i), false);
                        } else {
                            // active segment
                            prog = cur - startMin;
                            // Only the active segment animates; completed and future segments are
                            // set without animation, so a redraw does not replay their fill.
                            if (seg != null) seg.setProgress((int) prog, true);
                            if (i < icons.size()) DayTimelineHelper.tintIcon(icons.get(i), false);
                        }
                    }
                } else {
                    // fallback: show the generic indicator
                    if (container != null) container.setVisibility(View.GONE);
                    if (indicator != null) indicator.setVisibility(View.VISIBLE);
                    if (indicator != null) indicator.setMax(1440);
                    // Progress is the minute of day against 1440, e.g. 720 fills half the bar.
                    if (indicator != null) indicator.setProgress(cur, true);
                }

                // schedule next update at minute boundary (reuse DayTimelineHelper's handler)
                long delayNext = 60_000L - (System.currentTimeMillis() % 60_000L);
                Handler h = DayTimelineHelper.handler;
                // The delay reaches the next whole minute: 12,500 ms into a minute gives 47,500
                // ms, and exactly on a boundary a full 60,000. Because the post goes through
                // DayTimelineHelper.handler, only removing it from that handler stops this mode.
                h.postDelayed(this, delayNext);
                break;
            }
            case 1: {
                Handler handler_ramadan = RamadanTimelineHelper.handler;
                String now_ramadan = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
                // Current minute of day, computed the same way as in mode 0.
                int cur_ramadan = RamadanTimelineHelper.parseMinutes(now_ramadan);

                String curTime_ramadan = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());

                LinearLayout container_ramadan = layout.findViewById(R.id.segment_container_ramadan);
                TextView text_timer_ramadan = layout.findViewById(R.id.text_timer_ramadan);
                TextView text_imsak_ramadan = layout.findViewById(R.id.text_imsak);
                TextView text_iftar_ramadan = layout.findViewById(R.id.text_iftar);
                LinearProgressIndicator indicator_ramadan = layout.findViewById(R.id.simpleDayProgress_ramadan);

                // The labels show times as HH:mm, so the dd/MM/yyyy HH:mm text returned for each
                // time is parsed and then reformatted.
                String imsak_ramadan = layout.getContext().getString(R.string.imsak);
                // Index 6 feeds both the imsak label and the first boundary fetched below.
                String imsakTime_ramadan = new Azan_Time().azan_time(6, 0);
                DateFormat inputFmt_imasak = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                Date d_imasak = null;
                try {
                    d_imasak = inputFmt_imasak.parse(imsakTime_ramadan);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat fmt_imasak = new SimpleDateFormat("HH:mm");
                assert d_imasak != null;
                String formattedTime_imasak = fmt_imasak.format(d_imasak);

                // The label is the localized imsak word, a space, and the HH:mm time.
                text_imsak_ramadan.setText(imsak_ramadan + " " + formattedTime_imasak);
                String iftar_ramadan = layout.getContext().getString(R.string.iftar);
                // Index 4 feeds the iftar label and the second boundary; the default mode uses the
                // same index for its sunset.
                String iftarTime_ramadan = new Azan_Time().azan_time(4, 0);
                DateFormat inputFmt_iftar = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                Date d_iftar = null;
                try {
                    d_iftar = inputFmt_iftar.parse(iftarTime_ramadan);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat fmt_iftar = new SimpleDateFormat("HH:mm");
                assert d_iftar != null;
                String formattedTime_iftar = fmt_iftar.format(d_iftar);

                text_iftar_ramadan.setText(iftar_ramadan + " " + formattedTime_iftar);

                // Three segments: midnight to imsak, imsak to iftar, and iftar to 1440.
                List<LinearProgressIndicator> segs_ramadan = CollectionsKt.listOf(
                        layout.findViewById(R.id.segment_ramadan_1),
                        layout.findViewById(R.id.segment_ramadan_2),
                        layout.findViewById(R.id.segment_ramadan_3));

                // Two icons, one at each fetched time; the segment after iftar has none.
                List<ImageView> icons_ramadan = CollectionsKt.listOf(
                        layout.findViewById(R.id.icon_ramadan_1),
                        layout.findViewById(R.id.icon_ramadan_2));

                List<String> times_ramadan = new ArrayList<>();
                try {
                    // Same indices as the labels and in the same order, so the drawn boundaries
                    // match the times shown in the labels.
                    List<Integer> numbers_ramadan = CollectionsKt.listOf(6, 4);
                    for (int i : numbers_ramadan) {
                        String time = new Azan_Time().azan_time(i, 0);
                        if (time != null) times_ramadan.add(time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both times are needed for the segmented bar; otherwise the whole-day indicator
                // is shown.
                if (times_ramadan.size() == 2) {
                    if (container_ramadan != null) container_ramadan.setVisibility(View.VISIBLE);
                    if (indicator_ramadan != null) indicator_ramadan.setVisibility(View.GONE);

                    // build full boundary list: [0, ...azan minutes, 1440]
                    List<Integer> boundaries_ramadan = CollectionsKt.mutableListOf(0);
                    for (String time : times_ramadan) {
                        boundaries_ramadan.add(RamadanTimelineHelper.parseMinutes(time));
                    }
                    boundaries_ramadan.add(1440);

                    // Example: imsak at 270 and iftar at 1110 give lengths 270, 840 and 330; at
                    // cur 600 the first segment is full and its icon tinted, and the second shows
                    // 330 of 840.
                    for (int i = 0; i < segs_ramadan.size(); i++) {
                        int startMin = boundaries_ramadan.get(i);
                        int endMin = boundaries_ramadan.get(i + 1);
                        int durata = endMin - startMin;
                        // Raised to 1 for the same reason as in mode 0, keeping weight and max
                        // positive.
                        if (durata < 1) durata = 1;

                        LinearProgressIndicator seg = segs_ramadan.get(i);
                        ViewGroup.LayoutParams glp = seg != null ? seg.getLayoutParams() : null;
                        LinearLayout.LayoutParams lp = (glp instanceof LinearLayout.LayoutParams) ? (LinearLayout.LayoutParams) glp : null;
                        if (lp != null) {
                            lp.weight = (float) durata;
                        }
                        if (seg != null) seg.setLayoutParams(lp);
                        if (seg != null) seg.setMax(durata);
                        float prog;
                        // Reaching the boundary minute completes this segment and tints its icon.
                        if (cur_ramadan >= endMin) {
                            prog = durata;
                            // completed segment
                            if (seg != null) seg.setProgress((int) prog, false);
                            // Skips the third segment, which has no icon.
                            if (i < icons_ramadan.size())
                                RamadanTimelineHelper.tintIcon(icons_ramadan.get(i), true);
                        } else if (cur_ramadan < startMin) {
                            // future segment
                            if (seg != null) seg.setProgress(0, false);
                            if (i < icons_ramadan.size())
                                RamadanTimelineHelper.tintIcon(icons_ramadan.get(i), false);
                        } else {
                            // active segment
                            prog = cur_ramadan - startMin;
                            // Only the segment containing the current minute animates its fill.
                            if (seg != null) seg.setProgress((int) prog, true);
                            if (i < icons_ramadan.size())
                                RamadanTimelineHelper.tintIcon(icons_ramadan.get(i), false);
                        }
                    }
                } else {
                    // fallback: show the generic indicator
                    if (container_ramadan != null) container_ramadan.setVisibility(View.GONE);
                    if (indicator_ramadan != null) indicator_ramadan.setVisibility(View.VISIBLE);
                    if (indicator_ramadan != null) indicator_ramadan.setMax(1440);
                    // Whole-day fallback: the minute of day out of 1440.
                    if (indicator_ramadan != null) indicator_ramadan.setProgress(cur_ramadan, true);
                }

                // schedule next update at minute boundary (reuse RamadanTimelineHelper's handler)
                long delayNext_ramadan = 60_000L - (System.currentTimeMillis() % 60_000L);
                Handler h_ramadan = RamadanTimelineHelper.handler;
                // Same whole-minute delay as mode 0, but posted on RamadanTimelineHelper.handler,
                // so stopping this mode means removing it from that handler.
                h_ramadan.postDelayed(this, delayNext_ramadan);
                break;
            }
            // Reached for every mode other than 0 and 1.
            default: {
                Handler handler_sunrise = SunriseTimelineHelper.handler;
                String now_sunrise = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
                // Minute of day, computed like the other modes.
                int cur_sunrise = SunriseTimelineHelper.parseMinutes(now_sunrise);

                String curTime_sunrise = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());

                LinearLayout container_sunrise = layout.findViewById(R.id.segment_container_sunrise);
                TextView text_sunrise = layout.findViewById(R.id.text_sunrise);
                TextView text_sunset_sunrise = layout.findViewById(R.id.text_sunset);
                LinearProgressIndicator indicator_sunrise = layout.findViewById(R.id.simpleDayProgress_sunrise);

                String sunrise_sunrise = layout.getContext().getString(R.string.sunrise);
                // Index 1 feeds the sunrise label and the first boundary.
                String sunriseTime_sunrise = new Azan_Time().azan_time(1, 0);
                DateFormat inputFmt_sunrise = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                Date d_sunrise = null;
                try {
                    d_sunrise = inputFmt_sunrise.parse(sunriseTime_sunrise);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat fmt_sunrise = new SimpleDateFormat("HH:mm");
                assert d_sunrise != null;
                String formattedTime_sunrise = fmt_sunrise.format(d_sunrise);

                // The localized sunrise word, a space, and the time as HH:mm.
                text_sunrise.setText(sunrise_sunrise + " " + formattedTime_sunrise);
                String sunset_sunrise = layout.getContext().getString(R.string.sunset);
                // Index 4 is also used for the Ramadan iftar time, so the sunset label shows the
                // same time.
                String sunsetTime_sunrise = new Azan_Time().azan_time(4, 0);
                DateFormat inputFmt_sunset = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                Date d_sunset = null;
                try {
                    d_sunset = inputFmt_sunset.parse(sunsetTime_sunrise);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat fmt_sunset = new SimpleDateFormat("HH:mm");
                assert d_sunset != null;
                String formattedTime_sunset = fmt_sunset.format(d_sunset);

                text_sunset_sunrise.setText(sunset_sunrise + " " + formattedTime_sunset);

                // Segments run from midnight to sunrise, from sunrise to sunset, and from sunset
                // to 1440.
                List<LinearProgressIndicator> segs_sunrise = CollectionsKt.listOf(
                        layout.findViewById(R.id.segment_sunrise_1),
                        layout.findViewById(R.id.segment_sunrise_2),
                        layout.findViewById(R.id.segment_sunrise_3));

                // One icon per fetched time; the segment after sunset has none.
                List<ImageView> icons_sunrise = CollectionsKt.listOf(
                        layout.findViewById(R.id.icon_sunrise_1),
                        layout.findViewById(R.id.icon_sunrise_2));

                List<String> times_sunrise = new ArrayList<>();
                try {
                    // Fetched in the same order as the labels, so the segment boundaries match the
                    // times shown.
                    List<Integer> numbers_sunrise = CollectionsKt.listOf(1, 4);
                    for (int i : numbers_sunrise) {
                        String time = new Azan_Time().azan_time(i, 0);
                        if (time != null) times_sunrise.add(time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Without both times, the whole-day bar replaces the segments.
                if (times_sunrise.size() == 2) {
                    if (container_sunrise != null) container_sunrise.setVisibility(View.VISIBLE);
                    if (indicator_sunrise != null) indicator_sunrise.setVisibility(View.GONE);

                    // build full boundary list: [0, ...azan minutes, 1440]
                    List<Integer> boundaries_sunrise = CollectionsKt.mutableListOf(0);
                    for (String time : times_sunrise) {
                        boundaries_sunrise.add(SunriseTimelineHelper.parseMinutes(time));
                    }
                    boundaries_sunrise.add(1440);

                    // Example: sunrise at 360 and sunset at 1140 give lengths 360, 780 and 300; at
                    // cur 1200 the first two segments are full and both icons are tinted, and the
                    // last shows 60 of 300.
                    for (int i = 0; i < segs_sunrise.size(); i++) {
                        int startMin = boundaries_sunrise.get(i);
                        int endMin = boundaries_sunrise.get(i + 1);
                        int durata = endMin - startMin;
                        // Raised to 1 as in the other modes, keeping weight and max positive.
                        if (durata < 1) durata = 1;

                        LinearProgressIndicator seg = segs_sunrise.get(i);
                        ViewGroup.LayoutParams glp = seg != null ? seg.getLayoutParams() : null;
                        LinearLayout.LayoutParams lp = (glp instanceof LinearLayout.LayoutParams) ? (LinearLayout.LayoutParams) glp : null;
                        if (lp != null) {
                            lp.weight = (float) durata;
                        }
                        if (seg != null) seg.setLayoutParams(lp);
                        if (seg != null) seg.setMax(durata);
                        float prog;
                        // A boundary minute completes the segment before it.
                        if (cur_sunrise >= endMin) {
                            prog = durata;
                            // completed segment
                            if (seg != null) seg.setProgress((int) prog, false);
                            // The last segment, which ends at midnight, has no icon to tint.
                            if (i < icons_sunrise.size())
                                SunriseTimelineHelper.tintIcon(icons_sunrise.get(i), true);
                        } else if (cur_sunrise < startMin) {
                            // future segment
                            if (seg != null) seg.setProgress(0, false);
                            if (i < icons_sunrise.size())
                                SunriseTimelineHelper.tintIcon(icons_sunrise.get(i), false);
                        } else {
                            // active segment
                            prog = cur_sunrise - startMin;
                            // Only the active segment animates.
                            if (seg != null) seg.setProgress((int) prog, true);
                            if (i < icons_sunrise.size())
                                SunriseTimelineHelper.tintIcon(icons_sunrise.get(i), false);
                        }
                    }
                } else {
                    // fallback: show the generic indicator
                    if (container_sunrise != null) container_sunrise.setVisibility(View.GONE);
                    if (indicator_sunrise != null) indicator_sunrise.setVisibility(View.VISIBLE);
                    if (indicator_sunrise != null) indicator_sunrise.setMax(1440);
                    // Progress is the minute of day out of 1440.
                    if (indicator_sunrise != null) indicator_sunrise.setProgress(cur_sunrise, true);
                }

                // schedule next update at minute boundary (reuse SunriseTimelineHelper's handler)
                long delayNext_sunrise = 60_000L - (System.currentTimeMillis() % 60_000L);
                Handler h_sunrise = SunriseTimelineHelper.handler;
                // Reposts on SunriseTimelineHelper.handler at the start of the next minute, so
                // stopping this mode means removing it from that handler.
                h_sunrise.postDelayed(this, delayNext_sunrise);
                break;
            }
        }
    }
}
