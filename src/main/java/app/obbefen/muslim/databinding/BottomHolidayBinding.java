/*
 * Binds the bottom_holiday layout, a LinearLayout root, to seven TextViews named holiday1 through
 * holiday7. inflate creates the view tree and hands the root to bind, which resolves holiday_1 to
 * holiday_7 in ascending order. The binding is created only when all seven are found. The first
 * absent ID ends the search, and its resource name is reported through ErrorReporter.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class BottomHolidayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holiday1;

  @NonNull
  public final TextView holiday2;

  @NonNull
  public final TextView holiday3;

  @NonNull
  public final TextView holiday4;

  @NonNull
  public final TextView holiday5;

  @NonNull
  public final TextView holiday6;

  @NonNull
  public final TextView holiday7;

  /**
   * Receives views already resolved by bind; it performs no checks of its own.
   */
  private BottomHolidayBinding(@NonNull LinearLayout rootView, @NonNull TextView holiday1,
      @NonNull TextView holiday2, @NonNull TextView holiday3, @NonNull TextView holiday4,
      @NonNull TextView holiday5, @NonNull TextView holiday6, @NonNull TextView holiday7) {
    this.rootView = rootView;
    this.holiday1 = holiday1;
    this.holiday2 = holiday2;
    this.holiday3 = holiday3;
    this.holiday4 = holiday4;
    this.holiday5 = holiday5;
    this.holiday6 = holiday6;
    this.holiday7 = holiday7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated against parent for layout params but not attached, so bind
    // always gets the LinearLayout root; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.bottom_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHolidayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first gap: with holiday_4 absent, holiday_1 to holiday_3 are found,
    // the break fires with id set to R.id.holiday_4, and holiday_5 to holiday_7 are never looked
    // up.
    missingId: {
      id = R.id.holiday_1;
      TextView holiday1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holiday1 == null) {
        break missingId;
      }

      id = R.id.holiday_2;
      TextView holiday2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holiday2 == null) {
        break missingId;
      }

      id = R.id.holiday_3;
      TextView holiday3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holiday3 == null) {
        break missingId;
      }

      id = R.id.holiday_4;
      TextView holiday4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holiday4 == null) {
        break missingId;
      }

      id = R.id.holiday_5;
      TextView holiday5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holiday5 == null) {
        break missingId;
      }

      id = R.id.holiday_6;
      TextView holiday6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holiday6 == null) {
        break missingId;
      }

      id = R.id.holiday_7;
      TextView holiday7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holiday7 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new BottomHolidayBinding((LinearLayout) rootView, holiday1, holiday2, holiday3,
          holiday4, holiday5, holiday6, holiday7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
