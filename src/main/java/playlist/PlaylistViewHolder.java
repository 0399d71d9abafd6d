/*
 * Holds the five views of a playlist row from list_item_playlist: the clickable container, the
 * download icon, the number and title texts, and the avatar. They are looked up once so
 * PlaylistAdapter can rebind them when the row is reused.
 */
package playlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout itemContainer;

    /**
     * The adapter sets its image to either the download icon or the done icon on each bind.
     */
    public final ImageView downloadButton;

    public final TextView numberView;

    public final TextView titleView;

    public final ImageView avatarView;

    public PlaylistViewHolder(View view) {
        super(view);
        View clickView = view.findViewById(R.id.item_click);
        this.itemContainer = (LinearLayout) clickView;
        View downloadView = view.findViewById(R.id.btn_download);
        this.downloadButton = (ImageView) downloadView;
        View numberText = view.findViewById(R.id.item_number);
        this.numberView = (TextView) numberText;
        View titleText = view.findViewById(R.id.item_title);
        this.titleView = (TextView) titleText;
        View avatar = view.findViewById(R.id.avatar);
        this.avatarView = (ImageView) avatar;
    }
}
