/*
 * Binds a layout whose root is itself the RecyclerView, so there is no child lookup and
 * recyclerview and rootView are the same object. inflate builds the tree from
 * R.layout.fragment_recyclerview, optionally adds it to a parent, and passes the root to bind.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import n3.ErrorReporter;

public final class FragmentRecyclerviewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bind methods, this one accepts null: a null root is reported as "rootView"
   * and yields null. A non-null root that is not a RecyclerView throws ClassCastException at the
   * cast.
   */
  @Nullable
  public static FragmentRecyclerviewBinding bind(@Nullable View rootView) {
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    RecyclerView recyclerview = (RecyclerView) rootView;

    return new FragmentRecyclerviewBinding((RecyclerView) rootView, recyclerview);
  }
}
