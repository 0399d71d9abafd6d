/*
 * Wraps the root of the dote layout, a LinearLayout with no bound children. inflate and bind
 * therefore produce only a holder whose getRoot returns that view, with no id lookups that could
 * fail.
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

public final class DoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DoteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout params; attaching
    // happens separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoteBinding bind(@NonNull View rootView) {
    // On a null root the label rootView goes to ErrorReporter.report, and the method returns null
    // rather than a DoteBinding.
    if (rootView == null) {
        ErrorReporter.report("rootView");
        return null;
    }

    // Any root that is not a LinearLayout makes this cast throw ClassCastException.
    LinearLayout rootView_ = (LinearLayout) rootView;

    return new DoteBinding(rootView_);
  }
}
