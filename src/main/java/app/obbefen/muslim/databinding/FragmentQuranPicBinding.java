/*
 * Binds the Quran picture layout, whose NestedScrollView root holds an ImageView and a
 * ProgressBar, to typed fields. inflate builds the tree from R.layout.fragment_quran_pic and
 * passes its root to bind. bind looks up pic, then progressBar, and returns null after reporting
 * the first id it cannot find.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class FragmentQuranPicBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentQuranPicBinding(@NonNull NestedScrollView rootView, @NonNull ImageView pic,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pic = pic;
    this.progressBar = progressBar;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the view is inflated unattached and then
   * added with addView.
   */
  @NonNull
  public static FragmentQuranPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quran_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentQuranPicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pic;
      ImageView pic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top of the tree is not a NestedScrollView.
      return new FragmentQuranPicBinding((NestedScrollView) rootView, pic, progressBar);
    }
    // If both views are absent, id still holds R.id.pic, because the first break stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
