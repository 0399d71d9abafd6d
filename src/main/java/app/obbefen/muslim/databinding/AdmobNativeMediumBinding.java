/*
 * Binds the six required child views of the admob_native_medium layout under a NativeAdView root:
 * the five ad views also bound for the large layout, plus an icon_container CardView. inflate
 * inflates unattached, optionally adds the root to parent, and calls bind. bind looks the views up
 * in a fixed order. At the first missing one, it reports that view's resource name through
 * ErrorReporter and returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import n3.ErrorReporter;

public final class AdmobNativeMediumBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it received.
   */
  private final NativeAdView rootView;

  public final ImageView adAppIcon;

  public final TextView adBody;

  public final Button adCallToAction;

  public final TextView adHeadline;

  public final MediaView adMedia;

  /**
   * Looked up last, so a missing icon_container is reported only when all five ad views were
   * found.
   */
  public final CardView iconContainer;

  private AdmobNativeMediumBinding(NativeAdView rootView, ImageView adAppIcon,
      TextView adBody, Button adCallToAction, TextView adHeadline,
      MediaView adMedia, CardView iconContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.iconContainer = iconContainer;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  public static AdmobNativeMediumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdmobNativeMediumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.admob_native_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdmobNativeMediumBinding bind(View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      // Example: if ad_app_icon is missing, id is R.id.ad_app_icon at the first break, none of the
      // other five lookups runs, and the report names ad_app_icon.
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

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.icon_container;
      CardView iconContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      return new AdmobNativeMediumBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, iconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If the report call returns, callers receive null and must check it before reading any field.
    return null;
  }
}
