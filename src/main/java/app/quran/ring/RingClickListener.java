/*
 * Handles clicks on a ring list screen, with the action chosen by the kind number given at
 * construction. Kind 0 opens a player dialog fragment with the ring's saved link and five reader
 * names read from preferences. Kind 1 shows a help dialog. Kinds 2 to 5, and any other value, ask
 * the list fragment to show the reader list for one of five preference slots.
 */
package app.quran.ring;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.download2.NoOpDialogClickListener;
import app.obbefen.muslim.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pixplicity.easyprefs.library.Prefs;

public final class RingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Any value outside 0 to 5, including negative ones, takes the
     * default case and opens slot circle_one_5.
     */
    public final int kind;
    public final RingListFragment fragment;

    public RingClickListener(RingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RingPlayerFragment player = new RingPlayerFragment();
                Bundle args = new Bundle();
                // Saved preferences win over the defaults. For example, with nothing saved the
                // player gets link 1, name circle_one and reader1 abdulbaset.
                args.putInt("link", Prefs.getInt("circle_one", 1));
                args.putString("name", "circle_one");
                args.putString("reader1", Prefs.getString("circle_one_1", "abdulbaset"));
                args.putString("reader2", Prefs.getString("circle_one_2", "husari"));
                args.putString("reader3", Prefs.getString("circle_one_3", "minshawi"));
                args.putString("reader4", Prefs.getString("circle_one_4", "alhudhaify"));
                args.putString("reader5", Prefs.getString("circle_one_5", "alafasy"));
                // The arguments are attached before show, so the keys link, name and reader1 to
                // reader5 are already in place when the player fragment starts.
                player.setArguments(args);
                // The cast throws ClassCastException if the fragment's host context is not a FragmentActivity.
                player.show(((FragmentActivity) fragment.requireContext()).getSupportFragmentManager(), "");
                break;
            }
            case 1: {
                var fragment = this.fragment;
                Context context = fragment.requireContext();
                var title = fragment.requireContext().getString(R.string.help_ring_title);
                var text = fragment.requireContext().getString(R.string.help_ring_content);
                // Theme 0 makes the builder use the dialog theme resolved from the context.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0).setTitle(title);
                builder.setMessage(text);
                builder.setPositiveButton(context.getString(R.string.close), new NoOpDialogClickListener(1));
                builder.show();
                break;
            }
            case 2: {
                // Each slot key matches the preference behind one reader argument above. Kind 2
                // works on the reader passed as reader1, kind 3 on reader2, and so on.
                fragment.showRingList("circle_one_1");
                break;
            }
            case 3: {
                fragment.showRingList("circle_one_2");
                break;
            }
            case 4: {
                fragment.showRingList("circle_one_3");
                break;
            }
            case 5: {
                fragment.showRingList("circle_one_4");
                break;
            }
            default: {
                fragment.showRingList("circle_one_5");
                break;
            }
        }
    }
}
