/*
 * Binds the admob_native_small layout, whose root is a NativeAdView, to typed references for its
 * app icon, body text, call-to-action button, headline and icon card. Both inflate overloads end
 * in bind, which can also be called on a root inflated elsewhere. bind resolves the five children
 * by ID in a fixed order and builds the binding only when every one is found. The first missing
 * child stops the search, and its resource name is passed to ErrorReporter.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import n3.ErrorReporter;

public final class AdmobNativeSmallBinding implements ViewBinding {
  /**
   * Kept as NativeAdView rather than View so getRoot can return the ad container without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final CardView iconContainer;

  private AdmobNativeSmallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull CardView iconContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater create layout params for it, while attachToRoot stays
    // false so the call returns the layout's own root; that root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.admob_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeSmallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the constructor, with id still naming
    // the view that failed: if ad_body is absent, id is R.id.ad_body and the later lookups never
    // run.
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

      id = R.id.icon_container;
      CardView iconContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NativeAdView.
      return new AdmobNativeSmallBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, iconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
