/*
 * Wraps a list_item_tasbih row whose root LinearLayout also serves as the menu container, holding
 * an ImageView and a TextView. bind looks up the two children and builds the instance only when
 * both exist. Otherwise it reports the missing ID through ErrorReporter.report and returns null,
 * which both inflate overloads pass on.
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

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class ListItemTasbihBinding {

    /**
     * Same object as rootView: bind passes the root for both constructor arguments, so no ID
     * lookup exists for it.
     */
    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuItem;

    @NonNull
    private final LinearLayout rootView;

    private ListItemTasbihBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout containerLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.menuContainer = containerLayout;
        this.menuIcon = imageView;
        this.menuItem = textView;
    }

    @Nullable
    public static ListItemTasbihBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before either child is searched and no report is made.
        LinearLayout linearLayout = (LinearLayout) view;
        // If menu_icon is present but menu_item is not, i is R.id.menu_item when the report runs.
        int i = R.id.menu_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.menu_icon);
        if (imageView != null) {
            i = R.id.menu_item;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.menu_item);
            if (textView != null) {
                return new ListItemTasbihBinding(linearLayout, linearLayout, imageView, textView);
            }
        }
        // report the first missing view; no binding is created
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Nullable
    public static ListItemTasbihBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nullable
    public static ListItemTasbihBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true needs a non-null viewGroup; the row is added before binding, so it
        // stays attached even if bind returns null.
        View inflate = layoutInflater.inflate(R.layout.list_item_tasbih, viewGroup, false);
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
