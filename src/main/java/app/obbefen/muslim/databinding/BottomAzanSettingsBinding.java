/*
 * Binds the bottom_azan_settings layout, a LinearLayout root, to four CardView rows and two
 * MaterialSwitch controls. Callers obtain it either from inflate, which inflates and then calls
 * bind, or from bind on an existing root. bind checks the six IDs in declaration order, cards
 * first and switches last, and constructs the binding only if all are present. Otherwise it
 * reports the first absent ID by name.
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

import com.google.android.material.materialswitch.MaterialSwitch;

import n3.ErrorReporter;

public final class BottomAzanSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCalculate;

  @NonNull
  public final CardView cardDaylight;

  @NonNull
  public final CardView cardLatitude;

  @NonNull
  public final CardView cardMazhab;

  @NonNull
  public final MaterialSwitch switchDnd;

  @NonNull
  public final MaterialSwitch switchWidget;

  private BottomAzanSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardCalculate, @NonNull CardView cardDaylight,
      @NonNull CardView cardLatitude, @NonNull CardView cardMazhab,
      @NonNull MaterialSwitch switchDnd, @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.cardCalculate = cardCalculate;
    this.cardDaylight = cardDaylight;
    this.cardLatitude = cardLatitude;
    this.cardMazhab = cardMazhab;
    this.switchDnd = switchDnd;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAzanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAzanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself, which bind
    // requires; attaching, when asked, is done separately by addView.
    View root = inflater.inflate(R.layout.bottom_azan_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAzanSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it identifies exactly the view that
    // was not found; for example a layout lacking switch_dnd passes all four card checks and fails
    // with id equal to R.id.switch_dnd, leaving switch_widget unchecked.
    missingId: {
      id = R.id.card_calculate;
      CardView cardCalculate = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCalculate == null) {
        break missingId;
      }

      id = R.id.card_daylight;
      CardView cardDaylight = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDaylight == null) {
        break missingId;
      }

      id = R.id.card_latitude;
      CardView cardLatitude = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLatitude == null) {
        break missingId;
      }

      id = R.id.card_mazhab;
      CardView cardMazhab = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMazhab == null) {
        break missingId;
      }

      id = R.id.switch_dnd;
      MaterialSwitch switchDnd = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchDnd == null) {
        break missingId;
      }

      id = R.id.switch_widget;
      // Each lookup result is cast to the field's type, so a view with this ID but another class
      // raises ClassCastException rather than reaching the report path.
      MaterialSwitch switchWidget = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      return new BottomAzanSettingsBinding((LinearLayout) rootView, cardCalculate, cardDaylight,
          cardLatitude, cardMazhab, switchDnd, switchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
