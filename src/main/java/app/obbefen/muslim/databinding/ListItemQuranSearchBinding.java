/*
 * Binds a search result row: a linear root that doubles as the click target, a circular progress
 * indicator and three texts. inflate creates the row from its layout resource and passes it to
 * bind. bind finds the indicator and the texts by id and returns a wrapper. Otherwise it reports
 * the first absent id and returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import n3.ErrorReporter;

public final class ListItemQuranSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root layout, not a child, so cardClick and getRootView return one object.
   */
  @NonNull
  public final LinearLayout cardClick;

  /**
   * bind casts the found view to Material's CircularProgressIndicator, so the layout must use that
   * class.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ListItemQuranSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardClick, @NonNull CircularProgressIndicator progress,
      @NonNull TextView txt0, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.cardClick = cardClick;
    this.progress = progress;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  public static ListItemQuranSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ListItemQuranSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_quran_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemQuranSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported and null is returned.
    int id;
    missingId: {
      // The root cast runs before any id is set. That is allowed because every break comes after
      // an assignment to id. A root that is not a LinearLayout throws here instead of being
      // reported.
      LinearLayout cardClick = (LinearLayout) rootView;

      id = R.id.progress;
      CircularProgressIndicator progress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt0;
      TextView txt0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt0 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // This is the last lookup: with only txt2 absent, progress, txt0 and txt1 were found and the
      // report names txt2.
      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new ListItemQuranSearchBinding((LinearLayout) rootView, cardClick, progress, txt0, txt1,
          txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
