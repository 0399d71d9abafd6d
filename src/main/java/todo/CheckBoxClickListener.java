/*
 * Click handler for a to-do row that toggles the wajib or the sunnah check box through the
 * adapter's toggleChecked, passing the row's title, content and the item's link as the key. The
 * first constructor fixes mode 0, which picks the box from the item's wajib field. The second
 * takes the mode from the caller.
 */
package todo;

import android.view.View;

import app.muslim.adapter.MuslimListAdapter;
import model.DayItem;

public final class CheckBoxClickListener implements View.OnClickListener {

    // 0 picks the box by the item's type, 1 always the sunnah box, anything else the wajib box
    public final int mode;
    public final ItemViewHolder holder;
    public final DayItem item;
    public final MuslimListAdapter handler;

    public CheckBoxClickListener(DayItem i, MuslimListAdapter h, ItemViewHolder v) {
        mode = 0;
        holder =v;
        item = i;
        handler = h;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // Only the value 1 counts as wajib; 0 or any other number goes to the sunnah box.
                int index = item.wajib;
                String key = item.link;
                // Wajib items use the wajib box; every other item uses the sunnah box.
                if (index == 1) {
                    handler.toggleChecked(holder.title, holder.content, holder.wajibCheckBox, key);
                } else {
                    handler.toggleChecked(holder.title, holder.content, holder.sunnahCheckBox, key);
                }
                break;
            }
            case 1:
                handler.toggleChecked(holder.title, holder.content, holder.sunnahCheckBox, item.link);
                break;
            default:
                handler.toggleChecked(holder.title, holder.content, holder.wajibCheckBox, item.link);
        }
    }

    /**
     * Lets a caller fix the box ahead of time instead of reading it from the item; passing 0
     * behaves like the first constructor.
     */
    public CheckBoxClickListener(MuslimListAdapter h, ItemViewHolder v, DayItem i, int m) {
        mode = m;
        handler = h;
        holder = v;
        item = i;
    }
}
