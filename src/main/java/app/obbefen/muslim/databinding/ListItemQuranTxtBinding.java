/*
 * Binds a text row holding two info cards, a linear section, a circular progress indicator and
 * five texts, all found by id below a linear root. The inflate overloads create the row from its
 * layout resource and pass it to bind. bind checks the nine children in declaration order and
 * builds the wrapper only when each one is present. A missing child ends the search, is reported
 * by resource name and makes bind return null, so callers must handle a null result.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import n3.ErrorReporter;

public final class ListItemQuranTxtBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAyahInfo;

  /**
   * A second required card, with its own id distinct from the one used for cardAyahInfo.
   */
  @NonNull
  public final CardView cardAyahInfoz;

  /**
   * A LinearLayout found by id, separate from rootView even though both share the type.
   */
  @NonNull
  public final LinearLayout cardBesm;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  private ListItemQuranTxtBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAyahInfo, @NonNull CardView cardAyahInfoz,
      @NonNull LinearLayout cardBesm, @NonNull CircularProgressIndicator progress,
      @NonNull TextView txt0, @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4) {
    this.rootView = rootView;
    this.cardAyahInfo = cardAyahInfo;
    this.cardAyahInfoz = cardAyahInfoz;
    this.cardBesm = cardBesm;
    this.progress = progress;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  public static ListItemQuranTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemQuranTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false. Attaching, if
    // asked for, is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_quran_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemQuranTxtBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported and null is returned.
    int id;
    // id is reassigned before every lookup so that the report names the view that failed. For
    // example, with progress absent, both cards and card_besm were found, id is R.id.progress, and
    // the five text lookups are skipped.
    missingId: {
      id = R.id.card_ayah_info;
      CardView cardAyahInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAyahInfo == null) {
        break missingId;
      }

      id = R.id.card_ayah_infoz;
      CardView cardAyahInfoz = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAyahInfoz == null) {
        break missingId;
      }

      id = R.id.card_besm;
      LinearLayout cardBesm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBesm == null) {
        break missingId;
      }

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

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // No field aliases the root here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ListItemQuranTxtBinding((LinearLayout) rootView, cardAyahInfo, cardAyahInfoz,
          cardBesm, progress, txt0, txt1, txt2, txt3, txt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
