/*
 * Gives typed access to the children of a layout_home_sunrise view tree: one card, three image
 * views, one LinearLayout, four LinearProgressIndicators and three text views. inflate creates the
 * tree and passes its root to bind, which finds the twelve children by id in declaration order and
 * builds the binding through the private constructor. The binding only stores references; filling
 * the views is left to its users.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import n3.ErrorReporter;

public final class LayoutHomeSunriseBinding {
  /**
   * Private root reference, read only through getRoot and getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardSunrise;

  @NonNull
  public final ImageView iconSunrise1;

  @NonNull
  public final ImageView iconSunrise2;

  @NonNull
  public final ImageView picSunrise;

  @NonNull
  public final LinearLayout segmentContainerSunrise;

  @NonNull
  public final LinearProgressIndicator segmentSunrise1;

  @NonNull
  public final LinearProgressIndicator segmentSunrise2;

  @NonNull
  public final LinearProgressIndicator segmentSunrise3;

  @NonNull
  public final LinearProgressIndicator simpleDayProgressSunrise;

  @NonNull
  public final TextView textSunrise;

  @NonNull
  public final TextView textSunset;

  @NonNull
  public final TextView textTimerSunrise;

  /**
   * Reached only from bind, which ensures every argument was found first; no checks are repeated
   * here.
   */
  private LayoutHomeSunriseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardSunrise, @NonNull ImageView iconSunrise1,
      @NonNull ImageView iconSunrise2, @NonNull ImageView picSunrise,
      @NonNull LinearLayout segmentContainerSunrise,
      @NonNull LinearProgressIndicator segmentSunrise1,
      @NonNull LinearProgressIndicator segmentSunrise2,
      @NonNull LinearProgressIndicator segmentSunrise3,
      @NonNull LinearProgressIndicator simpleDayProgressSunrise, @NonNull TextView textSunrise,
      @NonNull TextView textSunset, @NonNull TextView textTimerSunrise) {
    this.rootView = rootView;
    this.cardSunrise = cardSunrise;
    this.iconSunrise1 = iconSunrise1;
    this.iconSunrise2 = iconSunrise2;
    this.picSunrise = picSunrise;
    this.segmentContainerSunrise = segmentContainerSunrise;
    this.segmentSunrise1 = segmentSunrise1;
    this.segmentSunrise2 = segmentSunrise2;
    this.segmentSunrise3 = segmentSunrise3;
    this.simpleDayProgressSunrise = simpleDayProgressSunrise;
    this.textSunrise = textSunrise;
    this.textSunset = textSunset;
    this.textTimerSunrise = textTimerSunrise;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * With a null parent, the layout's root-level layout_ attributes are not turned into layout
   * params, and the view is left unattached.
   */
  @NonNull
  public static LayoutHomeSunriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSunriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout's own root, which
    // bind expects; parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.layout_home_sunrise, parent, false);
    // parent is dereferenced only in this branch, so a null parent is allowed exactly when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or freshly attached root; a failing lookup does not undo the
    // addView above.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSunriseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the constructor call, and id still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.card_sunrise;
      MaterialCardView cardSunrise = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSunrise == null) {
        break missingId;
      }

      id = R.id.icon_sunrise_1;
      ImageView iconSunrise1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSunrise1 == null) {
        break missingId;
      }

      id = R.id.icon_sunrise_2;
      ImageView iconSunrise2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSunrise2 == null) {
        break missingId;
      }

      id = R.id.pic_sunrise;
      ImageView picSunrise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picSunrise == null) {
        break missingId;
      }

      id = R.id.segment_container_sunrise;
      LinearLayout segmentContainerSunrise =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (segmentContainerSunrise == null) {
        break missingId;
      }

      id = R.id.segment_sunrise_1;
      LinearProgressIndicator segmentSunrise1 =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (segmentSunrise1 == null) {
        break missingId;
      }

      id = R.id.segment_sunrise_2;
      LinearProgressIndicator segmentSunrise2 =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (segmentSunrise2 == null) {
        break missingId;
      }

      id = R.id.segment_sunrise_3;
      LinearProgressIndicator segmentSunrise3 =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (segmentSunrise3 == null) {
        break missingId;
      }

      id = R.id.simpleDayProgress_sunrise;
      LinearProgressIndicator simpleDayProgressSunrise =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (simpleDayProgressSunrise == null) {
        break missingId;
      }

      id = R.id.text_sunrise;
      TextView textSunrise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSunrise == null) {
        break missingId;
      }

      id = R.id.text_sunset;
      TextView textSunset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSunset == null) {
        break missingId;
      }

      id = R.id.text_timer_sunrise;
      TextView textTimerSunrise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTimerSunrise == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a tree whose top element is not a LinearLayout
      // throws ClassCastException.
      return new LayoutHomeSunriseBinding((LinearLayout) rootView, cardSunrise, iconSunrise1,
          iconSunrise2, picSunrise, segmentContainerSunrise, segmentSunrise1, segmentSunrise2,
          segmentSunrise3, simpleDayProgressSunrise, textSunrise, textSunset, textTimerSunrise);
    }
    // Example: if icon_sunrise_2 is missing, card_sunrise and icon_sunrise_1 are found, id is left
    // at R.id.icon_sunrise_2, and the message names it as package:id/icon_sunrise_2.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // No binding is built on this path; null is returned after the report.
    return null;
  }
}
