package androidx.navigation;

import android.os.Bundle;
import android.view.View;

import app.obbefen.muslim.R;

import quran.JuzeViewHolder;
import quran.QuranAdapter;

/**
 * A list row's tap. From the Quran tab's juz list: opens the reader at the juz's first verse
 * (verseId, the juz row's subject).
 */
public final class j implements View.OnClickListener {
    public final QuranAdapter adapter;
    public final JuzeViewHolder holder;
    public final int verseId;

    public j(QuranAdapter adapter, JuzeViewHolder holder, int verseId) {
        this.adapter = adapter;
        this.holder = holder;
        this.verseId = verseId;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("quran_id", verseId);
        Navigation.findNavController(holder.card).navigate(R.id.action_quran_to_qurantxt, bundle);
    }
}
