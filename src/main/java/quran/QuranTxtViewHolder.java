/*
 * Holds the views of one verse row. Every field is null after construction and is assigned by
 * QuranTxtAdapter.onCreateViewHolder, which also sets the initial visibility of translation and
 * transliteration.
 */
package quran;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class QuranTxtViewHolder extends RecyclerView.ViewHolder {
    public CircularProgressIndicator progress;
    public TextView reference;
    public TextView arabicText;
    public TextView translation;
    public TextView transliteration;
    public CardView infoCard;
    public CardView noteCard;
    public LinearLayout besmLayout;

    public QuranTxtViewHolder(View view) {
        super(view);
    }
}
