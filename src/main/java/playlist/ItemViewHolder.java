/*
 * Caches five views of a list item, found once in the constructor: two images, a title, a content
 * text and a card. Binding code can then set them without repeated lookups.
 */
package playlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageView avatarView;

    public final ImageView avatarBadgeView;

    public final TextView titleView;

    public final TextView contentView;

    public final CardView cardView;

    public ItemViewHolder(View view) {
        super(view);
        // Each cast assumes the id names a view of that type in the inflated layout; a mismatch
        // throws ClassCastException here.
        View avatar = view.findViewById(R.id.avatar);
        this.avatarView = (ImageView) avatar;
        View avatarBadge = view.findViewById(R.id.avatarz);
        this.avatarBadgeView = (ImageView) avatarBadge;
        View titleText = view.findViewById(R.id.textTitle);
        this.titleView = (TextView) titleText;
        View contentText = view.findViewById(R.id.textContent);
        this.contentView = (TextView) contentText;
        View card = view.findViewById(R.id.card_click);
        this.cardView = (CardView) card;
    }
}
