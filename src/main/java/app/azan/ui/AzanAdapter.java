/*
 * Binds a list of AzanItem entries to RecyclerView rows: onCreateViewHolder inflates the row
 * layout into an AzanViewHolder, and onBindViewHolder fills that holder from the item at the given
 * position. Each row shows whether its itemId equals the selected model, picks an avatar icon by
 * itemId, and gets two ItemClickListener instances that read this adapter's context, player and
 * timezone when tapped.
 */
package app.azan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import audio.AzanPlayer;

import model.AzanItem;

import java.util.ArrayList;
import java.util.Objects;

public final class AzanAdapter extends RecyclerView.Adapter {

    /**
     * Compared with each item's itemId to decide which row shows the checked radio icon and full
     * opacity.
     */
    public final int selectedModel;

    public final Context context;

    public final AzanPlayer player;

    public final int timezone;

    public final ArrayList items;

    public AzanAdapter(Context context, ArrayList items, int selectedModel, int timezone, AzanPlayer azanPlayer) {
        this.context = context;
        this.items = items;
        this.selectedModel = selectedModel;
        this.timezone = timezone;
        this.player = azanPlayer;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Throws NullPointerException straight away if holder is null.
        holder.getClass();
        AzanViewHolder viewHolder = (AzanViewHolder) holder;
        final View adhanTest = viewHolder.adhanTest;
        final AzanItem item = (AzanItem) this.items.get(position);
        final int model = item.itemId;
        final ImageView checkIcon = viewHolder.checkIcon;
        int i = this.selectedModel;
        if (model == i) {
            checkIcon.setImageResource(R.drawable.round_radio_button_checked_24);
        } else {
            checkIcon.setImageResource(R.drawable.round_radio_button_unchecked_24);
        }
        if (model == i) {
            checkIcon.setAlpha(1.0f);
        } else {
            checkIcon.setAlpha(0.6f);
        }
        // Only itemIds above 2 open a test dialog in ItemClickListener, so for 0, 1 and 2 the
        // button is dimmed to 0.2, though it stays clickable.
        if (model > 2) {
            adhanTest.setAlpha(1.0f);
        } else {
            adhanTest.setAlpha(0.2f);
        }
        viewHolder.title.setText(item.title);
        viewHolder.content.setText(item.content);
        // Avatar by itemId: 0 gives the block icon, 1 notifications none, 2 notifications off, and
        // any other value notifications active.
        viewHolder.avatar.setImageResource(
                model != 0 ? model != 1 ? model != 2 ?
                        R.drawable.ic_baseline_notifications_active_24 : R.drawable.ic_baseline_notifications_off_24 :
                        R.drawable.ic_baseline_notifications_none_24 : R.drawable.ic_baseline_block_24);
        // Kind 0 handles a tap on the card by playing the sound; kind 1 handles the test button by
        // opening the dialog.
        viewHolder.cardClick.setOnClickListener(new ItemClickListener(item, this, 0));
        adhanTest.setOnClickListener(new ItemClickListener(item, this, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // attachToRoot is false so that RecyclerView adds the row itself; requireNonNull stops a
        // null inflated view from reaching the holder.
        return new AzanViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_azan, parent, false)));
    }
}
