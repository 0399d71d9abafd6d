/*
 * Binds one row of the month view layout: a date text view plus seven time text views, time_0 to
 * time_6. inflate builds R.layout.item_month_view, and bind looks up each view by id in the order
 * date, then time_0 up to time_6. The holder keeps the root LinearLayout and the eight views as
 * public final fields. If any lookup fails, the id of the first missing view is reported and null
 * is returned.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class ItemMonthViewBinding {
  private final LinearLayout rootView;

  public final TextView date;

  /**
   * The seven time fields are numbered from zero and match ids time_0 to time_6 in the same order.
   */
  public final TextView time0;

  public final TextView time1;

  public final TextView time2;

  public final TextView time3;

  public final TextView time4;

  public final TextView time5;

  public final TextView time6;

  private ItemMonthViewBinding(LinearLayout rootView, TextView date,
      TextView time0, TextView time1, TextView time2,
      TextView time3, TextView time4, TextView time5,
      TextView time6) {
    this.rootView = rootView;
    this.date = date;
    this.time0 = time0;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMonthViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMonthViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if given, only provides layout params until addView
    // attaches the root on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMonthViewBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.time_0;
      TextView time0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time0 == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_3;
      TextView time3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time_4;
      TextView time4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time_5;
      TextView time5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time5 == null) {
        break missingId;
      }

      id = R.id.time_6;
      TextView time6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time6 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to LinearLayout, so any
      // other root type throws ClassCastException.
      return new ItemMonthViewBinding((LinearLayout) rootView, date, time0, time1, time2, time3,
          time4, time5, time6);
    }
    // Example: with date through time_4 found and time_5 absent, id holds R.id.time_5, the report
    // names it, and time_6 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
