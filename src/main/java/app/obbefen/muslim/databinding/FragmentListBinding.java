/*
 * Binds fragment_list to typed fields: a LinearLayout root holding an empty-state image, a
 * RecyclerView and a title TextView. inflate passes the inflated root to bind, which checks the
 * three children in a fixed order and builds the binding only if all of them exist. Otherwise the
 * first missing id is reported by name and null is returned.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class FragmentListBinding {
  private final LinearLayout rootView;

  public final ImageView emptyBox;

  public final RecyclerView recyclerview;

  public final TextView txttitle;

  private FragmentListBinding(LinearLayout rootView, ImageView emptyBox,
      RecyclerView recyclerview, TextView txttitle) {
    this.rootView = rootView;
    this.emptyBox = emptyBox;
    this.recyclerview = recyclerview;
    this.txttitle = txttitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListBinding bind(View rootView) {
    // Any missing required view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.empty_box;
      ImageView emptyBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a LinearLayout
      // throws ClassCastException rather than reaching the report below.
      return new FragmentListBinding((LinearLayout) rootView, emptyBox, recyclerview, txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
