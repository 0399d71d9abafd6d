/*
 * Adapts a list to a RecyclerView in one of two forms chosen by kind. Kind 0 shows ZekrItem
 * category cards with a Glide picture named by imageId, and a card click goes to ItemClickListener
 * kind 0. Other kinds show numbered Book rows titled by d_2.u for the book id, and a row click
 * goes to ZekrOpenListener kind 0. Both listeners read items back from this adapter by position,
 * so the list must match what is shown.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;
import app.obbefen.muslim.lib.room.Book;

import com.bumptech.glide.Glide;

import java.util.List;

import model.ZekrItem;

public final class ZekrListAdapter extends RecyclerView.Adapter {

    // 0 shows zekr category cards, anything else shows book rows
    public final int kind;

    public final Context context;

    public final List items;

    public ZekrListAdapter(final Context context, final List items, final int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                // Only kind 1 rejects a null list here, through getClass. Other kinds store it as
                // given.
                items.getClass();
                this.context = context;
                this.items = items;
                break;
            default:
                this.context = context;
                this.items = items;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        switch (this.kind) {
            case 0:
                final ZekrCardHolder zekrCardHolder = (ZekrCardHolder) holder;
                zekrCardHolder.getClass();
                zekrCardHolder.title.setText(((ZekrItem) this.items.get(n)).title);
                try {
                    // A Glide failure is caught, so the click listener below is still attached.
                    Glide.with(this.context).load("https://cdn.example/muslim/pic/zekr/" + ((ZekrItem) this.items.get(n)).imageId + ".png").into(zekrCardHolder.avatar);
                } catch (final Exception ex) {
                }
                zekrCardHolder.card.setOnClickListener(new ItemClickListener(zekrCardHolder, this, n, 0));
                break;
            default: {
                final ZekrHolder zekrHolder = (ZekrHolder) holder;
                zekrHolder.getClass();
                // The same Book id feeds both the title and EXTRA_ID. The model value is read
                // later, at click time.
                final int id = ((Book) this.items.get(n)).getId();
                final String title = com.bumptech.glide.d_2.u(((Book) this.items.get(n)).getId(), this.context);
                zekrHolder.title.setText(title);
                // Numbering is 1-based, so position 4 shows 5.
                zekrHolder.subtitle.setText(String.valueOf(n + 1));
                zekrHolder.card.setOnClickListener(new ZekrOpenListener(zekrHolder, id, this, n, title, 0));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.kind) {
            case 0:
                viewGroup.getClass();
                // Kind 0 uses the card layout with ZekrCardHolder, and other kinds use the row
                // layout with ZekrHolder, matching the casts in onBindViewHolder.
                final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_card_zekr, viewGroup, false);
                inflate.getClass();
                return new ZekrCardHolder(inflate);
            default:
                viewGroup.getClass();
                final View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_zekr, viewGroup, false);
                inflate2.getClass();
                return new ZekrHolder(inflate2);
        }
    }
}
