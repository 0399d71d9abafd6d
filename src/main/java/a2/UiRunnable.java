/*
 * Carries a fragment and its root view back to the main thread and picks the home fragment's setup
 * by kind.
 */
package a2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.obbefen.muslim.ui.home.zekr.ZekrHomeFragment;
import app.obbefen.muslim.ui.quran.QuranHomeFragment;

/**
 * Back on the main thread after BackgroundTask copied a bundled database: kind 1 fills the azkar
 * home lists, kind 28 sets up the Quran home.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;
    public final View root;

    public UiRunnable(int kind, Fragment fragment, View root) {
        this.kind = kind;
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public void run() {
        // The copy may end after the fragment has left its activity; a fragment that is no longer
        // added is skipped, so its views are not filled.
        if (!fragment.isAdded()) return;
        // Every kind other than 1 goes to the Quran branch, so the fragment must then be a
        // QuranHomeFragment or the cast throws.
        if (kind == 1) {
            ((ZekrHomeFragment) fragment).populateLists(root);
        } else {
            ((QuranHomeFragment) fragment).setupViews(root);
        }
    }
}
