/*
 * Binds the bottom_search layout, a LinearLayout root holding a RadioGroup and three
 * MaterialRadioButton views. inflate builds the view tree and hands its root to bind. bind finds
 * the four children by id in a fixed order and constructs the binding only after all four are
 * found.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import n3.ErrorReporter;

public final class BottomSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton sub1;

  @NonNull
  public final MaterialRadioButton sub2;

  @NonNull
  public final MaterialRadioButton sub3;

  @NonNull
  public final RadioGroup subGroup;

  private BottomSearchBinding(@NonNull LinearLayout rootView, @NonNull MaterialRadioButton sub1,
      @NonNull MaterialRadioButton sub2, @NonNull MaterialRadioButton sub3,
      @NonNull RadioGroup subGroup) {
    this.rootView = rootView;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.sub3 = sub3;
    this.subGroup = subGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order sub_1, sub_2, sub_3, sub_group. The first null result breaks
    // out of the block with id naming that view.
    missingId: {
      id = R.id.sub_1;
      // The cast assumes the view with id sub_1 is a MaterialRadioButton; a view of another class
      // throws ClassCastException here instead of reaching the missing-id path.
      MaterialRadioButton sub1 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_2;
      MaterialRadioButton sub2 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.sub_3;
      MaterialRadioButton sub3 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (sub3 == null) {
        break missingId;
      }

      id = R.id.sub_group;
      RadioGroup subGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (subGroup == null) {
        break missingId;
      }

      return new BottomSearchBinding((LinearLayout) rootView, sub1, sub2, sub3, subGroup);
    }
    // This point is reached only through a break. The reported text is the fixed prefix followed
    // by the full resource name of the missing id, and bind then returns null instead of a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
