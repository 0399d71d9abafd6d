/*
 * Reacts to the outcome of a page picture load. On failure it asks the fragment to load the same
 * key into the same view again while retries remain, and otherwise hides the progress bar. On
 * success it hides the bar. Both callbacks do nothing once the host activity is finishing.
 */
package app.quran.ring;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import u7.s_2;

public final class PictureLoadListener implements k8.f_2 {
    public final PagePictureFragment fragment;
    public final View view;
    public final String key;
    public final ProgressBar progressBar;

    public PictureLoadListener(PagePictureFragment fragment, View view, String key, ProgressBar progressBar) {
        this.fragment = fragment;
        this.view = view;
        this.key = key;
        this.progressBar = progressBar;
    }

    @Override
    public void a(s_2 error, Object model, l8.b_2 target) {
        // Any exception is printed and swallowed, for example requireContext throwing on a
        // detached fragment or the cast failing on a non-Activity context.
        try {
            if (!((Activity) fragment.requireContext()).isFinishing()) {
                // Only the count is checked here; the reload itself goes through loadPage with the
                // original view and key.
                if (fragment.retriesLeft > 0) {
                    fragment.loadPage(view, key);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void g(Object resource, Object model, l8.b_2 target, int source) {
        try {
            if (!((Activity) fragment.requireContext()).isFinishing()) {
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
