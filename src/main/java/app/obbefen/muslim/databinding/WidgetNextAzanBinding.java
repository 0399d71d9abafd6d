/*
 * Binds the widget_next_azan layout, exposing azan_name and azan_time, found by ID, and the
 * RelativeLayout root, which doubles as refresh; inflate builds the tree, and bind looks up
 * azan_name and then azan_time and reports the first one that is missing.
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
 * View binding for the next azan widget layout.
 */
public final class WidgetNextAzanBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView azanName;

  @NonNull
  public final TextView azanTime;

  @NonNull
  public final RelativeLayout refresh;

  private WidgetNextAzanBinding(@NonNull RelativeLayout rootView, @NonNull TextView azanName,
      @NonNull TextView azanTime, @NonNull RelativeLayout refresh) {
    this.rootView = rootView;
    this.azanName = azanName;
    this.azanTime = azanTime;
    this.refresh = refresh;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNextAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNextAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; addView attaches it only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_next_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNextAzanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id set to the missing ID; if azan_name is missing,
    // azan_time is never looked up.
    missingId: {
      id = R.id.azan_name;
      TextView azanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azanName == null) {
        break missingId;
      }

      id = R.id.azan_time;
      TextView azanTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azanTime == null) {
        break missingId;
      }

      // refresh is the root itself rather than a child found by ID, so it needs no null check; the
      // cast needs a RelativeLayout root.
      RelativeLayout refresh = (RelativeLayout) rootView;

      return new WidgetNextAzanBinding((RelativeLayout) rootView, azanName, azanTime, refresh);
    }
    // Reached only after a failed lookup; if report returns, the following line yields null
    // instead of a binding.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  return null;
  }
}
