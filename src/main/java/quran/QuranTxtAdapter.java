/*
 * RecyclerView adapter that shows one verse per row from parallel lists, all indexed by adapter
 * position. verses drives the row count, the reference line, the progress ring and the besm
 * visibility, while arabicVerses, plainVerses, translations and transliterations supply the texts
 * for the same position. surahs is indexed by surah number minus one to size the progress ring.
 * Font choice and text size are read from Prefs once in the constructor, but the translate and
 * transliteration switches are read again on every create and bind. Each bound row gets two
 * ItemClickListener instances that hand the verse to PlayerHelper.
 */
package quran;

import com.pixplicity.easyprefs.library.Prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import numbers.ArabicDigits;

import app.obbefen.muslim.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.core.content.res.ResourcesCompat;

import logging.Logger2;

import quran.QuranVerse;

import player.PlayerHelper;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QuranTxtAdapter extends RecyclerView.Adapter {
    /**
     * Verse texts shown with the selected Arabic font; indexed like verses.
     */
    public final ArrayList arabicVerses;
    /**
     * Fallback text used when font setup fails, and the text ItemClickListener sends to the
     * player.
     */
    public final ArrayList plainVerses;
    public final Context context;
    /**
     * Font choice read once at construction. 1 and 2 pick font files on device storage; any other
     * value takes the bundled-font branch.
     */
    public final int fontFamily;
    /**
     * One entry per surah, read at surah number minus one for its ayahCount.
     */
    public final List surahs;
    public final PlayerHelper playerHelper;
    public final List translations;
    public final ArrayList transliterations;
    public final List verses;
    /**
     * Size step added to fixed offsets in onBindViewHolder; defaults to 5.
     */
    public final int textSize;

    /**
     * Only the first two lists are null-checked through getClass(), so verses and surahs must be
     * non-null. The other lists are stored as given and read only when their part of the row is
     * bound.
     */
    public QuranTxtAdapter(Context context, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, List list, PlayerHelper playerHelper) {
        arrayList.getClass();
        arrayList2.getClass();
        this.context = context;
        this.verses = arrayList;
        this.surahs = arrayList2;
        this.arabicVerses = arrayList3;
        this.plainVerses = arrayList4;
        this.transliterations = arrayList5;
        this.translations = list;
        this.playerHelper = playerHelper;
        this.fontFamily = Prefs.getInt("font_family_newz", 0);
        Prefs.getBoolean("bool_transliteration", false);
        Prefs.getString("tafsir_final_db", "");
        this.textSize = Prefs.getInt("int_txt_size", 5);
    }

    /**
     * Row count follows verses alone. A shorter translations or transliterations list shows "..."
     * for the missing rows instead of failing.
     */
    public final int getItemCount() {
        return this.verses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        QuranTxtViewHolder quranTxtViewHolder = (QuranTxtViewHolder) viewHolder;
        List list = this.translations;
        quranTxtViewHolder.getClass();
        CircularProgressIndicator circularProgressIndicator = quranTxtViewHolder.progress;
        View view = quranTxtViewHolder.besmLayout;
        TextView textView = quranTxtViewHolder.transliteration;
        TextView textView2 = quranTxtViewHolder.translation;
        TextView textView3 = quranTxtViewHolder.arabicText;
        List list2 = this.verses;
        QuranVerse quranVerse = (QuranVerse) list2.get(i);
        TextView textView4 = quranTxtViewHolder.reference;
        String str = quranVerse.surah;
        str.getClass();
        String surahName = com.bumptech.glide.d_2.c(Integer.parseInt(str), this.context);
        Context context = this.context;
        // Set before the Prefs check, so even a row whose binding stops early shows its reference.
        textView4.setText(surahName + ", " + context.getString(R.string.verse) + " " + quranVerse.ayah);
        SharedPreferences sharedPreferences = Prefs.getPreferences();
        // Returning here leaves every later part of the row, including the click listeners, as it
        // was from any earlier bind of this recycled holder.
        if (sharedPreferences == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            return;
        }
        // With translation off, the translation view is not updated here; onCreateViewHolder hides
        // it when the same preference is false.
        if (sharedPreferences.getBoolean("bool_translate", true)) {
            try {
                String str2 = ((QuranVerse) this.translations.get(i)).footnote;
                // A non-empty footnote is appended on its own line, prefixed by a space; a null or
                // empty one leaves the text alone.
                if (str2 == null || str2.length() == 0) {
                    textView2.setText(((QuranVerse) list.get(i)).text);
                } else {
                    textView2.setText(((QuranVerse) list.get(i)).text + "\n " + str2);
                }
            } catch (Exception unused) {
                // Any failure, such as a translations list shorter than the position, shows "..."
                // instead of stopping the bind.
                textView2.setText("...");
            }
        }
        SharedPreferences sharedPreferences2 = Prefs.getPreferences();
        if (sharedPreferences2 == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            return;
        }
        if (sharedPreferences2.getBoolean("bool_transliteration", false)) {
            try {
                // Transliteration text is parsed as HTML before display, and any failure shows
                // "..." like the translation.
                textView.setText(Html.fromHtml(((QuranVerse) this.transliterations.get(i)).text, 63));
            } catch (Exception unused2) {
                textView.setText("...");
            }
        }
        String str3 = ((QuranVerse) list2.get(i)).surah;
        str3.getClass();
        // Surah numbers are 1-based, so surah 2 reads surahs at index 1.
        int parseInt = Integer.parseInt(str3) - 1;
        // The ring's maximum is the surah's ayah count and its progress the ayah number; for
        // example, ayah 10 of a surah with 20 ayahs fills half the ring.
        circularProgressIndicator.setMax(((QuranVerse) this.surahs.get(parseInt)).ayahCount);
        String str4 = ((QuranVerse) list2.get(i)).ayah;
        str4.getClass();
        circularProgressIndicator.setProgress(Integer.parseInt(str4));
        String str5 = ((QuranVerse) list2.get(i)).ayah;
        str5.getClass();
        // The besm layout shows only on the first ayah of a surah other than 1 and 9. Every other
        // row hides it, which also resets recycled holders.
        if (Integer.parseInt(str5) == 1) {
            String str6 = ((QuranVerse) list2.get(i)).surah;
            str6.getClass();
            if (Integer.parseInt(str6) == 1) {
                view.setVisibility(View.GONE);
            } else {
                String str7 = ((QuranVerse) list2.get(i)).surah;
                str7.getClass();
                if (Integer.parseInt(str7) == 9) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        } else {
            view.setVisibility(View.GONE);
        }
        // Sizes are textSize plus fixed offsets. The default 5 gives 23 for Arabic, 15 for
        // translation and 13 for transliteration, in the scaled units setTextSize uses.
        int i2 = this.textSize;
        textView3.setTextSize(i2 + 18);
        textView2.setTextSize(i2 + 10);
        textView.setTextSize(i2 + 8);
        // Any exception in the font branches, including a null bundled font, falls to the catch
        // block below.
        try {
            switch (this.fontFamily) {
                case 1:
                    // Mode 1 loads one font file per page number.
                    String str8 = ((QuranVerse) list2.get(i)).page;
                    str8.getClass();
                    int parseInt2 = Integer.parseInt(str8);
                    // Page numbers are zero-padded to three digits for the file name: 7 becomes
                    // "007", 42 becomes "042" and 120 stays "120".
                    String str9 = parseInt2 < 10 ? "00" + parseInt2 : parseInt2 < 100 ? "0" + parseInt2 : String.valueOf(parseInt2);
                    textView3.setTypeface(Typeface.createFromFile(new File("/data/data/" + context.getPackageName() + "/files/font/mushaf/font_" + str9 + ".ttf").getPath()));
                    // This branch and the next show arabicVerses without the appended ayah number.
                    textView3.setText(((QuranVerse) this.arabicVerses.get(i)).text);
                    break;
                case 2:
                    // Mode 2 uses a single font file for every row.
                    textView3.setTypeface(Typeface.createFromFile(new File("/data/data/" + context.getPackageName() + "/files/font/indopak/indopak.ttf").getPath()));
                    textView3.setText(((QuranVerse) this.arabicVerses.get(i)).text);
                    break;
                default:
                    // This branch rereads font_family_newz from Prefs instead of using the
                    // fontFamily field. A missing Prefs throws here, and the catch below handles
                    // it.
                    SharedPreferences sharedPreferences3 = Prefs.getPreferences();
                    if (sharedPreferences3 == null) {
                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                    Typeface typeface;
                    // Values 3, 4 and 5 pick bundled fonts; 0 and any other value use me_quran.
                    switch (sharedPreferences3.getInt("font_family_newz", 0)) {
                        case 3:
                            typeface = ResourcesCompat.getFont(context, R.font.quran_hafs);
                            break;
                        case 4:
                            typeface = ResourcesCompat.getFont(context, R.font.quran_naskh);
                            break;
                        case 5:
                            typeface = ResourcesCompat.getFont(context, R.font.quran_scheherazade);
                            break;
                        default:
                            typeface = ResourcesCompat.getFont(context, R.font.me_quran);
                            break;
                    }
                    // A null result from ResourcesCompat.getFont throws here and moves to the
                    // catch block.
                    typeface.getClass();
                    textView3.setTypeface(typeface);
                    String str10 = ((QuranVerse) this.arabicVerses.get(i)).text;
                    String str11 = ((QuranVerse) list2.get(i)).ayah;
                    str11.getClass();
                    // The Arabic text is followed by a space and the ayah number, converted by
                    // ArabicDigits.toArabic, between two fixed marker characters.
                    textView3.setText(str10 + " \ufd3f" + ArabicDigits.toArabic(str11) + "\ufd3e");
                    break;
            }
        } catch (Exception e) {
            // Fall back to the bundled font and reset the saved font choice
            textView3.setTypeface(ResourcesCompat.getFont(context, R.font.me_quran));
            // The fallback text comes from plainVerses rather than arabicVerses, with the same
            // ayah marker as the bundled-font branch.
            textView3.setText(((QuranVerse) this.plainVerses.get(i)).text + " \ufd3f" + ArabicDigits.toArabic(((QuranVerse) list2.get(i)).ayah) + "\ufd3e");
            SharedPreferences sharedPreferences4 = Prefs.getPreferences();
            if (sharedPreferences4 == null) {
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            SharedPreferences.Editor edit = sharedPreferences4.edit();
            // Writing 0 affects only adapters built later. This adapter's fontFamily was read once
            // and is final, so rows it binds afterwards still try the same branch first.
            edit.putInt("font_family_newz", 0);
            edit.apply();
        }
        // Listeners are rebuilt on every bind so the captured position matches the current row.
        // The two modes differ only in the last flag passed to openAyah.
        quranTxtViewHolder.infoCard.setOnClickListener(new ItemClickListener(this, i, quranTxtViewHolder, 0));
        quranTxtViewHolder.noteCard.setOnClickListener(new ItemClickListener(this, i, quranTxtViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_quran_txt, viewGroup, false);
        inflate.getClass();
        QuranTxtViewHolder quranTxtViewHolder = new QuranTxtViewHolder(Objects.requireNonNull(inflate));
        View findViewById = inflate.findViewById(R.id.progress);
        findViewById.getClass();
        quranTxtViewHolder.progress = (CircularProgressIndicator) findViewById;
        View findViewById2 = inflate.findViewById(R.id.txt0);
        findViewById2.getClass();
        quranTxtViewHolder.reference = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.txt1);
        findViewById3.getClass();
        TextView secondaryText = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.txt2);
        findViewById4.getClass();
        quranTxtViewHolder.arabicText = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.txt3);
        findViewById5.getClass();
        TextView textView = (TextView) findViewById5;
        quranTxtViewHolder.translation = textView;
        View findViewById6 = inflate.findViewById(R.id.txt4);
        findViewById6.getClass();
        TextView textView2 = (TextView) findViewById6;
        quranTxtViewHolder.transliteration = textView2;
        View findViewById7 = inflate.findViewById(R.id.card_ayah_info);
        findViewById7.getClass();
        quranTxtViewHolder.infoCard = (CardView) findViewById7;
        View findViewById8 = inflate.findViewById(R.id.card_ayah_infoz);
        findViewById8.getClass();
        quranTxtViewHolder.noteCard = (CardView) findViewById8;
        View findViewById9 = inflate.findViewById(R.id.card_besm);
        findViewById9.getClass();
        quranTxtViewHolder.besmLayout = (LinearLayout) findViewById9;
        SharedPreferences sharedPreferences = Prefs.getPreferences();
        if (sharedPreferences == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            return null;
        }
        // Visibility is fixed at creation from the current preferences, and recycled holders keep
        // it. onBindViewHolder rereads the same switches to decide whether to fill the texts.
        if (sharedPreferences.getBoolean("bool_transliteration", false)) {
            textView2.setVisibility(View.VISIBLE);
        } else {
            textView2.setVisibility(View.GONE);
        }
        SharedPreferences sharedPreferences2 = Prefs.getPreferences();
        if (sharedPreferences2 == null) {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            return null;
        }
        if (sharedPreferences2.getBoolean("bool_translate", true)) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        return quranTxtViewHolder;
    }
}
