/*
 * Binds the five required views of the activity_qibla layout, whose root is a RelativeLayout: four
 * image views and the nested compassz RelativeLayout. inflate inflates unattached, optionally adds
 * the root to parent, then calls bind. bind checks backdrop, compassz, imageViewCompass,
 * imageViewCompassz and imageViewNeedle in that order. The first missing one stops the search, its
 * resource name goes to ErrorReporter, and null is returned.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class ActivityQiblaBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView backdrop;

  public final RelativeLayout compassz;

  public final ImageView imageViewCompass;

  public final ImageView imageViewCompassz;

  public final ImageView imageViewNeedle;

  private ActivityQiblaBinding(RelativeLayout rootView, ImageView backdrop,
      RelativeLayout compassz, ImageView imageViewCompass,
      ImageView imageViewCompassz, ImageView imageViewNeedle) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.compassz = compassz;
    this.imageViewCompass = imageViewCompass;
    this.imageViewCompassz = imageViewCompassz;
    this.imageViewNeedle = imageViewNeedle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityQiblaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQiblaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root that bind casts to
    // RelativeLayout; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_qibla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQiblaBinding bind(View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.compassz;
      RelativeLayout compassz = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (compassz == null) {
        break missingId;
      }

      id = R.id.imageViewCompass;
      ImageView imageViewCompass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompass == null) {
        break missingId;
      }

      id = R.id.imageViewCompassz;
      ImageView imageViewCompassz = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompassz == null) {
        break missingId;
      }

      // Example: if every lookup but imageViewNeedle succeeds, id is R.id.imageViewNeedle at the
      // break and only that name is reported; the four views already found are dropped.
      id = R.id.imageViewNeedle;
      ImageView imageViewNeedle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewNeedle == null) {
        break missingId;
      }

      return new ActivityQiblaBinding((RelativeLayout) rootView, backdrop, compassz,
          imageViewCompass, imageViewCompassz, imageViewNeedle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Null means no binding; callers must check before using any field, assuming the report call
    // returns.
    return null;
  }
}
