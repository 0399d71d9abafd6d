/*
 * Binds the bottom_notifha layout, a LinearLayout root, to three CardViews: cardBattery, cardRate
 * and cardSound. The inflate overloads route into bind, which resolves card_battery, card_rate and
 * card_sound in that order. The binding is built only when all three are found; if not, the
 * resource name of the first absent ID goes to ErrorReporter.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class BottomNotifhaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBattery;

  @NonNull
  public final CardView cardRate;

  @NonNull
  public final CardView cardSound;

  private BottomNotifhaBinding(@NonNull LinearLayout rootView, @NonNull CardView cardBattery,
      @NonNull CardView cardRate, @NonNull CardView cardSound) {
    this.rootView = rootView;
    this.cardBattery = cardBattery;
    this.cardRate = cardRate;
    this.cardSound = cardSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNotifhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNotifhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_notifha, parent, false);
    // The root is added only when attachToParent is true, and parent must then be non-null for
    // addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNotifhaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so a break reports the right name: without
    // card_rate, the message names card_rate and card_sound is not checked.
    missingId: {
      id = R.id.card_battery;
      CardView cardBattery = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBattery == null) {
        break missingId;
      }

      id = R.id.card_rate;
      CardView cardRate = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRate == null) {
        break missingId;
      }

      id = R.id.card_sound;
      CardView cardSound = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSound == null) {
        break missingId;
      }

      return new BottomNotifhaBinding((LinearLayout) rootView, cardBattery, cardRate, cardSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
