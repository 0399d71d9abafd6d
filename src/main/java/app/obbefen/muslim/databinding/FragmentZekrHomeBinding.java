/*
 * Gives typed access to the views of the fragment_zekr_home layout, whose root is a
 * ConstraintLayout. inflate builds the tree and calls bind, which looks up each required child by
 * id in field order. The container field is the root itself, obtained by cast. If any lookup finds
 * nothing, bind reports that id through ErrorReporter.report and returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import n3.ErrorReporter;

/**
 * Only bind creates instances; all six view fields are final and set once.
 */
public final class FragmentZekrHomeBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnBookmark;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnDownload;

  /**
   * Filled with the root view cast to ConstraintLayout, not with a child, so it is the same object
   * as rootView.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewall;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewdaily;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewprayer;

  private FragmentZekrHomeBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton btnBookmark,
      @NonNull com.google.android.material.button.MaterialButton btnDownload,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerviewall,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerviewdaily,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerviewprayer) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnDownload = btnDownload;
    this.container = container;
    this.recyclerviewall = recyclerviewall;
    this.recyclerviewdaily = recyclerviewdaily;
    this.recyclerviewprayer = recyclerviewprayer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Nullable
  public static FragmentZekrHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static FragmentZekrHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zekr_home, parent, false);
    // Attaching happens before bind, so the root stays in parent even if bind returns null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentZekrHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported and null is returned.
    int id;
    // Each break carries id out of this block to the report; completing the block returns the
    // binding instead.
    missingId: {
      id = R.id.btn_bookmark;
      MaterialButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast directly. A root that is not a
      // ConstraintLayout throws here, after both buttons were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recyclerviewall;
      RecyclerView recyclerviewall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewall == null) {
        break missingId;
      }

      id = R.id.recyclerviewdaily;
      RecyclerView recyclerviewdaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewdaily == null) {
        break missingId;
      }

      id = R.id.recyclerviewprayer;
      RecyclerView recyclerviewprayer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewprayer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root is passed both as rootView and
      // as container.
      return new FragmentZekrHomeBinding((ConstraintLayout) rootView, btnBookmark, btnDownload,
          container, recyclerviewall, recyclerviewdaily, recyclerviewprayer);
    }
    // Runs only after a break; id still holds the failed lookup, and getResourceName gives its
    // package:type/entry name, such as one ending in id/recyclerviewdaily.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
