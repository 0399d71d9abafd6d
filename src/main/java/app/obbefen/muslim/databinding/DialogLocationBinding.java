/*
 * Binds the dialog_location layout, whose only bound view is its LinearLayout root. No children
 * are looked up, so binding succeeds for any non-null LinearLayout root, and the binding simply
 * wraps it for getRoot.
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

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; it is added to parent below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // A null root is not bound: the label rootView is passed to ErrorReporter.report and null is
    // returned in place of a binding.
    if (rootView == null) {
        ErrorReporter.report("rootView");
        return null;
    }

    // The root must be a LinearLayout; any other view type throws ClassCastException on this cast.
    LinearLayout rootView_ = (LinearLayout) rootView;

    return new DialogLocationBinding(rootView_);
  }
}
