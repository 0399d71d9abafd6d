/*
 * Binds the five required child views of the admob_native_large layout, whose root is a
 * NativeAdView from the Google Mobile Ads SDK. inflate inflates unattached, optionally adds the
 * root to parent, and calls bind. bind looks up the app icon, body, call-to-action button,
 * headline and media view in that order. The first missing one stops the search, its resource name
 * is reported through ErrorReporter, and null is returned.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import n3.ErrorReporter;

public final class AdmobNativeLargeBinding implements ViewBinding {
  private final NativeAdView rootView;

  public final ImageView adAppIcon;

  public final TextView adBody;

  public final Button adCallToAction;

  public final TextView adHeadline;

  public final MediaView adMedia;

  private AdmobNativeLargeBinding(NativeAdView rootView, ImageView adAppIcon,
      TextView adBody, Button adCallToAction, TextView adHeadline,
      MediaView adMedia) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  public static AdmobNativeLargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdmobNativeLargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the NativeAdView root that bind casts; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.admob_native_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdmobNativeLargeBinding bind(View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // Example: if the first four views exist but ad_media does not, id is R.id.ad_media at the
      // break and the report names it; the four views found are discarded.
      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The NativeAdView cast runs only after every lookup succeeds, so a wrong root type fails
      // here with ClassCastException.
      return new AdmobNativeLargeBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
