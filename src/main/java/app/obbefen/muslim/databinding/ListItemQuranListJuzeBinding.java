/*
 * Binds a list row that holds an image, a card, four hezb cards, four hezb texts and three further
 * texts, all reached through public final fields. Both inflate overloads create the row from its
 * layout resource and pass it to bind. bind looks up all thirteen children by id in declaration
 * order. A wrapper is built only when every lookup succeeds. Any gap yields a reported message and
 * a null result, so a caller that uses the result without a check will fail on a layout lacking
 * one of these ids.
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
import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class ListItemQuranListJuzeBinding {
  /**
   * The row root as passed to bind. getRoot and getRootView both return this same object, the
   * former typed only as View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardView;

  /**
   * These are four separately required cards, and bind fails on the first absent one in the order
   * 1 to 4.
   */
  @NonNull
  public final CardView hezb1;

  @NonNull
  public final CardView hezb2;

  @NonNull
  public final CardView hezb3;

  @NonNull
  public final CardView hezb4;

  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtHezb1;

  @NonNull
  public final TextView txtHezb2;

  @NonNull
  public final TextView txtHezb3;

  @NonNull
  public final TextView txtHezb4;

  private ListItemQuranListJuzeBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CardView cardView, @NonNull CardView hezb1, @NonNull CardView hezb2,
      @NonNull CardView hezb3, @NonNull CardView hezb4, @NonNull TextView txt0,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txtHezb1,
      @NonNull TextView txtHezb2, @NonNull TextView txtHezb3, @NonNull TextView txtHezb4) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardView = cardView;
    this.hezb1 = hezb1;
    this.hezb2 = hezb2;
    this.hezb3 = hezb3;
    this.hezb4 = hezb4;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtHezb1 = txtHezb1;
    this.txtHezb2 = txtHezb2;
    this.txtHezb3 = txtHezb3;
    this.txtHezb4 = txtHezb4;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  public static ListItemQuranListJuzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemQuranListJuzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for the root. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_quran_list_juze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemQuranListJuzeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported and null is returned.
    int id;
    // Because id is updated before each lookup, it names the failed one when the block is left
    // early. With hezb_3 missing, avatar, card_view, hezb_1 and hezb_2 were found, id equals
    // R.id.hezb_3, and the eight lookups after it are skipped.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The root is a LinearLayout here, so the card is found by id rather than cast from the
      // root.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hezb_1;
      CardView hezb1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (hezb1 == null) {
        break missingId;
      }

      id = R.id.hezb_2;
      CardView hezb2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (hezb2 == null) {
        break missingId;
      }

      id = R.id.hezb_3;
      CardView hezb3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (hezb3 == null) {
        break missingId;
      }

      id = R.id.hezb_4;
      CardView hezb4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (hezb4 == null) {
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

      id = R.id.txt_hezb_1;
      TextView txtHezb1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHezb1 == null) {
        break missingId;
      }

      id = R.id.txt_hezb_2;
      TextView txtHezb2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHezb2 == null) {
        break missingId;
      }

      id = R.id.txt_hezb_3;
      TextView txtHezb3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHezb3 == null) {
        break missingId;
      }

      id = R.id.txt_hezb_4;
      TextView txtHezb4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHezb4 == null) {
        break missingId;
      }

      return new ListItemQuranListJuzeBinding((LinearLayout) rootView, avatar, cardView, hezb1,
          hezb2, hezb3, hezb4, txt0, txt1, txt2, txtHezb1, txtHezb2, txtHezb3, txtHezb4);
    }
    // getResourceName gives the full package:type/entry form, so the message ends like
    // "<package>:id/hezb_3".
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
