/*
 * Binds the five required child views of the dialog_downloader layout, whose root is a
 * ConstraintLayout, to typed fields. Callers get a binding from inflate, which builds the view
 * tree and calls bind, or by calling bind on a tree that already exists. A missing view is
 * reported through ErrorReporter with its resource name, and null is returned.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import n3.ErrorReporter;

public final class DialogDownloaderBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btnNegative;

    public final MaterialButton btnPosetive;

    public final LinearProgressIndicator progressbar;

    public final TextView txtContent;

    public final TextView txtTitle;

    /**
     * Private; bind passes views here only once all five lookups have returned non-null.
     */
    private DialogDownloaderBinding(ConstraintLayout rootView, MaterialButton btnNegative,
            MaterialButton btnPosetive, LinearProgressIndicator progressbar, TextView txtContent,
            TextView txtTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPosetive = btnPosetive;
        this.progressbar = progressbar;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller places getRoot() in a hierarchy.
     */
    public static DialogDownloaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static DialogDownloaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing false keeps the inflated root as the returned view; the parent, if any, only
        // supplies layout parameters, and addView attaches afterwards.
        View root = inflater.inflate(R.layout.dialog_downloader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the IDs in the order btn_negative, btn_posetive, progressbar, txt_content, txt_title.
     * Because id is set before each lookup, a break leaves it holding the first absent one.
     * Example: if progressbar and txt_title are both absent, only progressbar is reported.
     */
    public static DialogDownloaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_negative;
            MaterialButton btnNegative = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_posetive;
            MaterialButton btnPosetive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPosetive == null) {
                break missingId;
            }

            id = R.id.progressbar;
            // The progressbar element must be a LinearProgressIndicator or subclass, or this cast
            // throws ClassCastException.
            LinearProgressIndicator progressbar =
                (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new DialogDownloaderBinding((ConstraintLayout) rootView, btnNegative, btnPosetive,
                progressbar, txtContent, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Null is passed back through inflate as well, so callers must check it before using the
        // buttons or text views.
        return null;
    }
}
