/*
 * Wraps a list_item_quran_voice_top row: a RelativeLayout root holding two CircleImageViews, a
 * CardView and two TextViews, exposed as final fields. Either inflate overload builds the
 * hierarchy and passes it to bind. bind searches the five children by ID in the order avatar,
 * avatarz, card_click, textContent, textTitle. An instance is built only when every search
 * succeeds; otherwise the first missing ID goes to ErrorReporter.report and null is returned, so
 * callers must check the result.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import n3.ErrorReporter;

public final class ListItemQuranVoiceTopBinding {

    @NonNull
    public final CircleImageView avatar;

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

    private ListItemQuranVoiceTopBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircleImageView circleImageView, @NonNull CircleImageView secondAvatar, @NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView titleView) {
        this.rootView = relativeLayout;
        this.avatar = circleImageView;
        this.avatarz = secondAvatar;
        this.cardClick = cardView;
        this.textContent = textView;
        this.textTitle = titleView;
    }

    @Nullable
    public static ListItemQuranVoiceTopBinding bind(@NonNull View view) {
        // Because i is reassigned just before each lookup, the report names the first failed ID;
        // with avatar and avatarz present but card_click absent, the message ends with the
        // resource name of card_click rather than its numeric value.
        int i = R.id.avatar;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (circleImageView != null) {
            i = R.id.avatarz;
            CircleImageView secondAvatar = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatarz);
            if (secondAvatar != null) {
                i = R.id.card_click;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_click);
                if (cardView != null) {
                    i = R.id.textContent;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textContent);
                    if (textView != null) {
                        i = R.id.textTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.textTitle);
                        if (titleView != null) {
                            // Casting the root comes last, after every child check; a root of
                            // another type fails with ClassCastException, which the report path
                            // does not handle.
                            return new ListItemQuranVoiceTopBinding((RelativeLayout) view, circleImageView, secondAvatar, cardView, textView, titleView);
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
    public static ListItemQuranVoiceTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent, so layout_ attributes on the root tag are not turned into
        // LayoutParams, and the row is never attached.
        return inflate(layoutInflater, null, false);
    }

    @Nullable
    public static ListItemQuranVoiceTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here; attaching, when requested, is done by addView, which
        // needs a non-null viewGroup, and happens before bind, so a row that fails binding is
        // still added.
        View inflate = layoutInflater.inflate(R.layout.list_item_quran_voice_top, viewGroup, false);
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
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
