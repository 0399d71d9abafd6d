/*
 * Wraps a layout_quran_image_large tree whose root is itself an ImageView, so there are no
 * children to look up and the root is the only reference held. inflate builds the view and passes
 * it to bind, which casts it.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import n3.ErrorReporter;

public final class LayoutQuranImageLargeBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutQuranImageLargeBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ImageView getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutQuranImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuranImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quran_image_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuranImageLargeBinding bind(@NonNull View rootView) {
    // This is the only check in bind: a null root is reported with the text rootView and yields
    // null, while a non-null view of another type fails the cast below.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    return new LayoutQuranImageLargeBinding((ImageView) rootView);
  }
}
