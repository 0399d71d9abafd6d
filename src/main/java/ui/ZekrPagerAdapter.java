/*
 * Gives a ViewPager2 one ZekrPageFragment for each ZekrGroup. Each fragment receives its group's
 * id and the shared title through its arguments, and the page count is the list size.
 */
package ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import model.ZekrGroup;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import listeners.ZekrPageFragment;

public final class ZekrPagerAdapter extends FragmentStateAdapter {

    public final ArrayList items;

    public final String title;

    public ZekrPagerAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle, final String title, final ArrayList list) {
        super(fragmentManager, lifecycle);
        this.title = title;
        this.items = list;
    }

    @Override
    public final Fragment createFragment(final int n) {
        final Fragment zekrPageFragment = new ZekrPageFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt("EXTRA_ID", ((ZekrGroup) this.items.get(n)).id);
        arguments.putString("title", this.title);
        // Arguments are set before the fragment is returned, so it can read EXTRA_ID and title
        // once it is created.
        zekrPageFragment.setArguments(arguments);
        return zekrPageFragment;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero pages, so no fragment is requested.
        return this.items.size();
    }
}
