/*
 * Wraps a playback_azan layout: a LinearLayout root holding a TextView, an ImageView and a media3
 * DefaultTimeBar, whose IDs begin with exo_. bind finds the three children in the order
 * exo_duration, exo_play_pause, exo_progress and creates the instance only when all three are
 * found. Otherwise it reports the missing ID through ErrorReporter.report and returns null, a
 * result both inflate overloads pass on.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class PlaybackAzanBinding {

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageView exoPlayPause;

    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    private final LinearLayout rootView;

    private PlaybackAzanBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull DefaultTimeBar defaultTimeBar) {
        this.rootView = linearLayout;
        this.exoDuration = textView;
        this.exoPlayPause = imageView;
        this.exoProgress = defaultTimeBar;
    }

    @Nullable
    public static PlaybackAzanBinding bind(@NonNull View view) {
        // i tracks the ID under search; with exo_duration present and exo_play_pause absent, the
        // report carries R.id.exo_play_pause and exo_progress is not looked up.
        int i = R.id.exo_duration;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.exo_duration);
        if (textView != null) {
            i = R.id.exo_play_pause;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.exo_play_pause);
            if (imageView != null) {
                i = R.id.exo_progress;
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) ViewBindings.findChildViewById(view, R.id.exo_progress);
                if (defaultTimeBar != null) {
                    // The root is cast to LinearLayout only after the three children are found;
                    // any other root type throws ClassCastException.
                    return new PlaybackAzanBinding((LinearLayout) view, textView, imageView, defaultTimeBar);
                }
            }
        }
        // report the first missing view; no binding is created
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Nullable
    public static PlaybackAzanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nullable
    public static PlaybackAzanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the parent only gives layout parameters; addView follows before
        // bind, requiring a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.playback_azan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
