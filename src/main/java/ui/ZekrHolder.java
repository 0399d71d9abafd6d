/*
 * Caches the title, the row-number text and the clickable card of a numbered zekr row for the
 * non-zero kind of ZekrListAdapter.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

public final class ZekrHolder extends RecyclerView.ViewHolder {

    public final CardView card;

    public final TextView subtitle;

    public final TextView title;

    public ZekrHolder(final View inflate) {
        super(inflate);
        final View viewById = inflate.findViewById(R.id.avatar);
        // Each getClass call throws NullPointerException when findViewById returns null, so the
        // inflated layout must contain avatar, title, txt2 and card_click.
        viewById.getClass();
        final ImageView imageView = (ImageView) viewById;
        final View viewById2 = inflate.findViewById(R.id.title);
        viewById2.getClass();
        this.title = (TextView) viewById2;
        final View viewById3 = inflate.findViewById(R.id.txt2);
        viewById3.getClass();
        // txt2 receives the 1-based position that the adapter sets.
        this.subtitle = (TextView) viewById3;
        final View viewById4 = inflate.findViewById(R.id.card_click);
        viewById4.getClass();
        this.card = (CardView) viewById4;
    }
}
