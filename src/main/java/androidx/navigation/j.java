package androidx.navigation;

import android.os.Bundle;
import android.view.View;

import app.obbefen.muslim.R;

import quran.JuzeViewHolder;
import quran.QuranAdapter;
import todo.WeekAdapter;

/**
 * A list row's tap, by kind. 4, from the to-do tab's day strip: shows the tapped day (its offset
 * from today) on the tab. Others, from the Quran tab's juz list: opens the reader at the juz's
 * first verse. number is the juz's first verse id (the juz row's subject) or, for kind 4, the day's
 * offset.
 */
public final class j implements View.OnClickListener {
    public final QuranAdapter adapter;
    public final JuzeViewHolder holder;
    public final int number;
    public final WeekAdapter week;
    public final int kind;

    public j(QuranAdapter adapter, JuzeViewHolder holder, int verseId) {
        this.adapter = adapter;
        this.holder = holder;
        this.number = verseId;
        this.week = null;
        this.kind = 0;
    }

    public j(WeekAdapter week, int offset, int kind) {
        this.adapter = null;
        this.holder = null;
        this.number = offset;
        this.week = week;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            week.listener.fragment.updateDay(number);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("quran_id", number);
        Navigation.findNavController(holder.card).navigate(R.id.action_quran_to_qurantxt, bundle);
    }
}
