/*
 * Wraps a list_item_todo row: a LinearLayout root holding two ImageViews, a CardView, two
 * SmoothCheckBox instances and two TextViews. bind walks seven ID lookups in sequence, each nested
 * inside the previous success, and constructs the instance only when all seven return a view. The
 * first failure sends that ID's resource name to ErrorReporter.report and yields null. Both
 * inflate overloads end in bind, so they share this null result.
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
import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;
import app.obbefen.muslim.lib.SmoothCheckBox;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class ListItemTodoBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final CardView cardClick;

    /**
     * checkBoxSunnah and checkBoxWajib have the same type; only their IDs, check_box_sunnah and
     * check_box_wajib, tell them apart, so constructor argument order alone keeps each on the
     * right field.
     */
    @NonNull
    public final SmoothCheckBox checkBoxSunnah;

    @NonNull
    public final SmoothCheckBox checkBoxWajib;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView picDot;

    @NonNull
    public final TextView title;

    @NonNull
    private final LinearLayout rootView;

    private ListItemTodoBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull CardView cardView, @NonNull SmoothCheckBox smoothCheckBox, @NonNull SmoothCheckBox wajibCheckBox, @NonNull TextView textView, @NonNull ImageView dotView, @NonNull TextView titleView) {
        this.rootView = linearLayout;
        this.avatar = imageView;
        this.cardClick = cardView;
        this.checkBoxSunnah = smoothCheckBox;
        this.checkBoxWajib = wajibCheckBox;
        this.content = textView;
        this.picDot = dotView;
        this.title = titleView;
    }

    @Nullable
    public static ListItemTodoBinding bind(@NonNull View view) {
        // Order is avatar, card_click, check_box_sunnah, check_box_wajib, content, pic_dot, title;
        // if content and title are both missing, the first four succeed, the fifth fails, i stays
        // R.id.content, and title is never searched.
        int i = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (imageView != null) {
            i = R.id.card_click;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_click);
            if (cardView != null) {
                i = R.id.check_box_sunnah;
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(view, R.id.check_box_sunnah);
                if (smoothCheckBox != null) {
                    i = R.id.check_box_wajib;
                    SmoothCheckBox wajibCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(view, R.id.check_box_wajib);
                    if (wajibCheckBox != null) {
                        i = R.id.content;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
                        if (textView != null) {
                            i = R.id.pic_dot;
                            ImageView dotView = (ImageView) ViewBindings.findChildViewById(view, R.id.pic_dot);
                            if (dotView != null) {
                                i = R.id.title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (titleView != null) {
                                    // The root is cast only after all seven children are found, so
                                    // an unexpected root type throws ClassCastException rather
                                    // than being reported.
                                    return new ListItemTodoBinding((LinearLayout) view, imageView, cardView, smoothCheckBox, wajibCheckBox, textView, dotView, titleView);
                                }
                            }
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
    public static ListItemTodoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams and the row
        // is left detached.
        return inflate(layoutInflater, null, false);
    }

    @Nullable
    public static ListItemTodoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false; attaching is done by addView before bind, which needs a
        // non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_todo, viewGroup, false);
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
