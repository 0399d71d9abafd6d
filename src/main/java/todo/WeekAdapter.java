/*
 * Binds a list of day cells in which each days value minus 20 is a day offset from today. Each
 * cell shows the short weekday name and day of month for that offset and marks the selected day.
 * The cell at position 20 gets a different background. A circular indicator counts how many of
 * that date's check flags are set in Prefs, and each card gets a click listener built with its
 * offset.
 */
package todo;

import com.pixplicity.easyprefs.library.Prefs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.navigation.j;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import calendar.DayCalendarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class WeekAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final DayAction listener;
    /**
     * Holds Number values, where 20 stands for today; for example, 17 means three days ago.
     */
    public final ArrayList days;
    public final LayoutInflater inflater;
    /**
     * selectedDay is compared with the offset, not the list index, so 0 marks today.
     */
    public final int selectedDay, surfaceColor, variantColor;

    public WeekAdapter(Context c, ArrayList d, int s, DayAction a) {
        LayoutInflater i=LayoutInflater.from(c);
        inflater = i;
        context = c;
        selectedDay = s;
        days = d;
        listener = a;
        // Colors are resolved once here rather than on every bind.
        surfaceColor = c.getColor(R.color.surfaceContainer);
        variantColor = c.getColor(R.color.surfaceVariant);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Get the RecyclerView item layout
        View view = inflater.inflate(R.layout.list_item_week_day, viewGroup, false);
        // The holder's view fields are filled here, not in its constructor, so a holder is usable
        // only after this method.
        WeekDayViewHolder viewHolder =new WeekDayViewHolder(view);
        viewHolder.card = view.findViewById(R.id.card_click);
        viewHolder.dayName = view.findViewById(R.id.day_name);
        viewHolder.dayNumber = view.findViewById(R.id.day_number);
        viewHolder.progress = view.findViewById(R.id.day_progress);
        viewHolder.dayShape = view.findViewById(R.id.day_shape);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        WeekDayViewHolder viewHolder = (WeekDayViewHolder) holder;
        CircularProgressIndicator progress = viewHolder.progress;
        CardView c = viewHolder.card;
        // A value of 23 gives offset 3, three days ahead; a value of 20 gives 0, today.
        int offset = ((Number)days.get(index)).intValue()-20;
        TextView name = viewHolder.dayName;
        // Each calendar starts from the current moment, so the same offset shows a different date
        // when bound on another day.
        Calendar c1 =Calendar.getInstance();
        c1.add(Calendar.DATE, offset);
        Date d1 = c1.getTime();
        // "EE" gives the short weekday name in the device locale, for example Mon in English.
        String String1 = new SimpleDateFormat("EE", Locale.getDefault()).format(d1);
        name.setText(String1);
        TextView number = viewHolder.dayNumber;
        Calendar c2 =Calendar.getInstance();
        c2.add(Calendar.DATE, offset);
        Date d2 = c2.getTime();
        String String2 = new SimpleDateFormat("dd", Locale.getDefault()).format(d2);
        number.setText(String2);
        ImageView dayShape = viewHolder.dayShape;
        // Both branches set visibility because a recycled holder keeps the state of the day it
        // showed last.
        if (offset == selectedDay) {
            dayShape.setVisibility(View.VISIBLE);
        }
        else {
            dayShape.setVisibility(View.INVISIBLE);
        }
        // Tests the list position, not the stored value, so the tint follows position 20 whatever
        // day it holds.
        if (index == 20) {
            c.setCardBackgroundColor(variantColor);
        }
        else {
            c.setCardBackgroundColor(surfaceColor);
        }
        // Gives j this adapter, the offset and 4 to serve as the card's click listener.
        c.setOnClickListener(new j(this, offset, 4));
        Calendar c3 =Calendar.getInstance();
        c3.add(Calendar.DATE, offset);
        Date d3 = c3.getTime();
        // The ENGLISH locale keeps the digits ASCII, so keys such as yyyyMMdd followed by _check_0
        // match whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String date = dateFormat.format(d3);
        // Counts the set flags among suffixes 0, 2, 3, 4, 5 and 6, so the count runs from 0 to 6.
        int currentProgress = 0;
        if (Prefs.getBoolean(date + "_check_0", false)) {
            currentProgress +=1;
        }
        if (Prefs.getBoolean(date + "_check_2", false)) {
            currentProgress +=1;
        }
        if (Prefs.getBoolean(date + "_check_3", false)) {
            currentProgress +=1;
        }
        if (Prefs.getBoolean(date + "_check_4", false)) {
            currentProgress +=1;
        }
        if (Prefs.getBoolean(date + "_check_5", false)) {
            currentProgress +=1;
        }
        if (Prefs.getBoolean(date + "_check_6", false)) {
            currentProgress +=1;
        }
        // A dayType of 8 allows a maximum of six; any other type caps at five, so three set flags
        // fill three fifths of the ring.
        if (DayCalendarUtil.dayType(offset) == 8) {
            progress.setMax(6);
        } else {
            progress.setMax(5);
        }
        progress.setProgress(currentProgress);
        // show the indicator, after its delay when one is set
        int showDelay = 0;
        Runnable showTask = progress::show;
        if (showDelay > 0) {
            progress.removeCallbacks(showTask);
            progress.postDelayed(showTask, showDelay);
            return;
        }
        showTask.run();
    }

    @Override
    public int getItemCount() {
        // One cell for each entry in days.
        return days.size();
    }
}
