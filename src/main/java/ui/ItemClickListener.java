/*
 * Handles a row click in one of three ways chosen by kind, using the owner, source and position
 * captured when the row was bound. Kind 0 opens the zekr list screen with the item's category and
 * title. Kind 1 opens the quran text screen with the book's model value. Any other kind asks an
 * AudioPlayer to download a tafsir for the verse. Every branch catches any exception, so a failed
 * cast, lookup or navigation leaves the click with no effect.
 */
package ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.obbefen.muslim.R;
import app.obbefen.muslim.lib.room.Book;

import app.downloader.AudioPlayer;
import app.muslim.adapter.MuslimListAdapter;

import java.util.List;

import model.ZekrItem;
import quran.QuranVerse;
import quran.QuranAdapter;
import quran.ZekrViewHolder;

public final class ItemClickListener implements View.OnClickListener {

    // Selects which of the click behaviours this listener performs
    public final int kind;

    /**
     * Adapter position captured at bind time and used to index a list. An index outside the list
     * throws, and the catch then ignores the click.
     */
    public final int position;

    /**
     * Its type depends on kind: ZekrCardHolder, ZekrViewHolder or MuslimListAdapter.
     */
    public final Object owner;

    /**
     * ZekrListAdapter, QuranAdapter or QuranVerse, again chosen by kind.
     */
    public final Object source;

    public ItemClickListener(final Object owner, final Object source, final int position, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                final ZekrCardHolder zekrCardHolder = (ZekrCardHolder) this.owner;
                final List items = ((ZekrListAdapter) this.source).items;
                final int position = this.position;
                try {
                    final NavController ctrl = Navigation.findNavController(zekrCardHolder.card);
                    final Bundle args = new Bundle();
                    args.putString("cat", ((ZekrItem) items.get(position)).category);
                    args.putString("title", ((ZekrItem) items.get(position)).title);
                    ctrl.navigate(R.id.action_azkar_to_zekrlist, args);
                } catch (final Exception ex) {
                }
                return;
            case 1:
                final ZekrViewHolder zekrViewHolder = (ZekrViewHolder) this.owner;
                final QuranAdapter quranAdapter = (QuranAdapter) this.source;
                final int position2 = this.position;
                try {
                    final NavController ctrl = Navigation.findNavController(zekrViewHolder.cardClick);
                    final Bundle args = new Bundle();
                    // The adapter data is read as Book entries, and getModel supplies the value
                    // sent as quran_id.
                    args.putInt("quran_id", ((List<Book>)quranAdapter.data).get(position2).getModel());
                    ctrl.navigate(R.id.action_quran_to_qurantxt, args);
                } catch (final Exception ex2) {
                }
                return;
            default:
                final MuslimListAdapter muslimListAdapter = (MuslimListAdapter) this.owner;
                final QuranVerse verse = (QuranVerse) this.source;
                final int position3 = this.position;
                try {
                    final AudioPlayer selection = (AudioPlayer) muslimListAdapter.selection;
                    // This getClass call, and the one on audioPath, throws NullPointerException on
                    // null; the catch takes it, so downloadTafsir is not called.
                    selection.getClass();
                    final Context context = (Context) muslimListAdapter.source;
                    final String audioPath = verse.audioPath;
                    audioPath.getClass();
                    selection.downloadTafsir(context, position3, audioPath);
                } catch (final Exception ex3) {
                }
        }
    }
}
