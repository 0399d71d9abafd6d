/*
 * Feeds a ViewPager2 one ShortFragment per entry of items, passing the entry's frg, number and
 * title through the fragment's arguments.
 */
package app.shorts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.obbefen.muslim.ui.quran.shorts.ShortActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import quran.QuranVerse;

import java.util.ArrayList;

public final class ShortsPagerAdapter extends FragmentStateAdapter {
    public final ArrayList items;

    public ShortsPagerAdapter(ShortActivity fragmentActivity, ArrayList items) {
        super(fragmentActivity);
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Reads the held list on each call, so the count follows the caller's list.
        return items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Each entry must be a QuranVerse, or the cast below throws ClassCastException.
        Object item = items.get(position);
        Fragment fragment = new ShortFragment();

        QuranVerse ayah = (QuranVerse) item;
        Bundle bundle = new Bundle();
        bundle.putInt("FRG", ayah.frg);
        bundle.putInt("number", ayah.number);
        bundle.putString("title", ayah.title);
        fragment.setArguments(bundle);
        return fragment;
    }
}
