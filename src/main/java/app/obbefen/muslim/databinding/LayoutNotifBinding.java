/*
 * Exposes the four MaterialCardView children of a layout_notif tree as typed fields. inflate
 * builds the tree and hands its root to bind. bind finds the cards by id, checks each for null,
 * and only then calls the private constructor.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import n3.ErrorReporter;

public final class LayoutNotifBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardAlarm;

  @NonNull
  public final MaterialCardView cardBattery;

  @NonNull
  public final MaterialCardView cardNotif;

  @NonNull
  public final MaterialCardView cardRate;

  /**
   * Stores the cards bind has already found; only bind calls it.
   */
  private LayoutNotifBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardAlarm,
      @NonNull MaterialCardView cardBattery, @NonNull MaterialCardView cardNotif,
      @NonNull MaterialCardView cardRate) {
    this.rootView = rootView;
    this.cardAlarm = cardAlarm;
    this.cardBattery = cardBattery;
    this.cardNotif = cardNotif;
    this.cardRate = cardRate;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the card that was
    // not found.
    missingId: {
      id = R.id.card_alarm;
      // A child with the right id but another class fails the cast here and is not reported as
      // missing.
      MaterialCardView cardAlarm = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAlarm == null) {
        break missingId;
      }

      id = R.id.card_battery;
      MaterialCardView cardBattery = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBattery == null) {
        break missingId;
      }

      id = R.id.card_notif;
      MaterialCardView cardNotif = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardNotif == null) {
        break missingId;
      }

      id = R.id.card_rate;
      MaterialCardView cardRate = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRate == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; otherwise the cast throws.
      return new LayoutNotifBinding((LinearLayout) rootView, cardAlarm, cardBattery, cardNotif,
          cardRate);
    }
    // Example: with card_rate absent, three lookups succeed and the report names card_rate's full
    // resource name; null is then returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
