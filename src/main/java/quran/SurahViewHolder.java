/*
 * Holds the views of a row with an icon, three text lines and a clickable card. All are looked up
 * once in the constructor, so binding code can reuse them without searching the view tree again.
 */
package quran;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

public final class SurahViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final CardView card;

    public SurahViewHolder(View view) {
        super(view);
        // Each lookup is passed through getClass(), so a layout missing any of these ids throws
        // NullPointerException while the holder is built.
        View findViewById = view.findViewById(R.id.avatar);
        findViewById.getClass();
        this.icon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt0);
        findViewById2.getClass();
        this.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txt1);
        findViewById3.getClass();
        this.subtitle = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.txt2);
        findViewById4.getClass();
        this.detail = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.card_view);
        findViewById5.getClass();
        this.card = (CardView) findViewById5;
    }
}
