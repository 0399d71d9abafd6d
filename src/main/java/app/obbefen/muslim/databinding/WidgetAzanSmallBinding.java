/*
 * Binds the widget_azan_small layout: ten TextViews found by ID under a RelativeLayout root, with
 * the root itself also exposed as refresh. inflate creates the tree and passes it to bind. bind
 * checks each ID in order and, if one cannot be found, reports that ID instead of building the
 * binding. Unlike the full azan widget binding, it has no azan_txt_0 or sunrise lookup.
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
 * View binding for the small azan widget layout.
 */
public final class WidgetAzanSmallBinding {
  /**
   * Holds the same object as refresh.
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
   * Taken from the root view rather than from a lookup, so it is never a separate child.
   */
  @NonNull
  public final RelativeLayout refresh;

  private WidgetAzanSmallBinding(@NonNull RelativeLayout rootView, @NonNull TextView azan1,
      @NonNull TextView azan2, @NonNull TextView azan3, @NonNull TextView azan4,
      @NonNull TextView azan5, @NonNull TextView azanTxt1, @NonNull TextView azanTxt2,
      @NonNull TextView azanTxt3, @NonNull TextView azanTxt4, @NonNull TextView azanTxt5,
      @NonNull RelativeLayout refresh) {
    this.rootView = rootView;
    this.azan1 = azan1;
    this.azan2 = azan2;
    this.azan3 = azan3;
    this.azan4 = azan4;
    this.azan5 = azan5;
    this.azanTxt1 = azanTxt1;
    this.azanTxt2 = azanTxt2;
    this.azanTxt3 = azanTxt3;
    this.azanTxt4 = azanTxt4;
    this.azanTxt5 = azanTxt5;
    this.refresh = refresh;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no parent layout params and is not attached.
   */
  @NonNull
  public static WidgetAzanSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAzanSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; when attachToParent is true the
    // root is added with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_azan_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAzanSmallBinding bind(@NonNull View rootView) {
    // The last ID tried; after a break it names the missing view for the report message.
    int id;
    missingId: {
      id = R.id.azan_1;
      // Returns null when no descendant has this ID; a view that has the ID but another type
      // throws ClassCastException at the cast.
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

      // The root is used as refresh without a lookup, so this step cannot break out; it only
      // requires the root to be a RelativeLayout.
      RelativeLayout refresh = (RelativeLayout) rootView;

      return new WidgetAzanSmallBinding((RelativeLayout) rootView, azan1, azan2, azan3, azan4,
          azan5, azanTxt1, azanTxt2, azanTxt3, azanTxt4, azanTxt5, refresh);
    }
    // Example: with azan_5 missing, four lookups pass, id holds R.id.azan_5, and its full resource
    // name is appended to the message.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  // Reached only after a failed lookup; if report returns, the result is null.
  return null;
  }
}
