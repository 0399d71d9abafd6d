/*
 * Binds the widget_hejri layout, exposing gar_cal and hejri_cal, found by ID, and the
 * RelativeLayout root, which is returned by getRoot() and also stored as refresh; inflate creates
 * the tree, and bind looks up gar_cal and then hejri_cal and reports the first one that is
 * missing.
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
 * View binding for the Hejri calendar widget layout.
 */
public final class WidgetHejriBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView garCal;

  @NonNull
  public final TextView hejriCal;

  @NonNull
  public final RelativeLayout refresh;

  private WidgetHejriBinding(@NonNull RelativeLayout rootView, @NonNull TextView garCal,
      @NonNull TextView hejriCal, @NonNull RelativeLayout refresh) {
    this.rootView = rootView;
    this.garCal = garCal;
    this.hejriCal = hejriCal;
    this.refresh = refresh;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHejriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHejriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_hejri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHejriBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still naming the missing view; if gar_cal is missing,
    // hejri_cal is never checked.
    missingId: {
      id = R.id.gar_cal;
      TextView garCal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (garCal == null) {
        break missingId;
      }

      id = R.id.hejri_cal;
      TextView hejriCal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hejriCal == null) {
        break missingId;
      }

      // The root view serves as refresh without a lookup, so it cannot trigger the report; the
      // cast needs a RelativeLayout root.
      RelativeLayout refresh = (RelativeLayout) rootView;

      return new WidgetHejriBinding((RelativeLayout) rootView, garCal, hejriCal, refresh);
    }
    // Only reached after a failed lookup; if report returns, bind yields null.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  return null;
  }
}
