/*
 * Binds the bottom_number layout, a LinearLayout root, to three TextViews (button0, button1,
 * button2), a NumberPicker and a title TextView. Both inflate overloads finish in bind, which
 * resolves the five children by ID in a fixed order and creates the binding only when each is
 * found. A missing view ends the search, and its resource name is reported through ErrorReporter.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class BottomNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final TextView title;

  private BottomNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView button0,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull NumberPicker numberPicker1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.numberPicker1 = numberPicker1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated LinearLayout itself; attaching to
    // parent happens only through the addView below.
    View root = inflater.inflate(R.layout.bottom_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button0, button1, button2, numberPicker1, title; e.g. if numberPicker1 is
    // missing, the three TextViews are found, id becomes R.id.numberPicker1 at the break, and
    // title is not looked up.
    missingId: {
      id = R.id.button0;
      TextView button0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.numberPicker1;
      // The cast to NumberPicker fails with ClassCastException if a view of another class carries
      // this ID.
      NumberPicker numberPicker1 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomNumberBinding((LinearLayout) rootView, button0, button1, button2,
          numberPicker1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
