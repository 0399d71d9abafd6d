/*
 * Binds fragment_listha to typed fields: a LinearLayout root with an empty-state image, a
 * RecyclerView and a title TextView, under the same ids as fragment_list. inflate inflates the
 * layout and passes its root to bind, which requires all three children in order. A missing child
 * ends the search, its resource name is reported, and null is returned.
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

public final class FragmentListhaBinding {
  private final LinearLayout rootView;

  public final ImageView emptyBox;

  public final RecyclerView recyclerview;

  public final TextView txttitle;

  private FragmentListhaBinding(LinearLayout rootView, ImageView emptyBox,
      RecyclerView recyclerview, TextView txttitle) {
    this.rootView = rootView;
    this.emptyBox = emptyBox;
    this.recyclerview = recyclerview;
    this.txttitle = txttitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentListhaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentListhaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root, which bind needs. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_listha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListhaBinding bind(View rootView) {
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

      // Each cast assumes the type the layout declares, so a view with a matching id but another
      // class throws instead of being reported.
      return new FragmentListhaBinding((LinearLayout) rootView, emptyBox, recyclerview, txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
