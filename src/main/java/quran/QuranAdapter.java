/*
 * RecyclerView adapter with three row kinds, chosen by the mode field set in the constructor
 * rather than by the viewType RecyclerView passes in. In mode 0, data holds Book objects whose
 * getModel() value picks a 1-based verse from items, bound into a ZekrViewHolder. In mode 1, each
 * item points by its surah field into the verse list held in data, bound into a JuzeViewHolder.
 * Any other mode shows items in a RingViewHolder with a picture loaded by Glide.
 * onCreateViewHolder and onBindViewHolder must follow the same mode, because binding casts the
 * holder to that mode's type.
 */
package quran;

import com.pixplicity.easyprefs.library.Prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;
import app.obbefen.muslim.lib.room.Book;

import listeners.ActionClickListener;

import ui.ItemClickListener;

import com.bumptech.glide.Glide;

import logging.Logger2;

import quran.QuranVerse;

import app.quran.ring.RingViewHolder;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QuranAdapter extends RecyclerView.Adapter {
    /**
     * Selects the row kind in getItemCount, onBindViewHolder and onCreateViewHolder; 0 and 1 are
     * explicit and every other value takes the default branch.
     */
    public final int mode;
    public final Context context;
    /**
     * Holds a List of Book in mode 0 and an ArrayList of QuranVerse indexed by verse in mode 1;
     * the default mode never reads it.
     */
    public final Object data;
    /**
     * Verses indexed by position in mode 1 and the default mode; in mode 0 they are indexed by
     * Book.getModel() minus one instead.
     */
    public final ArrayList items;

    /**
     * Always builds a mode 0 adapter, so list must hold Book objects and arrayList must cover
     * every model value they carry.
     */
    public QuranAdapter(Context context, List list, ArrayList arrayList) {
        this.mode = 0;
        this.data = list;
        this.context = context;
        this.items = arrayList;
    }

    /**
     * i becomes the mode; obj is kept untyped and cast back only in the branch that uses it.
     */
    public QuranAdapter(Context context, ArrayList arrayList, Object obj, int i) {
        this.mode = i;
        this.context = context;
        this.items = arrayList;
        this.data = obj;
    }

    /**
     * Mode 0 counts the Book list, so items may be longer than the row count; the other modes
     * count items.
     */
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.data).size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                ZekrViewHolder zekrViewHolder = (ZekrViewHolder) viewHolder;
                zekrViewHolder.getClass();
                Book book = (Book) ((List) this.data).get(i);
                // Book models are 1-based: a model of 1 reads items at index 0. A model of 0, or
                // one above items.size(), throws IndexOutOfBoundsException during binding.
                int model = book.getModel() - 1;
                ArrayList arrayList = this.items;
                String str = ((QuranVerse) arrayList.get(model)).surah;
                str.getClass();
                // The surah field must be a numeric string; any other value makes Integer.parseInt
                // throw NumberFormatException.
                String surahName = com.bumptech.glide.d_2.c(Integer.parseInt(str), this.context);
                String str2 = ((QuranVerse) arrayList.get(model)).ayah;
                TextView textView = zekrViewHolder.title;
                // The title joins the string returned above and the verse's ayah string with one
                // space.
                textView.setText(surahName + " " + str2);
                // The visible index is 1-based, so position 0 shows "1".
                zekrViewHolder.subtitle.setText(String.valueOf(i + 1));
                // This ui.ItemClickListener is a different class from quran.ItemClickListener; it
                // takes the holder first and is given mode 1.
                zekrViewHolder.cardClick.setOnClickListener(new ItemClickListener(zekrViewHolder, this, i, 1));
                return;
            case 1:
                JuzeViewHolder juzeViewHolder = (JuzeViewHolder) viewHolder;
                juzeViewHolder.getClass();
                QuranVerse quranVerse = (QuranVerse) this.items.get(i);
                String str3 = quranVerse.surah;
                str3.getClass();
                // The juz's first verse id is 1-based, like the book model in mode 0.
                int parseInt = Integer.parseInt(str3);
                TextView textView2 = juzeViewHolder.detail;
                ArrayList arrayList2 = (ArrayList) this.data;
                // Example: an item whose surah field is "149" reads data at index 148, and that
                // verse's surah and ayah fill the detail line.
                String str4 = ((QuranVerse) arrayList2.get(parseInt - 1)).surah;
                str4.getClass();
                String juzSurahName = com.bumptech.glide.d_2.c(Integer.parseInt(str4), this.context);
                String str5 = ((QuranVerse) arrayList2.get(parseInt - 1)).ayah;
                Context context = this.context;
                textView2.setText(juzSurahName + " " + str5);
                // The label is the localized juze string, a space, and the item's juz field.
                juzeViewHolder.label.setText(context.getString(R.string.juze) + " " + quranVerse.juz);
                TextView textView3 = juzeViewHolder.index;
                int i2 = i + 1;
                textView3.setText(String.valueOf(i2));
                // The click listener receives this adapter, the holder, and the same 1-based verse
                // id used for the detail line.
                juzeViewHolder.card.setOnClickListener(new androidx.navigation.j(this, juzeViewHolder, parseInt));
                return;
            default:
                RingViewHolder ringViewHolder = (RingViewHolder) viewHolder;
                ringViewHolder.getClass();
                QuranVerse quranVerse2 = (QuranVerse) this.items.get(i);
                // A null Prefs.getPreferences() means Prefs was never built; the row is left unbound
                // and only an error is logged.
                SharedPreferences sharedPreferences = Prefs.getPreferences();
                if (sharedPreferences != null) {
                    // Defaults to "en" when no language is saved, which selects the text field
                    // below.
                    String string = sharedPreferences.getString("language_code", "en");
                    string.getClass();
                    // Arabic-script locales show the alternate title
                    if (string.startsWith("ar") || string.startsWith("fa") || string.startsWith("ur")) {
                        ringViewHolder.title.setText(quranVerse2.ayah);
                    } else {
                        ringViewHolder.title.setText(quranVerse2.text);
                    }
                    // Image failures are swallowed so the click listener below is still set. The
                    // file name is built from the verse's page field plus a jpg extension.
                    try {
                        Glide.with(this.context).load(Uri.parse("https://files.example/quran/ring/pic/" + quranVerse2.page + ".jpg")).into(ringViewHolder.avatar);
                    } catch (Exception unused) {
                    }
                    // ActionClickListener gets action code 5 together with this adapter and the
                    // bound item.
                    ringViewHolder.card.setOnClickListener(new ActionClickListener(5, this, quranVerse2));
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument i is ignored; the holder type follows mode, matching the casts in
        // onBindViewHolder.
        switch (this.mode) {
            case 0:
                viewGroup.getClass();
                // Inflated with attachToRoot false so RecyclerView can attach the row itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_zekr, viewGroup, false);
                inflate.getClass();
                return new ZekrViewHolder(inflate);
            case 1:
                viewGroup.getClass();
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_quran_list_juze, viewGroup, false);
                inflate2.getClass();
                JuzeViewHolder juzeViewHolder = new JuzeViewHolder(Objects.requireNonNull(inflate2));
                // Every id looked up below must exist in the juze layout: each result passes
                // through getClass(), which throws NullPointerException on a missing view.
                View findViewById = inflate2.findViewById(R.id.avatar);
                findViewById.getClass();
                ImageView avatar = (ImageView) findViewById;
                View findViewById2 = inflate2.findViewById(R.id.txt0);
                findViewById2.getClass();
                juzeViewHolder.index = (TextView) findViewById2;
                View findViewById3 = inflate2.findViewById(R.id.txt1);
                findViewById3.getClass();
                juzeViewHolder.label = (TextView) findViewById3;
                View findViewById4 = inflate2.findViewById(R.id.txt2);
                findViewById4.getClass();
                juzeViewHolder.detail = (TextView) findViewById4;
                View findViewById5 = inflate2.findViewById(R.id.txt_hezb_1);
                findViewById5.getClass();
                TextView hezbText1 = (TextView) findViewById5;
                View findViewById6 = inflate2.findViewById(R.id.txt_hezb_2);
                findViewById6.getClass();
                TextView hezbText2 = (TextView) findViewById6;
                View findViewById7 = inflate2.findViewById(R.id.txt_hezb_3);
                findViewById7.getClass();
                TextView hezbText3 = (TextView) findViewById7;
                View findViewById8 = inflate2.findViewById(R.id.txt_hezb_4);
                findViewById8.getClass();
                TextView hezbText4 = (TextView) findViewById8;
                View findViewById9 = inflate2.findViewById(R.id.hezb_1);
                findViewById9.getClass();
                CardView hezbCard1 = (CardView) findViewById9;
                View findViewById10 = inflate2.findViewById(R.id.hezb_2);
                findViewById10.getClass();
                CardView hezbCard2 = (CardView) findViewById10;
                View findViewById11 = inflate2.findViewById(R.id.hezb_3);
                findViewById11.getClass();
                CardView hezbCard3 = (CardView) findViewById11;
                View findViewById12 = inflate2.findViewById(R.id.hezb_4);
                findViewById12.getClass();
                CardView hezbCard4 = (CardView) findViewById12;
                View findViewById13 = inflate2.findViewById(R.id.card_view);
                findViewById13.getClass();
                juzeViewHolder.card = (CardView) findViewById13;
                return juzeViewHolder;
            default:
                viewGroup.getClass();
                // Every mode other than 0 and 1 uses the ring layout.
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_quran_ring, viewGroup, false);
                inflate3.getClass();
                return new RingViewHolder(Objects.requireNonNull(inflate3));
        }
    }
}
