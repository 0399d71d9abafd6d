/*
 * Holds the root of the dotevertical layout, a LinearLayout with no bound children. Because bind
 * looks up nothing, the only checks are for a null root and for the root's type, and getRoot
 * returns the wrapped view.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import n3.ErrorReporter;

public final class DoteverticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DoteverticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoteverticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoteverticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params during inflation; adding the root
    // to parent is a separate step taken when attachToParent is true.
    View root = inflater.inflate(R.layout.dotevertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoteverticalBinding bind(@NonNull View rootView) {
    // A null root is reported under the label rootView and produces null, so callers get no
    // binding in that case.
    if (rootView == null) {
        ErrorReporter.report("rootView");
        return null;
    }

    // The inflated root must be a LinearLayout; otherwise this cast throws ClassCastException.
    LinearLayout rootView_ = (LinearLayout) rootView;

    return new DoteverticalBinding(rootView_);
  }
}
