/*
 * Each constructor fills only the fields its kind reads and leaves the others null, and onClick
 * branches on kind. The juz constructor fixes kind 0, which falls through to the reader; the other
 * two take the kind from the caller, so they reach their own branches only when given 2 and 4.
 */
package androidx.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.obbefen.muslim.R;

import player.MusicPlayerFragment;
import playlist.PlaylistAdapter;

import quran.JuzeViewHolder;
import quran.QuranAdapter;
import todo.WeekAdapter;

/**
 * A list row's tap, by kind. 4, from the to-do tab's day strip: shows the tapped day (its offset
 * from today) on the tab. 2, from a reciter's playlist: plays the playlist from the row's track
 * (index + 1) in the player sheet. Others, from the Quran tab's juz list: opens the reader at the
 * juz's first verse. number is the juz's first verse id (the juz row's subject), the day's offset
 * (kind 4) or the playlist row's index (kind 2).
 */
public final class j implements View.OnClickListener {
    public final QuranAdapter adapter;
    public final JuzeViewHolder holder;
    public final int number;
    public final WeekAdapter week;
    public final int kind;
    public final PlaylistAdapter playlist;

    public j(QuranAdapter adapter, JuzeViewHolder holder, int verseId) {
        this.adapter = adapter;
        this.holder = holder;
        this.number = verseId;
        this.week = null;
        this.kind = 0;
        this.playlist = null;
    }

    public j(int index, int kind, PlaylistAdapter playlist) {
        this.adapter = null;
        this.holder = null;
        this.number = index;
        this.week = null;
        this.kind = kind;
        this.playlist = playlist;
    }

    public j(WeekAdapter week, int offset, int kind) {
        this.adapter = null;
        this.holder = null;
        this.number = offset;
        this.week = week;
        this.kind = kind;
        this.playlist = null;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            // The offset goes unchanged to the to-do fragment, reached through the week adapter's
            // listener.
            week.listener.fragment.updateDay(number);
            return;
        }
        if (kind == 2) {
            MusicPlayerFragment player = new MusicPlayerFragment();
            Bundle args = new Bundle();
            // The playlist row index counts from 0 while number counts from 1, so row 0 plays
            // track 1, from position 0.
            args.putInt("number", number + 1);
            args.putString("title", playlist.sourceName);
            args.putString("folder", playlist.folderName);
            args.putString("playlist", playlist.language);
            args.putLong("position", 0);
            player.setArguments(args);
            // The playlist's context must be a FragmentActivity to supply the sheet's fragment
            // manager.
            player.show(((FragmentActivity) playlist.context).getSupportFragmentManager(), "");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("quran_id", number);
        // The nav controller is found from the tapped card's view tree, so the card must sit
        // inside a navigation host; quran_id is the juz's first verse id.
        Navigation.findNavController(holder.card).navigate(R.id.action_quran_to_qurantxt, bundle);
    }
}
