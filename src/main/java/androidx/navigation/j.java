package androidx.navigation;

import android.os.Bundle;
import android.view.View;

import app.obbefen.muslim.R;

import quran.JuzeViewHolder;
import quran.QuranAdapter;
import quran.QuranVerse;
import todo.WeekAdapter;

/**
 * A list row's tap, by kind. 4, from the to-do tab's day strip: shows the tapped day (its offset
 * from today) on the tab. Others, from the Quran tab's juz list: opens the reader at the juz's
 * first verse (the juz row's "more"); surah is the surah the row names.
 */
public final class j implements View.OnClickListener {
    public final QuranAdapter adapter;
    public final JuzeViewHolder holder;
    public final int surah;
    public final WeekAdapter week;
    public final int kind;

    public j(QuranAdapter adapter, JuzeViewHolder holder, int surah) {
        this.adapter = adapter;
        this.holder = holder;
        this.surah = surah;
        this.week = null;
        this.kind = 0;
    }

    public j(WeekAdapter week, int offset, int kind) {
        this.adapter = null;
        this.holder = null;
        this.surah = offset;
        this.week = week;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            week.listener.fragment.updateDay(surah);
            return;
        }
        QuranVerse juz = (QuranVerse) adapter.items.get(holder.getBindingAdapterPosition());
        Bundle bundle = new Bundle();
        bundle.putInt("quran_id", Integer.parseInt(juz.more));
        Navigation.findNavController(holder.card).navigate(R.id.action_quran_to_qurantxt, bundle);
    }
}
