/*
 * Holds the views of one to-do list row. They are looked up once by id when the holder is created,
 * so binding code and click handlers such as CheckBoxClickListener can reach the title, content
 * and both check boxes directly.
 */
package todo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;
import app.obbefen.muslim.lib.SmoothCheckBox;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar,  picDot;
    public final TextView title, content;
    public final SmoothCheckBox wajibCheckBox,sunnahCheckBox;
    public final CardView card;

    public ItemViewHolder(View v) {
        super(v);
        avatar = v.findViewById(R.id.avatar);
        title = v.findViewById(R.id.title);
        content = v.findViewById(R.id.content);
        card = v.findViewById(R.id.card_click);
        picDot =  v.findViewById(R.id.pic_dot);
        // findViewById returns null for an id missing from the inflated layout, and that only
        // surfaces when the field is used.
        wajibCheckBox = v.findViewById(R.id.check_box_wajib);
        sunnahCheckBox = v.findViewById(R.id.check_box_sunnah);
    }
}
