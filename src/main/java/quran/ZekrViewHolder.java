/*
 * Holds the title, subtitle and clickable card of a row that QuranAdapter fills in mode 0, looked
 * up once when the holder is built.
 */
package quran;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

public final class ZekrViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardClick;
    public final TextView subtitle;
    public final TextView title;

    public ZekrViewHolder(View view) {
        super(view);
        // Every id here, including avatar, must exist in the inflated layout, since each lookup is
        // null-checked through getClass().
        View findViewById = view.findViewById(R.id.avatar);
        findViewById.getClass();
        ImageView avatar = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.title);
        findViewById2.getClass();
        this.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txt2);
        findViewById3.getClass();
        this.subtitle = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.card_click);
        findViewById4.getClass();
        this.cardClick = (CardView) findViewById4;
    }
}
