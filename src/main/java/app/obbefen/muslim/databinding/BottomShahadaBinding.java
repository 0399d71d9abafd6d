/*
 * Wraps the bottom_shahada layout, whose LinearLayout root is the only view the binding exposes,
 * so bind does no child lookups.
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

public final class BottomShahadaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BottomShahadaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShahadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShahadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the LinearLayout itself. If attaching is
    // requested, it is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_shahada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShahadaBinding bind(@NonNull View rootView) {
    // The only check is on the root itself: a null root is reported with the text rootView, and
    // null is returned.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    // The cast requires the root to be a LinearLayout; a root of any other class throws
    // ClassCastException.
    return new BottomShahadaBinding((LinearLayout) rootView);
  }
}
