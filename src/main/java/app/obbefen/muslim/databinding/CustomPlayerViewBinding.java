/*
 * Holds typed references to the views of the custom_player_view layout, so player code can reach
 * its controls without repeated lookups. Callers either use an inflate overload, which builds the
 * layout and passes the new tree to bind, or call bind directly on a tree that is already
 * inflated. bind looks up twenty-two child views by ID in a fixed order. It stops at the first one
 * that is absent, reports that view's resource name through ErrorReporter and returns null.
 * Otherwise it hands every view to the private constructor, so callers must check for a null
 * result before touching any field.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import n3.ErrorReporter;

public final class CustomPlayerViewBinding {
    /**
     * Top-level LinearLayout of the layout; it is private and read through getRoot, while the
     * child views are public fields.
     */
    private final LinearLayout rootView;

    public final ImageView btnFav;

    public final CardView cardCover;

    public final CircularProgressIndicator circularProgressIndicator;

    public final ImageView cover;

    public final ImageView coverz;

    public final TextView exoDuration;

    public final ImageView exoFfwd;

    public final ImageView exoNext;

    public final ImageView exoPause;

    public final ImageView exoPlay;

    public final TextView exoPosition;

    public final ImageView exoPrev;

    /**
     * Seek bar type from the ExoPlayer UI library; the exo_progress element in the layout must be
     * this class or a subclass, or the cast in bind throws ClassCastException.
     */
    public final DefaultTimeBar exoProgress;

    public final ImageView exoRepeatToggle;

    public final ImageView exoRew;

    /**
     * Unlike the neighbouring control icons this is typed as ImageButton, so the exo_shuffle
     * element must be an ImageButton or a subclass for the cast in bind to succeed.
     */
    public final ImageButton exoShuffle;

    public final ImageView playerMore;

    public final TextView playerSpeed;

    public final TextView sleepTime;

    public final ImageView sleepTimer;

    public final TextView txt1;

    public final TextView txt2;

    /**
     * Private, so instances come only from bind, which passes each view only after checking it is
     * non-null; every public field of a built binding is therefore non-null.
     */
    private CustomPlayerViewBinding(LinearLayout rootView, ImageView btnFav, CardView cardCover,
            CircularProgressIndicator circularProgressIndicator, ImageView cover, ImageView coverz,
            TextView exoDuration, ImageView exoFfwd, ImageView exoNext, ImageView exoPause, ImageView exoPlay,
            TextView exoPosition, ImageView exoPrev, DefaultTimeBar exoProgress, ImageView exoRepeatToggle,
            ImageView exoRew, ImageButton exoShuffle, ImageView playerMore, TextView playerSpeed, TextView sleepTime,
            ImageView sleepTimer, TextView txt1, TextView txt2) {
        this.rootView = rootView;
        this.btnFav = btnFav;
        this.cardCover = cardCover;
        this.circularProgressIndicator = circularProgressIndicator;
        this.cover = cover;
        this.coverz = coverz;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoNext = exoNext;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoPrev = exoPrev;
        this.exoProgress = exoProgress;
        this.exoRepeatToggle = exoRepeatToggle;
        this.exoRew = exoRew;
        this.exoShuffle = exoShuffle;
        this.playerMore = playerMore;
        this.playerSpeed = playerSpeed;
        this.sleepTime = sleepTime;
        this.sleepTimer = sleepTimer;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    /**
     * Returns the same view that was given to bind, which is the one to attach to a window or
     * parent.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
     * any container, and nothing is attached; the caller must place getRoot() in a hierarchy
     * itself.
     */
    public static CustomPlayerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the layout and binds it; when attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    public static CustomPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing false here means the parent only supplies layout parameters for the new root,
        // and the returned view is the inflated root itself rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.custom_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required child is looked up in the order written below, inside the labeled block. id is
     * assigned before every lookup, so when a lookup returns null, break leaves the block with id
     * still naming that view. Example: if both exo_rew and txt2 are absent, the search stops at
     * exo_rew and only exo_rew is reported.
     */
    public static CustomPlayerViewBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the constructor; the return at its end is the only way
        // to produce a binding.
        missingId: {
            id = R.id.btn_fav;
            // The cast assumes btn_fav is an ImageView or a subclass; a view of another type
            // throws ClassCastException here instead of taking the missing-view path.
            ImageView btnFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFav == null) {
                break missingId;
            }

            id = R.id.card_cover;
            CardView cardCover = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardCover == null) {
                break missingId;
            }

            id = R.id.circularProgressIndicator;
            CircularProgressIndicator circularProgressIndicator =
                (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (circularProgressIndicator == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.coverz;
            ImageView coverz = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverz == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_ffwd;
            ImageView exoFfwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exoFfwd == null) {
                break missingId;
            }

            id = R.id.exo_next;
            ImageView exoNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exoNext == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageView exoPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageView exoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_prev;
            ImageView exoPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exoPrev == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.exo_repeat_toggle;
            ImageView exoRepeatToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exoRepeatToggle == null) {
                break missingId;
            }

            id = R.id.exo_rew;
            ImageView exoRew = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exoRew == null) {
                break missingId;
            }

            id = R.id.exo_shuffle;
            ImageButton exoShuffle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoShuffle == null) {
                break missingId;
            }

            id = R.id.player_more;
            ImageView playerMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerMore == null) {
                break missingId;
            }

            id = R.id.player_speed;
            TextView playerSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playerSpeed == null) {
                break missingId;
            }

            id = R.id.sleep_time;
            TextView sleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sleepTime == null) {
                break missingId;
            }

            id = R.id.sleep_timer;
            ImageView sleepTimer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sleepTimer == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            // Reached only after all 22 lookups succeeded; the root cast requires the layout's top
            // element to be a LinearLayout.
            return new CustomPlayerViewBinding((LinearLayout) rootView, btnFav, cardCover,
                circularProgressIndicator, cover, coverz, exoDuration, exoFfwd, exoNext, exoPause,
                exoPlay, exoPosition, exoPrev, exoProgress, exoRepeatToggle, exoRew, exoShuffle,
                playerMore, playerSpeed, sleepTime, sleepTimer, txt1, txt2);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, for example
        // app.obbefen.muslim:id/btn_fav, so the report names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Returns null instead of throwing, so the inflate overloads also return null in this case
        // and every caller must check for it.
        return null;
    }
}
