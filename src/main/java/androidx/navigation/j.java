package androidx.navigation;

import android.os.Bundle;
import android.view.View;

import app.obbefen.muslim.R;

import quran.JuzeViewHolder;
import quran.QuranAdapter;
import quran.QuranVerse;

/**
 * A list row's tap. From the Quran tab's juz list: opens the reader at the juz's first verse (the
 * juz row's "more"); surah is the surah the row names.
 */
public final class j implements View.OnClickListener {
    public final QuranAdapter adapter;
    public final JuzeViewHolder holder;
    public final int surah;

    public j(QuranAdapter adapter, JuzeViewHolder holder, int surah) {
        this.adapter = adapter;
        this.holder = holder;
        this.surah = surah;
    }

    @Override
    public void onClick(View view) {
        QuranVerse juz = (QuranVerse) adapter.items.get(holder.getBindingAdapterPosition());
        Bundle bundle = new Bundle();
        bundle.putInt("quran_id", Integer.parseInt(juz.more));
        Navigation.findNavController(holder.card).navigate(R.id.action_quran_to_qurantxt, bundle);
    }
}
