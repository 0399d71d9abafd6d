/*
 * Binds an item of the asma layout. inflate builds R.layout.item_asma, then bind looks up the
 * content, more and title text views by id under the root and returns them in a holder whose
 * getRoot gives the LinearLayout. Lookups run in the order content, more, title, and the first
 * missing view stops the search.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class ItemAsmaBinding {
  private final LinearLayout rootView;

  public final TextView asmaContent;

  public final TextView asmaMore;

  public final TextView asmaTitle;

  private ItemAsmaBinding(LinearLayout rootView, TextView asmaContent,
      TextView asmaMore, TextView asmaTitle) {
    this.rootView = rootView;
    this.asmaContent = asmaContent;
    this.asmaMore = asmaMore;
    this.asmaTitle = asmaTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAsmaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAsmaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is created unattached even when a parent is given; the parent still lends its
    // layout params, and addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.item_asma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAsmaBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.asma_content;
      TextView asmaContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asmaContent == null) {
        break missingId;
      }

      id = R.id.asma_more;
      TextView asmaMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asmaMore == null) {
        break missingId;
      }

      id = R.id.asma_title;
      TextView asmaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asmaTitle == null) {
        break missingId;
      }

      return new ItemAsmaBinding((LinearLayout) rootView, asmaContent, asmaMore, asmaTitle);
    }
    // Example: a layout that has asma_content but lacks asma_more reports the name for
    // R.id.asma_more, and asma_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
