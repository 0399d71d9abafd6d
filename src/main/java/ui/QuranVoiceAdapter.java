/*
 * Feeds a RecyclerView one of two kinds of list. With kind 0 it binds ZekrGroup rows titled by the
 * string d_2.u returns for the group's modelId or id, depending on mode, and a row click opens the
 * zekr screen through ZekrOpenListener. Other kinds bind QuranVerse cards: a cover and an optional
 * badge loaded with Glide from the verse folder, an Arabic or English title picked by the stored
 * language code, the description, and an ActionClickListener. Creation and binding must use the
 * same kind, because binding casts the holder to the type creation built.
 */
package ui;

import com.pixplicity.easyprefs.library.Prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

import logging.Logger2;
import model.ZekrGroup;
import listeners.ActionClickListener;
import quran.QuranVerse;
import playlist.ItemViewHolder;

public final class QuranVoiceAdapter extends RecyclerView.Adapter {

    // 0 shows zekr group rows, anything else shows quran voice items
    public final int kind;

    public final Context context;

    public final ArrayList items;

    /**
     * In kind 0 it picks the id used for the title (1 means modelId, anything else means id). In
     * other kinds it picks the row layout (0 means the regular one, anything else the top one).
     */
    public final int mode;

    public QuranVoiceAdapter(final Context context, final ArrayList items, final int mode, final int kind) {
        super();
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.mode = mode;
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
                final ZekrListHolder zekrListHolder = (ZekrListHolder) holder;
                zekrListHolder.getClass();
                // The plain id goes to the listener even when the title came from modelId, so
                // EXTRA_ID does not depend on mode.
                final int id = ((ZekrGroup) this.items.get(n)).id;
                String s;
                if (this.mode == 1) {
                    s = com.bumptech.glide.d_2.u(((ZekrGroup) this.items.get(n)).modelId, this.context);
                } else {
                    s = com.bumptech.glide.d_2.u(((ZekrGroup) this.items.get(n)).id, this.context);
                }
                zekrListHolder.title.setText(s);
                // Shows the 1-based row number, so position 0 displays 1.
                zekrListHolder.subtitle.setText(String.valueOf(n + 1));
                zekrListHolder.card.setOnClickListener(new ZekrOpenListener(zekrListHolder, id, this, n, s, 1));
                break;
            default: {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.getClass();
                final ImageView avatarBadgeView = itemViewHolder.avatarBadgeView;
                final QuranVerse verse = (QuranVerse) this.items.get(n);
                // A failed image request is caught so the rest of the row still binds.
                try {
                    Glide.with(this.context).load(Uri.parse("https://cdn.example/quran/voice/" + verse.folder + "/cover.jpg")).into(itemViewHolder.avatarView);
                }
                catch (final Exception ex) {}
                final int flagged = verse.flagged;
                // Only a flagged value of exactly 1 shows the badge. Any other value sets it to
                // GONE, which also clears a badge left on a recycled holder.
                if (flagged == 1) {
                    avatarBadgeView.setVisibility(View.VISIBLE);
                    Glide.with(avatarBadgeView.getContext()).load(Uri.parse("https://cdn.example/quran/voice/" + verse.folder + "/flag.png")).into(avatarBadgeView);
                }
                else {
                    avatarBadgeView.setVisibility(View.GONE);
                }
                final SharedPreferences preferences = Prefs.getPreferences();
                // Without Prefs the title, content and click listener stay as they were in the
                // holder, and only an error is logged.
                if (preferences != null) {
                    final String string = preferences.getString("language_code", "en");
                    string.getClass();
                    // The match ignores case, so "AR" counts. An unset key defaults to "en" and
                    // gives the English title.
                    final boolean b2 = StringsKt.equals(string, "ar", true) || StringsKt.equals(string, "fa", true) || StringsKt.equals(string, "ur", true);
                    final TextView titleView = itemViewHolder.titleView;
                    if (b2) {
                        titleView.setText(verse.arabicTitle);
                    }
                    else {
                        titleView.setText(verse.englishTitle);
                    }
                    itemViewHolder.contentView.setText(verse.description);
                    itemViewHolder.cardView.setOnClickListener(new ActionClickListener(2, verse, itemViewHolder));
                }
                else {
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.kind) {
            case 0:
                viewGroup.getClass();
                final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_zekr, viewGroup, false);
                inflate.getClass();
                return new ZekrListHolder(inflate);
            default:
                viewGroup.getClass();
                // Both layouts produce an ItemViewHolder, so binding treats them the same way.
                if (this.mode == 0) {
                    final View requireNonNull = Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_quran_voice, viewGroup, false));
                    return new ItemViewHolder(requireNonNull);
                }
                final View requireNonNull2 = Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_quran_voice_top, viewGroup, false));
                return new ItemViewHolder(requireNonNull2);
        }
    }
}
