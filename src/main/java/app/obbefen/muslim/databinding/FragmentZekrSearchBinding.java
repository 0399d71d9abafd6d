/*
 * Binds the search fragment layout. inflate builds R.layout.fragment_zekr_search and passes its
 * root to bind, which fetches the list view and the search text field by id and keeps them with
 * the root. If either view cannot be found, bind reports the missing id and returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import n3.ErrorReporter;

public final class FragmentZekrSearchBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerview;

  public final TextInputEditText txtSrch;

  private FragmentZekrSearchBinding(ConstraintLayout rootView,
      RecyclerView recyclerview, TextInputEditText txtSrch) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.txtSrch = txtSrch;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentZekrSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentZekrSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params while
    // attaching only on request; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_zekr_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentZekrSearchBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txt_srch;
      TextInputEditText txtSrch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtSrch == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a ConstraintLayout or the cast
      // throws.
      return new FragmentZekrSearchBinding((ConstraintLayout) rootView, recyclerview, txtSrch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
