/*
 * Caches the six child views of one azan row, each found once by id when the holder is built, so
 * binding a row never searches the view tree again.
 */
package app.azan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import com.google.android.material.button.MaterialButton;

public final class AzanViewHolder extends RecyclerView.ViewHolder {

    public final ImageView avatar;

    public final ImageView checkIcon;

    public final TextView title;

    public final TextView content;

    public final CardView cardClick;

    public final MaterialButton adhanTest;

    public AzanViewHolder(View itemView) {
        super(itemView);
        // Each lookup is followed by getClass(), which throws NullPointerException at once if the
        // layout lacks that id, so a missing view fails when the holder is built and not later
        // during binding.
        View viewById = itemView.findViewById(R.id.avatar);
        viewById.getClass();
        // Each cast throws ClassCastException if the view at that id in the layout has a different
        // type.
        this.avatar = (ImageView) viewById;
        View viewById2 = itemView.findViewById(R.id.check_icon);
        viewById2.getClass();
        this.checkIcon = (ImageView) viewById2;
        View viewById3 = itemView.findViewById(R.id.title);
        viewById3.getClass();
        this.title = (TextView) viewById3;
        View viewById4 = itemView.findViewById(R.id.content);
        viewById4.getClass();
        this.content = (TextView) viewById4;
        View viewById5 = itemView.findViewById(R.id.card_click);
        viewById5.getClass();
        this.cardClick = (CardView) viewById5;
        View viewById6 = itemView.findViewById(R.id.adhan_test);
        viewById6.getClass();
        // Stored as a MaterialButton, though AzanAdapter uses it only as a View for alpha and
        // click handling.
        this.adhanTest = (MaterialButton) viewById6;
    }
}
