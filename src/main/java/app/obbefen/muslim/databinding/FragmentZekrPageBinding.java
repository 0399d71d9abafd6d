/*
 * Builds typed references to the views of the zekr page layout. inflate creates the view tree from
 * R.layout.fragment_zekr_page and passes its root to bind, which looks up the five text views by
 * id and stores them with the root in an immutable holder. bind can also be called directly on a
 * tree inflated elsewhere. If any required view is absent, no holder is made: the missing id is
 * reported through ErrorReporter and null is returned, so callers must check the result.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class FragmentZekrPageBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  public final ConstraintLayout mainView;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txt3;

  public final TextView txt4;

  public final TextView txt5;

  private FragmentZekrPageBinding(ConstraintLayout rootView,
      ConstraintLayout mainView, TextView txt1, TextView txt2,
      TextView txt3, TextView txt4, TextView txt5) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentZekrPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentZekrPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only lends its layout params; attaching is
    // done explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zekr_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentZekrPageBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      return new FragmentZekrPageBinding((ConstraintLayout) rootView, mainView, txt1, txt2, txt3,
          txt4, txt5);
    }
    // Example: if txt1 and txt2 are found but txt3 is not, id still holds R.id.txt3 here, so the
    // message ends with its resource name, id/txt3.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
