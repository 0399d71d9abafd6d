/*
 * Runs on the main looper to fill a short's three TextViews: two views of joined titles and a date
 * line. The titles come from two lists read in parallel. The date line combines a value derived
 * from currentItem.typeCode with the labels of currentItem and nextItem.
 */
package app.shorts;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.d_2;

import quran.QuranVerse;

import java.io.IOException;
import java.util.ArrayList;

public final class ShortsTextUpdater implements Runnable {
    public final ArrayList list1;
    public final ArrayList list2;
    public final TextView timesView;
    public final TextView titlesView;
    public final TextView dateView;
    public final ShortFragment fragment;
    public final QuranVerse currentItem;
    public final QuranVerse nextItem;

    public ShortsTextUpdater(
        ArrayList pageVerses,
        ArrayList allVerses,
        TextView timesView,
        TextView titlesView,
        TextView dateView,
        ShortFragment fragment,
        QuranVerse currentItem,
        QuranVerse nextItem
    ) {
        this.list1 = pageVerses;
        this.list2 = allVerses;
        this.timesView = timesView;
        this.titlesView = titlesView;
        this.dateView = dateView;
        this.fragment = fragment;
        this.currentItem = currentItem;
        this.nextItem = nextItem;
    }

    @Override
    public final void run() {
        try {
            // nothing here is declared to throw, so javac needs this to accept the catch
            if (false) {
                throw (IOException) null;
            }
            String timesText = "";
            String titlesText = "";
            int i = 0;
            // Loops over list1's size and indexes list2 with the same i, so list2 must be at least
            // as long. Each title is followed by " ◈ "; for example, titles A and B give "A ◈ B ◈
            // ".
            int len = list1.size();
            while (i < len) {
                timesText += ((QuranVerse) list1.get(i)).title + " ◈ ";
                titlesText += ((QuranVerse) list2.get(i)).title + " ◈ ";
                i++;
            }

            timesView.setText(timesText);
            titlesView.setText(titlesText);

            // If the fragment is detached, only the two title views are updated and dateView keeps
            // its old text.
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            // typeCode's text must parse as an int; otherwise NumberFormatException escapes, since
            // only IOException is caught.
            String textView = String.valueOf(d_2.c(
                Integer.parseInt(
                    currentItem.typeCode.toString()
                ), context
            ));
            StringBuilder dateText = new StringBuilder()
                .append(textView)
                .append(" ")
                .append(currentItem.label)
                .append(" - ");

            dateView.setText(
                dateText
                    .append(nextItem.label)
                    .toString()
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
