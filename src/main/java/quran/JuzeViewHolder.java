/*
 * Holds the views of one juz row; its fields stay null until QuranAdapter.onCreateViewHolder
 * assigns them after construction.
 */
package quran;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class JuzeViewHolder extends RecyclerView.ViewHolder {
    public TextView detail;
    public CardView card;
    public TextView index;
    public TextView label;

    public JuzeViewHolder(View view) {
        super(view);
    }
}
