/*
 * Binds the bottom_download layout, a LinearLayout root, to three TextViews (contentHistory,
 * textcc, titleHistory) and two CardViews (dlHigh, dlMid). The public inflate methods produce the
 * view and pass it to bind. bind looks up each child by ID in a fixed order and returns a new
 * binding only when all five exist; otherwise it reports the first missing one.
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
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class BottomDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentHistory;

  @NonNull
  public final CardView dlHigh;

  @NonNull
  public final CardView dlMid;

  @NonNull
  public final TextView textcc;

  @NonNull
  public final TextView titleHistory;

  private BottomDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView contentHistory,
      @NonNull CardView dlHigh, @NonNull CardView dlMid, @NonNull TextView textcc,
      @NonNull TextView titleHistory) {
    this.rootView = rootView;
    this.contentHistory = contentHistory;
    this.dlHigh = dlHigh;
    this.dlMid = dlMid;
    this.textcc = textcc;
    this.titleHistory = titleHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the return below, so the code after it runs only when some
    // required view is missing; the views found before the break are discarded.
    missingId: {
      id = R.id.content_history;
      TextView contentHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentHistory == null) {
        break missingId;
      }

      id = R.id.dl_high;
      CardView dlHigh = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dlHigh == null) {
        break missingId;
      }

      id = R.id.dl_mid;
      CardView dlMid = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dlMid == null) {
        break missingId;
      }

      id = R.id.textcc;
      TextView textcc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textcc == null) {
        break missingId;
      }

      id = R.id.title_history;
      TextView titleHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleHistory == null) {
        break missingId;
      }

      return new BottomDownloadBinding((LinearLayout) rootView, contentHistory, dlHigh, dlMid,
          textcc, titleHistory);
    }
    // id holds the last ID tried, which is the one that failed, e.g. R.id.dl_mid when dl_high was
    // found but dl_mid was not.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
