/*
 * Wraps a list_item_story row whose RelativeLayout root holds a CardView, two ImageViews and a
 * TextView. bind finds the four children by ID in a fixed order and builds the instance only when
 * all are present. Either inflate overload inflates the layout and returns whatever bind gives
 * back. A missing child leads to an ErrorReporter.report call and a null result.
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

import n3.ErrorReporter;

public final class ListItemStoryBinding {

    @NonNull
    public final CardView cardClick;

    /**
     * imageView and imageViewZ share a type and differ only in their IDs, image_view and
     * image_view_z, so swapping the two constructor arguments would still compile.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageViewZ;

    @NonNull
    public final TextView textTitle;

    @NonNull
    private final RelativeLayout rootView;

    private ListItemStoryBinding(@NonNull RelativeLayout relativeLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ImageView imageViewZ, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.cardClick = cardView;
        this.imageView = imageView;
        this.imageViewZ = imageViewZ;
        this.textTitle = textView;
    }

    @Nullable
    public static ListItemStoryBinding bind(@NonNull View view) {
        // Lookup order is card_click, image_view, image_view_z, text_title; when several are
        // absent, only the first in that order appears in the report, and the later ones are never
        // searched.
        int i = R.id.card_click;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_click);
        if (cardView != null) {
            i = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
            if (imageView != null) {
                i = R.id.image_view_z;
                ImageView imageViewZ = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_z);
                if (imageViewZ != null) {
                    i = R.id.text_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
                    if (textView != null) {
                        return new ListItemStoryBinding((RelativeLayout) view, cardView, imageView, imageViewZ, textView);
                    }
                }
            }
        }
        // report the first missing view; no binding is created
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Nullable
    public static ListItemStoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nullable
    public static ListItemStoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching happens through addView
        // afterwards, before bind, and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.list_item_story, viewGroup, false);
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
