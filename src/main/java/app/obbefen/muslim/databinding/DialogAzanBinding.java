/*
 * Binds the five required child views of the dialog_azan layout, whose root is a
 * CoordinatorLayout, to typed fields. inflate builds the layout and passes it to bind; bind finds
 * each view by ID. On the first absent view it reports the ID's resource name through
 * ErrorReporter and returns null instead of a binding.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import n3.ErrorReporter;

public final class DialogAzanBinding {
    private final CoordinatorLayout rootView;

    public final ImageView iconSearch;

    public final RecyclerView recyclerView;

    public final TextInputEditText textSearch;

    public final MaterialToolbar toolbar;

    public final NestedScrollView viewError;

    /**
     * Only reachable from bind, after each view has been found non-null.
     */
    private DialogAzanBinding(CoordinatorLayout rootView, ImageView iconSearch,
            RecyclerView recyclerView, TextInputEditText textSearch, MaterialToolbar toolbar,
            NestedScrollView viewError) {
        this.rootView = rootView;
        this.iconSearch = iconSearch;
        this.recyclerView = recyclerView;
        this.textSearch = textSearch;
        this.toolbar = toolbar;
        this.viewError = viewError;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    public static DialogAzanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static DialogAzanBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attach is always false here so the returned view is the inflated root for bind;
        // attaching, when asked, happens through addView.
        View root = inflater.inflate(R.layout.dialog_azan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so after a break it names the first absent view in the order
     * icon_search, recycler_view, text_search, toolbar, view_error; only that one is reported.
     */
    public static DialogAzanBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon_search;
            ImageView iconSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSearch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_search;
            TextInputEditText textSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (textSearch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_error;
            NestedScrollView viewError = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a CoordinatorLayout; any other type
            // throws ClassCastException.
            return new DialogAzanBinding((CoordinatorLayout) rootView, iconSearch, recyclerView,
                textSearch, toolbar, viewError);
        }
        // getResourceName gives the readable package:type/entry name of the ID, for example
        // app.obbefen.muslim:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
