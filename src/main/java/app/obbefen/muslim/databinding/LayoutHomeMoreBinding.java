/*
 * Wraps an inflated layout_home_more view tree so its MaterialButton, MaterialCardView, TextView
 * and five SmoothCheckBox children can be reached as typed final fields. Either inflate overload
 * builds the tree and passes its root to bind, which finds each child by id and hands them all to
 * the private constructor. bind can also be called on a tree inflated elsewhere. If any child is
 * missing, no binding object is built.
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
import app.obbefen.muslim.lib.SmoothCheckBox;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import n3.ErrorReporter;

public final class LayoutHomeMoreBinding {
  /**
   * Root of the tree, read only through getRoot and getRootView; its LinearLayout type comes from
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCal;

  @NonNull
  public final MaterialCardView cardEvent;

  @NonNull
  public final TextView cardEventText;

  @NonNull
  public final SmoothCheckBox check0;

  @NonNull
  public final SmoothCheckBox check2;

  @NonNull
  public final SmoothCheckBox check3;

  @NonNull
  public final SmoothCheckBox check4;

  @NonNull
  public final SmoothCheckBox check5;

  private LayoutHomeMoreBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCal,
      @NonNull MaterialCardView cardEvent, @NonNull TextView cardEventText,
      @NonNull SmoothCheckBox check0, @NonNull SmoothCheckBox check2,
      @NonNull SmoothCheckBox check3, @NonNull SmoothCheckBox check4,
      @NonNull SmoothCheckBox check5) {
    this.rootView = rootView;
    this.btnCal = btnCal;
    this.cardEvent = cardEvent;
    this.cardEventText = cardEventText;
    this.check0 = check0;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * With no parent, the layout's root-level layout_ attributes are not turned into layout params,
   * and the view stays unattached.
   */
  @NonNull
  public static LayoutHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since it is dereferenced to add the new
   * root.
   */
  @NonNull
  public static LayoutHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // is what bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failed id; only a
    // complete set of children reaches the constructor call inside.
    missingId: {
      id = R.id.btn_cal;
      // findChildViewById returns a plain View, so a child with this id but another class throws
      // ClassCastException here instead of being reported as missing.
      MaterialButton btnCal = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCal == null) {
        break missingId;
      }

      id = R.id.card_event;
      MaterialCardView cardEvent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardEvent == null) {
        break missingId;
      }

      id = R.id.card_event_text;
      TextView cardEventText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardEventText == null) {
        break missingId;
      }

      id = R.id.check_0;
      SmoothCheckBox check0 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check0 == null) {
        break missingId;
      }

      id = R.id.check_2;
      SmoothCheckBox check2 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      SmoothCheckBox check3 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_4;
      SmoothCheckBox check4 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check_5;
      SmoothCheckBox check5 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      return new LayoutHomeMoreBinding((LinearLayout) rootView, btnCal, cardEvent, cardEventText,
          check0, check2, check3, check4, check5);
    }
    // Example: if check_3 is absent, id was last set to R.id.check_3, and getResourceName turns it
    // into the package:id/check_3 form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
