/*
 * Binds the bottom_azan_month_view layout, a LinearLayout root, to its single RecyclerView. The
 * inflate overloads inflate the layout and delegate to bind, which finds the RecyclerView by ID.
 * If it is absent, bind reports that ID's resource name through ErrorReporter instead of building
 * the binding.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class BottomAzanMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private BottomAzanMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAzanMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAzanMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_azan_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAzanMonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new BottomAzanMonthViewBinding((LinearLayout) rootView, recyclerview);
    }
    // getResourceName turns the failed ID into a name of the form package:id/recyclerview for the
    // report message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
