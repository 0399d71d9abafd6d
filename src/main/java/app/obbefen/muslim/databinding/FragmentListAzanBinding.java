/*
 * Binds fragment_list_azan, a LinearLayout root holding a RecyclerView and a title TextView, to
 * typed fields. inflate passes the inflated root to bind, which checks both children in order. A
 * missing child is reported by its resource name and the method returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class FragmentListAzanBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerview;

  public final TextView txttitle;

  private FragmentListAzanBinding(LinearLayout rootView,
      RecyclerView recyclerview, TextView txttitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.txttitle = txttitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentListAzanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentListAzanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent. Attachment is
    // done by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListAzanBinding bind(View rootView) {
    // Any missing required view breaks out to the error report below.
    int id;
    missingId: {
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

      return new FragmentListAzanBinding((LinearLayout) rootView, recyclerview, txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
