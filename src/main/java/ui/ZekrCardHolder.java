/*
 * Holds the avatar, title and clickable card views of a zekr category card. They are looked up
 * once when the holder is built, so binding can reuse them.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

public final class ZekrCardHolder extends RecyclerView.ViewHolder {

    public final ImageView avatar;

    public final TextView title;

    public final CardView card;

    public ZekrCardHolder(final View inflate) {
        super(inflate);
        final View viewById = inflate.findViewById(R.id.avatar);
        // getClass throws NullPointerException if the layout lacks the id, so a mismatched layout
        // fails at creation and not during binding.
        viewById.getClass();
        this.avatar = (ImageView) viewById;
        final View viewById2 = inflate.findViewById(R.id.title);
        viewById2.getClass();
        this.title = (TextView) viewById2;
        final View viewById3 = inflate.findViewById(R.id.card_click);
        viewById3.getClass();
        this.card = (CardView) viewById3;
    }
}
