/*
 * Wraps a list_item_zekr row whose CardView root doubles as the clickable card and holds an
 * ImageView and two TextViews. bind finds avatar, then title, then txt2, and builds the instance
 * only when all three are present. On a miss it reports that ID through ErrorReporter.report and
 * returns null, which both inflate overloads pass on.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class ListItemZekrBinding {

    @NonNull
    public final ImageView avatar;

    /**
     * Always the root itself: bind passes the same cast CardView for both rootView and cardClick.
     */
    @NonNull
    public final CardView cardClick;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txt2;

    private ListItemZekrBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull CardView clickCard, @NonNull TextView textView, @NonNull TextView secondTextView) {
        this.rootView = cardView;
        this.avatar = imageView;
        this.cardClick = clickCard;
        this.title = textView;
        this.txt2 = secondTextView;
    }

    @Nullable
    public static ListItemZekrBinding bind(@NonNull View view) {
        int i = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (imageView != null) {
            // The cast happens only after avatar is found, so with avatar missing the root's type
            // is never checked and the report path runs.
            CardView cardView = (CardView) view;
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                // If title is found but txt2 is not, i ends as R.id.txt2 and that name goes into
                // the report.
                i = R.id.txt2;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.txt2);
                if (secondTextView != null) {
                    return new ListItemZekrBinding(cardView, imageView, cardView, textView, secondTextView);
                }
            }
        }
        // report the first missing view; no binding is created
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Nullable
    public static ListItemZekrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nullable
    public static ListItemZekrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout parameters here; attaching is done by addView before bind
        // and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.list_item_zekr, viewGroup, false);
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
    public CardView getRootView() {
        return this.rootView;
    }
}
