/*
 * Binds the widget_azan_full layout to eleven azan TextViews, a sunrise TextView and the root
 * RelativeLayout. bind looks up the twelve child IDs in order and reports the first one that is
 * missing. It does not search for refresh by ID; it uses the root view itself. inflate builds the
 * tree and passes it to bind, so both entry points run the same checks.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

/**
 * View binding for the full azan widget layout.
 */
public final class WidgetAzanFullBinding {
  /**
   * The same object as refresh, because bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView azan1;

  @NonNull
  public final TextView azan2;

  @NonNull
  public final TextView azan3;

  @NonNull
  public final TextView azan4;

  @NonNull
  public final TextView azan5;

  @NonNull
  public final TextView azanTxt0;

  @NonNull
  public final TextView azanTxt1;

  @NonNull
  public final TextView azanTxt2;

  @NonNull
  public final TextView azanTxt3;

  @NonNull
  public final TextView azanTxt4;

  @NonNull
  public final TextView azanTxt5;

  /**
   * Not looked up by ID; it is the root view, so it exists whenever bind succeeds.
   */
  @NonNull
  public final RelativeLayout refresh;

  @NonNull
  public final TextView sunrise;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private WidgetAzanFullBinding(@NonNull RelativeLayout rootView, @NonNull TextView azan1,
      @NonNull TextView azan2, @NonNull TextView azan3, @NonNull TextView azan4,
      @NonNull TextView azan5, @NonNull TextView azanTxt0, @NonNull TextView azanTxt1,
      @NonNull TextView azanTxt2, @NonNull TextView azanTxt3, @NonNull TextView azanTxt4,
      @NonNull TextView azanTxt5, @NonNull RelativeLayout refresh, @NonNull TextView sunrise) {
    this.rootView = rootView;
    this.azan1 = azan1;
    this.azan2 = azan2;
    this.azan3 = azan3;
    this.azan4 = azan4;
    this.azan5 = azan5;
    this.azanTxt0 = azanTxt0;
    this.azanTxt1 = azanTxt1;
    this.azanTxt2 = azanTxt2;
    this.azanTxt3 = azanTxt3;
    this.azanTxt4 = azanTxt4;
    this.azanTxt5 = azanTxt5;
    this.refresh = refresh;
    this.sunrise = sunrise;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAzanFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAzanFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; parent only supplies layout
    // params, and addView below attaches the root on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_azan_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAzanFullBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the report line with id still set to the ID that was not found,
    // so only the first missing view is named.
    missingId: {
      id = R.id.azan_1;
      TextView azan1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azan1 == null) {
        break missingId;
      }

      id = R.id.azan_2;
      TextView azan2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azan2 == null) {
        break missingId;
      }

      id = R.id.azan_3;
      TextView azan3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azan3 == null) {
        break missingId;
      }

      id = R.id.azan_4;
      TextView azan4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azan4 == null) {
        break missingId;
      }

      id = R.id.azan_5;
      TextView azan5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azan5 == null) {
        break missingId;
      }

      id = R.id.azan_txt_0;
      TextView azanTxt0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azanTxt0 == null) {
        break missingId;
      }

      id = R.id.azan_txt_1;
      TextView azanTxt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azanTxt1 == null) {
        break missingId;
      }

      id = R.id.azan_txt_2;
      TextView azanTxt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azanTxt2 == null) {
        break missingId;
      }

      id = R.id.azan_txt_3;
      TextView azanTxt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azanTxt3 == null) {
        break missingId;
      }

      id = R.id.azan_txt_4;
      TextView azanTxt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azanTxt4 == null) {
        break missingId;
      }

      id = R.id.azan_txt_5;
      TextView azanTxt5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azanTxt5 == null) {
        break missingId;
      }

      // No lookup here: the root doubles as refresh, and the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout refresh = (RelativeLayout) rootView;

      // sunrise is checked after the eleven azan views, so if an azan view and sunrise are both
      // missing, only the azan view is reported.
      id = R.id.sunrise;
      TextView sunrise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      return new WidgetAzanFullBinding((RelativeLayout) rootView, azan1, azan2, azan3, azan4, azan5,
          azanTxt0, azanTxt1, azanTxt2, azanTxt3, azanTxt4, azanTxt5, refresh, sunrise);
    }
    // Example: a layout lacking azan_txt_3 passes eight lookups (azan_1 to azan_5, azan_txt_0 to
    // azan_txt_2), reports azan_txt_3's full resource name and checks nothing after it.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  // Reached only after a report; if report returns, no binding is built and null is returned.
  return null;
  }
}
