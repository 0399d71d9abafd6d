/*
 * Binds the bottom_location layout, a LinearLayout root, to a MaterialButton and a TextView named
 * txt. inflate produces the view and passes it to bind, which looks up btn_location_finder and
 * then txt. bind builds the binding when both exist and otherwise reports the first missing ID by
 * name.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import n3.ErrorReporter;

public final class BottomLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLocationFinder;

  @NonNull
  public final TextView txt;

  private BottomLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLocationFinder, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btnLocationFinder = btnLocationFinder;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLocationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id at the failed ID and jumps past the constructor; a missing txt with
    // the button present yields id equal to R.id.txt.
    missingId: {
      id = R.id.btn_location_finder;
      MaterialButton btnLocationFinder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLocationFinder == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new BottomLocationBinding((LinearLayout) rootView, btnLocationFinder, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
