/*
 * Holds the views of one ring list row. They are looked up by id once, when the holder is built,
 * so binding can reuse them without searching again.
 */
package app.quran.ring;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

public final class RingViewHolder extends RecyclerView.ViewHolder {

    /**
     * findViewById returns null when the row layout lacks the id, so each of these fields may be
     * null for such a layout.
     */
    public final ImageView avatar;
    public final TextView title;
    public final CardView card;

    public RingViewHolder(View view) {
        super(view);
        this.avatar = view.findViewById(R.id.avatar);
        this.title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);
        this.card = view.findViewById(R.id.card_click);
    }
}
