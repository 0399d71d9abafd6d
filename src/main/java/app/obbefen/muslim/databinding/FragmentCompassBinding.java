/*
 * Binds the fragment_compass layout, a LinearLayout root holding a RelativeLayout and three
 * ImageViews, to typed fields. inflate creates the tree from the layout resource and calls bind.
 * bind finds the four children by id in a fixed order. When all are found it builds the binding.
 * When one is missing it reports that view's resource name through ErrorReporter.report and
 * returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class FragmentCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout compassz;

  @NonNull
  public final ImageView imageViewCompass;

  @NonNull
  public final ImageView imageViewCompassz;

  @NonNull
  public final ImageView imageViewNeedle;

  /**
   * Only bind calls this, after all four lookups have returned views, so none of the public fields
   * of a built binding is null.
   */
  private FragmentCompassBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout compassz,
      @NonNull ImageView imageViewCompass, @NonNull ImageView imageViewCompassz,
      @NonNull ImageView imageViewNeedle) {
    this.rootView = rootView;
    this.compassz = compassz;
    this.imageViewCompass = imageViewCompass;
    this.imageViewCompassz = imageViewCompassz;
    this.imageViewNeedle = imageViewNeedle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes parent only for layout params. Attaching is left to addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.compassz;
      // compassz must be a RelativeLayout in the layout; a different type under this id throws
      // ClassCastException on the cast.
      RelativeLayout compassz = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.compassz);
      if (compassz == null) {
        break missingId;
      }

      id = R.id.imageViewCompass;
      // imageViewCompass and imageViewCompassz are separate ids, each searched and checked on its
      // own, and either one missing ends binding.
      ImageView imageViewCompass = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewCompass);
      if (imageViewCompass == null) {
        break missingId;
      }

      id = R.id.imageViewCompassz;
      ImageView imageViewCompassz = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewCompassz);
      if (imageViewCompassz == null) {
        break missingId;
      }

      id = R.id.imageViewNeedle;
      ImageView imageViewNeedle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewNeedle);
      if (imageViewNeedle == null) {
        break missingId;
      }

      // The root cast requires fragment_compass to be rooted at a LinearLayout.
      return new FragmentCompassBinding((LinearLayout) rootView, compassz, imageViewCompass,
          imageViewCompassz, imageViewNeedle);
    }
    // A break leaves id on the first view not found, and getResourceName gives its
    // package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
