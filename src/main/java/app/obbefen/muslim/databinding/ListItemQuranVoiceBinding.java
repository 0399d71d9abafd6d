/*
 * Wraps a list_item_quran_voice row: a RelativeLayout root holding an ImageView, a
 * CircleImageView, a CardView and two TextViews, each exposed as a final field. Both inflate
 * overloads build the hierarchy and hand it to bind. bind looks the five children up by ID in a
 * fixed order and constructs an instance only when all are found. On the first missing child, bind
 * passes a message to ErrorReporter.report and then returns null, so every factory result needs a
 * null check before its fields are used.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import n3.ErrorReporter;

public final class ListItemQuranVoiceBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final CircleImageView avatarz;

    @NonNull
    public final CardView cardClick;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTitle;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so an instance exists only after bind has found every child non-null.
     */
    private ListItemQuranVoiceBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull CircleImageView circleImageView, @NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView titleView) {
        this.rootView = relativeLayout;
        this.avatar = imageView;
        this.avatarz = circleImageView;
        this.cardClick = cardView;
        this.textContent = textView;
        this.textTitle = titleView;
    }

    @Nullable
    public static ListItemQuranVoiceBinding bind(@NonNull View view) {
        // i is updated before each lookup, so it always holds the ID being searched; if avatar is
        // found but avatarz is not, the report call sees R.id.avatarz.
        int i = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (imageView != null) {
            i = R.id.avatarz;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatarz);
            if (circleImageView != null) {
                i = R.id.card_click;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_click);
                if (cardView != null) {
                    i = R.id.textContent;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textContent);
                    if (textView != null) {
                        i = R.id.textTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.textTitle);
                        if (titleView != null) {
                            // The root is cast only after all five children are found; a root that
                            // is not a RelativeLayout throws ClassCastException instead of
                            // reaching the report.
                            return new ListItemQuranVoiceBinding((RelativeLayout) view, imageView, circleImageView, cardView, textView, titleView);
                        }
                    }
                }
            }
        }
        // report the first missing view; no binding is created
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Nullable
    public static ListItemQuranVoiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nullable
    public static ListItemQuranVoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so viewGroup only supplies layout parameters; the view
        // is then attached by addView before bind runs, so it stays in the parent even when bind
        // returns null.
        View inflate = layoutInflater.inflate(R.layout.list_item_quran_voice, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup, since addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
