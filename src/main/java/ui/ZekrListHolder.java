/*
 * Caches the title, the number text and the clickable card of a zekr group row for
 * QuranVoiceAdapter kind 0. ZekrOpenListener later uses the card to find the NavController.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

public final class ZekrListHolder extends RecyclerView.ViewHolder {

    public final CardView card;

    public final TextView subtitle;

    public final TextView title;

    public ZekrListHolder(final View inflate) {
        super(inflate);
        final View viewById = inflate.findViewById(R.id.avatar);
        // If findViewById returns null, getClass throws NullPointerException, so all four ids must
        // exist in the inflated layout.
        viewById.getClass();
        final ImageView imageView = (ImageView) viewById;
        final View viewById2 = inflate.findViewById(R.id.title);
        viewById2.getClass();
        this.title = (TextView) viewById2;
        final View viewById3 = inflate.findViewById(R.id.txt2);
        viewById3.getClass();
        this.subtitle = (TextView) viewById3;
        final View viewById4 = inflate.findViewById(R.id.card_click);
        viewById4.getClass();
        // card is the view passed to Navigation.findNavController on click.
        this.card = (CardView) viewById4;
    }
}
